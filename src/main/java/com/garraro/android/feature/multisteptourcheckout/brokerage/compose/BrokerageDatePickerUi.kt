/*
 * Draws the brokerage tour date-and-time step inside the shared checkout frame, switching on the
 * picker view model's UI state. While loading it hides the quick summary, disables Next and shows
 * a centered spinner. Once data is loaded it draws the date picker, and when both a date and a
 * time are chosen it shows the summary, enables Next and pushes that choice into the checkout view
 * model. Date and time changes go back to the picker model, and screen, Next and Back events go to
 * the tracker.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker
import com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel
import com.garraro.android.feature.multisteptourcheckout.compose.BrokerageDatePickerUiFooter
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.compose.TourDatePickerUi
import com.garraro.android.feature.multisteptourcheckout.uiModels.BinTimesState
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.viewmodel.UiState

@Composable
fun BrokerageDatePickerUi(
    model: PickADateViewModel = viewModel(),
    tourCheckoutViewModel: TourCheckoutViewModel,
    dateTimeRiftTracker: DateTimeRiftTracker,
    isVerticalTimeTilesExperiment: Boolean,
    onNextClick: () -> Unit,
    navigateToQuestionnaire: () -> Unit,
) {
    // Read during composition, so the branches below, including their view model calls, run again
    // on every recomposition rather than once per state change.
    val uiState = model.uiState

    // The Next handler reports whether the selected time is a bin only when data is loaded and a
    // time is set, but it always calls onNextClick afterwards.
    TourCheckoutUi(
        tourCheckoutViewModel = tourCheckoutViewModel,
        content = {
            when (uiState) {
                is UiState.Loading -> {
                    // These calls run in composition, so they repeat on every recomposition while
                    // loading.
                    tourCheckoutViewModel.hideQuickSummary()
                    tourCheckoutViewModel.disableNext()
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }

                is UiState.DataLoaded -> {
                    val selectedTourDate = uiState.data.selectedTourDate
                    val selectedTourTime = uiState.data.selectedTourTime

                    // When either the date or the time is null, the summary and Next state are
                    // left as they were. The picker is always drawn.
                    if (selectedTourDate != null && selectedTourTime != null) {
                        tourCheckoutViewModel.showQuickSummary()
                        tourCheckoutViewModel.enableNext()
                        tourCheckoutViewModel.updateTour(selectedTourDate, selectedTourTime)
                    }
                    run {
                        // Select-any-time is on only for the FilledOut bin state; every other
                        // state turns it off.
                        val isSelectAnyTimeEnabled = uiState.data.binTimesState == BinTimesState.FilledOut

                        // The footer appears only when a date is selected. A time change uses the
                        // time already in state first and falls back to the callback's time; if
                        // both are null, nothing happens.
                        TourDatePickerUi(
                            datePicker = uiState.data,
                            isSelectAnyTimeEnabled = isSelectAnyTimeEnabled,
                            loadingPagination = model.loadingPagination,
                            footerContent = { selectedTourDate?.let { BrokerageDatePickerUiFooter(it.timeList) } },
                            isVerticalTimeTilesExperiment = isVerticalTimeTilesExperiment,
                            onDateSelected = { model.onDatePickerChange(uiState.data, it) },
                            onTimeSelectChange = {
                                (selectedTourTime ?: it.selectedTourTime)?.let { time ->
                                    model.onTimePickerChange(it, it.selectedTourDate, time)
                                }
                            }
                        )
                    }
                }

                else -> {}
            }
        },
        onNextClick = {
            (uiState as? UiState.DataLoaded<DatePicker>)?.data
                ?.selectedTourTime
                ?.let { selectedTourTime ->
                    dateTimeRiftTracker.onNextClick(
                        selectedTourTime.isBin()
                    )
                }

            onNextClick.invoke()
        },
        onBackClick = {
            dateTimeRiftTracker.onBackPress()
        },
        navigateToQuestionnaire = navigateToQuestionnaire
    )

    // The constant key keeps onShown from firing again on recomposition; it fires again only if
    // the screen leaves and re-enters composition.
    LaunchedEffect(true) {
        dateTimeRiftTracker.onShown()
    }
}
