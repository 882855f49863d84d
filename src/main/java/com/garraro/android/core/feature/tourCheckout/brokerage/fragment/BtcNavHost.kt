/*
 * Builds the navigation graph for the brokerage tour checkout flow by mapping each BtcScreen route
 * to its screen content inside a padded NavHost. The caller supplies the shared flow state, the
 * view contract and the create-tour state, and these are handed to the destinations. The
 * date-and-time route builds its own Hilt view model and turns its UI callbacks into view-model or
 * contract calls. BtcBackHandler sends a back press either to close the bottom sheet or to
 * navigate back, depending on the flow state.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcTourTimeDisplayModel as BtcPickedTime
import java.time.LocalDate
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BrokerageTourCheckoutFlowNavHost(
    btcState: BtcContract.State,
    paddingValues: PaddingValues,
    navController: NavHostController,
    startDestination: BtcScreen,
    viewContract: BtcContract.ViewContract,
    createTourState: BtcContract.CreateTourState,
    bottomSheetEvents: SharedFlow<BtcBottomSheetEvent>
) {
    // The host starts at startDestination.route, so the caller picks which step opens first, and
    // the padding from the enclosing layout is applied around every destination.
    NavHost(
        modifier = Modifier.padding(paddingValues),
        navController = navController,
        startDestination = startDestination.route
    ) {
        composable(BtcScreen.PickDateTimeScreen.route) {
            // Notify the contract each time this screen enters composition
            LaunchedEffect(key1 = Unit) {
                viewContract.onPickDateTimeScreenActive()
            }

            // hiltViewModel inside a composable destination is scoped to this back stack entry, so
            // the date and time selection survives recomposition but is cleared when the entry is
            // popped.
            val viewModel = hiltViewModel<BtcPickDateTimeViewModel>()
            // Reading state.value below ties recomposition to each new state the view model emits.
            val state = viewModel.state.collectAsState()
            BtcBackHandler(btcState, viewContract)
            BtcPickDateTimeDestination(
                state = state.value,
                uiHandler = object : TcPickDateTimeUiHandler {
                    override fun onNavigateBack() {
                        viewContract.onNavigateBack()
                    }

                    override fun onDateClick(date: LocalDate) {
                        viewModel.onDateClick(date)
                    }

                    override fun onTimeClick(time: BtcTourTimeDisplayModel) {
                        viewModel.onTimeClick(time)
                    }

                    // not in the current handler: the current date screen has no dropdown
                    fun onDropdownClick() {
                        viewModel.onDropdownClick()
                    }

                    override fun onCtaClick() {
                        viewModel.onCtaClick()
                    }

                    override fun onRetryDateTimeErrorClick() {
                        viewModel.onDateTimeErrorRetry()
                    }

                    override fun onOkTimeLoadingErrorClick() {
                        viewModel.onOkTimeLoadingErrorClick()
                    }

                    // not in the current handler, which has no loaded call
                    fun onPickDateTimeScreenLoaded() {
                        viewContract.onPickDateTimeScreenLoaded()
                    }

                    // The picked time is rebuilt as the pickDateTime package's model of the same
                    // name, with date, localTime, isBin and binDate carried over unchanged,
                    // because the contract call takes that type rather than the screens package
                    // one.
                    override fun onCtaClick(selectedTime: BtcTourTimeDisplayModel) {
                        viewContract.onCtaClickPickDateTimeScreen(
                            with(selectedTime) { BtcPickedTime(date, localTime, isBin, binDate) }
                        )
                    }
                },
                effects = viewModel.effect
            )
        }

        // These routes call a function that returns the destination content and invoke it at once
        // with this composable's scope and the back stack entry.
        composable(BtcScreen.PickVideoAppScreen.route) {
            PickVideoAppDestinationContent(btcState, viewContract)(this, it)
        }

        composable(BtcScreen.DoNotServiceScreen.route) {
            BtcDoNotServiceNavContent(btcState, viewContract)(this, it)
        }

        composable(BtcScreen.AboutYourselfScreen.route) {
            BtcAboutYourselfNavContent(btcState, viewContract)(this, it)
        }

        composable(BtcScreen.CreateTourScreen.route) {
            // The create-tour route gets createTourState instead of btcState, and its route object
            // is invoked with the back stack entry only.
            with(BrokerageCreateTourRoute(createTourState, viewContract)) { invoke(it) }
        }

        // This is the one route here that declares arguments, so its back stack entry carries the
        // parsed phone-verification arguments.
        composable(
            route = BtcScreen.VerifyPhoneNumberScreen.route,
            arguments = BtcScreen.VerifyPhoneNumberScreen.arguments
        ) {
            // It is also the one destination given bottomSheetEvents, so it can react to bottom
            // sheet events the flow emits.
            with(BrokerageVerifyPhoneNumberRoute(btcState, viewContract, bottomSheetEvents)) { invoke(it) }
        }

        composable(BtcScreen.HaveAgentQuestionScreen.route) {
            with(BrokerageHaveAgentQuestionRoute(btcState, viewContract)) { invoke(it) }
        }

        composable(BtcScreen.AgencyAgreementQuestionScreen.route) {
            BtcAgencyAgreementQuestionScreen(btcState, viewContract)(this, it)
        }

        composable(BtcScreen.OpenToRedfinQuestionScreen.route) {
            BtcOpenToRedfinQuestionScreen(btcState, viewContract)(this, it)
        }

        composable(BtcScreen.LookingToSellScreen.route) {
            LookingToSellDestinationContent(btcState, viewContract)(this, it)
        }
    }
}

/**
 * Routes system back presses into the flow contract instead of letting the NavController pop the
 * stack itself.
 */
@Composable
fun BtcBackHandler(
    state: BtcContract.State,
    uiHandler: BtcContract.ViewContract
) {
    // Registered enabled, so back presses are intercepted here
    BackHandler(enabled = true) {
        // An open sheet is closed first: with showBottomSheet true, a back press only hides the
        // sheet, and a later press navigates back once the state no longer shows the sheet.
        if (state.showBottomSheet) {
            uiHandler.onHideBottomSheet()
        } else {
            uiHandler.onNavigateBack()
        }
    }
}
