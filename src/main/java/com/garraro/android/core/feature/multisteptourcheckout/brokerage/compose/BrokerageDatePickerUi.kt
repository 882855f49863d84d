/*
 * Draws the tour checkout's date-and-time step inside the shared TourCheckoutUi shell, choosing
 * what to show from the PickADateViewModel's UiState. While loading, it hides the quick summary,
 * disables Next and shows a spinner. Once data is loaded, it turns on the summary and Next and
 * passes the tour to TourCheckoutViewModel only when both a date and a time are set. Picker edits
 * go back to PickADateViewModel. Next and back presses are reported to DateTimeRiftTracker, and a
 * shown event is sent when the step first appears.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.PickADateViewModel
import com.garraro.android.core.feature.multisteptourcheckout.compose.BrokerageDatePickerUiFooter
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.compose.BPTourDatePickerUi
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BinTimesState
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.core.viewmodel.UiState

/**
 * The default model comes from viewModel(), so it is scoped to the nearest ViewModelStoreOwner and
 * the same instance is reused across recompositions.
 */
@Composable
fun BrokerageDatePickerUi(
    model: PickADateViewModel = viewModel(),
    tourCheckoutViewModel: TourCheckoutViewModel,
    dateTimeRiftTracker: DateTimeRiftTracker,
    onNextClick: () -> Unit,
    navigateToQuestionnaire: () -> Unit
) {
    // Copying the state into a local val lets the when branches smart-cast it, and the onNextClick
    // lambda sees the value from this same composition.
    val uiState = model.uiState
    TourCheckoutUi(
        tourCheckoutViewModel = tourCheckoutViewModel,
        content = {
            when (uiState) {
                is UiState.Loading -> {
                    // These calls run during composition, so they repeat every time the Loading
                    // branch recomposes, not just once.
                    tourCheckoutViewModel.hideQuickSummary()
                    tourCheckoutViewModel.disableNext()
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
                is UiState.DataLoaded<DatePicker> -> {

                    val selectedDate = uiState.data.selectedTourDate
                    val selectedTime = uiState.data.selectedTourTime

                    tourCheckoutViewModel.apply {
                        // If either value is null, none of these calls run and the checkout keeps
                        // its previous state. For example, after Loading has disabled Next, it
                        // stays disabled until both a date and a time are picked.
                        if(selectedDate != null && selectedTime != null){
                            showQuickSummary()
                            enableNext()
                            updateTour(selectedDate, selectedTime)
                        }
                    }

                    // Only BinTimesState.FilledOut gives true. Every other state gives false,
                    // which makes isDateRowVisible true.
                    val buttonsEnabled: Boolean =
                        uiState.data.binTimesState == BinTimesState.FilledOut
                    val paginationEnabled = model.loadingPagination
                    // The picker is always drawn; the footer is shown only once a date is set.
                    run {
                        // The current date picker's form: the dates are disabled while the
                        // buttons are (paginationEnabled has no place in it).
                        BPTourDatePickerUi(
                            tourCheckoutDatePicker = uiState.data,
                            isDateRowVisible = !buttonsEnabled,
                            extraContent = {

                                selectedDate?.let { BrokerageDatePickerUiFooter(it.timeList) }
                            },
                            onTourCheckoutDatePickerChange = {
                                model.onDatePickerChange(uiState.data, it)
                            },
                            onTourCheckoutTimePickerChange = {
                                // With no time selected yet, the tapped time is the one passed on.
                                (selectedTime ?: it.selectedTourTime)?.let { time ->
                                    model.onTimePickerChange(
                                        tourCheckoutDatePicker = it,
                                        uiDate = it.selectedTourDate,
                                        selectedTourTime = time
                                    )
                                }
                            }
                        )
                    }
                }
                else -> {}
            }
        },
        onNextClick = {
            uiState.let {
                // The tracker hears about the press only when data is loaded and a time is
                // selected. The caller's onNextClick runs in every case.
                if(it is UiState.DataLoaded<DatePicker>){
                    // The time's isBin flag tells the tracker which kind of time was chosen.
                    it.data?.selectedTourTime?.let {time->
                        dateTimeRiftTracker.onNextClick(time.isBin)
                    }
                }
            }
            onNextClick.invoke()
        },
        onBackPress = {
            dateTimeRiftTracker.onBackPress()
        },
        navigateToQuestionnaire = navigateToQuestionnaire
    )

    // The key true never changes, so onShown fires once each time this composable enters
    // composition, not on recomposition.
    LaunchedEffect(true) {
        dateTimeRiftTracker.onShown()
    }
}
