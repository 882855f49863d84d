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
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder

/**
 * Hosts the key-listing checkout flow; each destination reports to the shared frame handler, and
 * only the date picker builds its screen inline.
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

            // Keyed on Unit, so this runs once each time the destination enters composition, not
            // on recomposition; it precedes onDatePickerScreenActive, which fires only once the
            // screen reports it has loaded.
            LaunchedEffect(Unit) {
                frameUiHandler.onDatePickerScreenBeforeActive()
            }

            // Scoped to this destination's back stack entry, so the model survives recomposition
            // and is cleared when the entry is popped.
            val model = hiltViewModel<KtcDatePickerViewModel>()
            val state by model.state.collectAsState()

            // Registered inside this destination, so it intercepts back only while the date picker
            // is composed.
            BackHandler(
                bottomSheetIsVisible = frameState.showBottomSheet,
                onHideBottomSheet = frameUiHandler::onHideBottomSheet,
                onNavigateBack = frameUiHandler::onNavigateBack,
            )

            BtcPickDateTimeScreen(
                state = state,
                uiHandler = object : TcPickDateTimeUiHandler {
                    // Back goes to the frame handler rather than the model, keeping navigation
                    // with the frame.
                    override fun onNavigateBack() = frameUiHandler.onNavigateBack()
                    override fun onDateClick(date: LocalDate) = model.onDateClick(date)
                    override fun onTimeClick(time: BtcTourTimeDisplayModel) = model.onTimeClick(time)
                    override fun onDropdownClick() = model.onDropdownClick()
                    override fun onCtaClick() = model.onCtaClick()
                    override fun onRetryDateTimeErrorClick() = model.onDateTimeErrorRetry()
                    override fun onOkTimeLoadingErrorClick() = model.onOkTimeLoadingErrorClick()
                    override fun onPickDateTimeScreenLoaded() = frameUiHandler.onDatePickerScreenActive()
                    override fun onConfirmSubmissionClick() {}
                    override fun onCtaClick(selectedTime: BtcTourTimeDisplayModel) {}
                    override fun onDismissConfirmSubmission() {}
                }
            )
        }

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
private fun BackHandler(
    bottomSheetIsVisible: Boolean,
    onHideBottomSheet: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // The platform handler is enabled by default, so every back press lands here and the nav stack
    // is never popped directly.
    BackHandler {
        if (bottomSheetIsVisible) {
            onHideBottomSheet()
        } else {
            onNavigateBack()
        }
    }
}
