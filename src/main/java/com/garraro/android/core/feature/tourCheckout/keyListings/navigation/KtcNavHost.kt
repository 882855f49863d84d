/*
 * Hosts the key-listings tour checkout flow in a Compose NavHost, mapping each route to its
 * destination content. Every destination shares the frame state and frame handler passed in, so
 * the surrounding frame hears about screen activity and back presses. The shown destinations get a
 * Hilt view model, collect its state, and report themselves active from a LaunchedEffect keyed on
 * Unit. That effect runs once each time the destination enters composition, not on every
 * recomposition.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import java.time.LocalDate
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour.BtcCreateTourScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder

/**
 * The NavHost matches destinations by the route string of startDestination, which defaults to the
 * date picker.
 */
@Composable
fun KtcNavHost(
    navController: NavHostController,
    frameState: KtcUiFrameStateHolder.State,
    frameUiHandler: KtcFrameUiHandler,
    paddingValues: PaddingValues,
    startDestination: KtcScreen = KtcScreen.DatePicker,
) {

    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = Modifier.padding(paddingValues),
    ) {

        composable(route = KtcScreen.DatePicker.route) {

            LaunchedEffect(Unit) {
                frameUiHandler.onDatePickerScreenBeforeActive()
                // The current pick-date-time screen does not report its load, so the frame is
                // told the date picker is active right after.
                frameUiHandler.onDatePickerScreenActive()
            }

            // Inside a NavHost, hiltViewModel scopes the view model to this back stack entry, so
            // it survives recomposition but not popping the entry.
            val model = hiltViewModel<KtcDatePickerViewModel>()
            // Each new state emitted by the view model recomposes the picker screen.
            val state by model.state.collectAsState()

            // The back behaviour depends on the frame's bottom sheet, which is read from
            // frameState on each recomposition.
            BackHandler(
                bottomSheetIsVisible = frameState.showBottomSheet,
                onHideBottomSheet = frameUiHandler::onHideBottomSheet,
                onNavigateBack = frameUiHandler::onNavigateBack,
            )

            BtcPickDateTimeScreen(
                state = state,
                uiHandler = object : TcPickDateTimeUiHandler {
                    override fun onNavigateBack() = frameUiHandler.onNavigateBack()
                    override fun onDateClick(date: LocalDate) = model.onDateClick(date)
                    override fun onTimeClick(time: BtcTourTimeDisplayModel) = model.onTimeClick(time)
                    override fun onCtaClick() = model.onCtaClick()
                    override fun onRetryDateTimeErrorClick() = model.onDateTimeErrorRetry()
                    override fun onOkTimeLoadingErrorClick() = model.onOkTimeLoadingErrorClick()
                    override fun onCtaClick(selectedTime: BtcTourTimeDisplayModel) {}
                }
            )
        }

        // The four question-style destinations receive frameState as well as the handler, while
        // the submit and confirmation steps receive only the handler.
        composable(route = KtcScreen.AboutYourself.route) {
            ktcAboutYourself(frameState, frameUiHandler)
        }
        composable(KtcScreen.AreYouCommitted.route) {
            ktcAreYouCommitted(frameState, frameUiHandler)
        }
        composable(KtcScreen.VerifyPhoneNumber.route) {
            ktcVerifyPhoneNumber(frameState, frameUiHandler)
        }
        composable(KtcScreen.LookingToSell.route) {
            ktcLookingToSell(frameState, frameUiHandler)
        }
        composable(KtcScreen.SubmitTourRequest.route) {
            ktcSubmitTourRequest(frameUiHandler)
        }
        composable(KtcScreen.Confirmation.route) {
            ktcConfirmation(frameUiHandler)
        }
    }
}

// Back press hides the bottom sheet when it is showing, otherwise navigates back.
@Composable
internal fun BackHandler(
    bottomSheetIsVisible: Boolean,
    onHideBottomSheet: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // The activity BackHandler keeps its latest lambda, so the current bottomSheetIsVisible is
    // used when back is pressed.
    BackHandler {
        // For example, with the sheet showing, the first press only hides it, and the next press,
        // once the sheet is hidden, navigates back.
        if (bottomSheetIsVisible) {
            onHideBottomSheet()
        } else {
            onNavigateBack()
        }
    }
}

/**
 * Destination content for the submit step: the shared create-tour screen, driven by the submit
 * view model, reports itself active through [submitTourRequestEffect].
 */
@Composable
internal fun ktcSubmitTourRequest(frameUiHandler: KtcFrameUiHandler) {
    // The effect's body comes from submitTourRequestEffect, and the Unit key runs it once per
    // entry.
    LaunchedEffect(Unit, block = submitTourRequestEffect(frameUiHandler))

    val viewModel = hiltViewModel<KtcSubmitTourRequestViewModel>()
    val state by viewModel.state.collectAsState()

    // This step has no bottom-sheet check, so back always goes to the frame handler.
    BackHandler { frameUiHandler.onNavigateBack() }

    // The view model is passed along with its state, so the shared create-tour screen sends its
    // events straight to it.
    BtcCreateTourScreen(state, viewModel)
}

/**
 * Destination content for the confirmation screen, the last of the flow.
 */
@Composable
internal fun ktcConfirmation(frameUiHandler: KtcFrameUiHandler) {
    // This tells the frame that the final screen is showing, once per entry into composition.
    LaunchedEffect(Unit) {
        frameUiHandler.onConfirmationScreenActive()
    }

    val viewModel = hiltViewModel<KtcConfirmationViewModel>()
    val state by viewModel.state.collectAsState()

    BackHandler { frameUiHandler.onNavigateBack() }

    // Only state is passed, so this screen sends no events back to the flow.
    KtcConfirmationScreen(state)
}
