/*
 * Renders the partner tour checkout flow as a modal bottom sheet layout wrapping a scaffold, whose
 * top bar and navigation host draw each step from the contract state. The sheet is driven one way:
 * state.showBottomSheet decides whether it is shown and state.bottomSheetType decides what it
 * holds. User actions, including swiping the sheet away, go to uiHandler rather than changing
 * local state. An effect keeps the sheet's animated state in step with the flag.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavHostController

import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcHaveWeMetContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.TcfAlreadyWorkingWithAgentContent
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.partner.compose.PtcAppBar
import com.garraro.android.core.feature.tourCheckout.partner.navigation.PartnerTourCheckoutNavHost
import com.garraro.android.core.feature.tourCheckout.partner.navigation.PtcScreen
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorWarmGray50

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope defaults to one remembered with this composition and runs the sheet's show and hide
 * animations; home and day are passed on to the navigation host as currentHome and selectedDate.
 */
@Composable
fun PartnerTourCheckoutFlowScreen(
    state: PartnerTourCheckoutContract.State,
    uiHandler: PartnerTourCheckoutContract.ViewContract,
    navController: NavHostController,
    startDestination: PtcScreen,
    home: IHome?,
    day: TourDay?,
    scope: CoroutineScope = rememberCoroutineScope(),
) {

    // BottomSheet Stuff
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { newValue ->
            if (newValue == ModalBottomSheetValue.Hidden) {
                // Any move to Hidden, such as a swipe or a scrim tap, is reported so the state
                // flag can turn false; the lambda then returns true, so the sheet hides without
                // waiting for that state update.
                uiHandler.onHideBottomSheet()
            }
            true
        },
        skipHalfExpanded = true,
    )
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Keyed on showBottomSheet, so it reruns only when the flag flips; the isVisible checks skip
    // redundant calls, for example when a swipe has already hidden the sheet and the handler then
    // sets the flag false.
    LaunchedEffect(state.showBottomSheet) {
        if (state.showBottomSheet && !bottomSheetState.isVisible) {
            // The keyboard is hidden and focus cleared before showing, so a focused text field
            // does not keep the keyboard up over the sheet.
            keyboardController?.hide()
            focusManager.clearFocus()
            // show and hide are suspending animations launched in the outer scope, so they are not
            // cancelled when this effect restarts on a new key.
            scope.launch {
                bottomSheetState.show()
            }
        } else if (!state.showBottomSheet && bottomSheetState.isVisible) {
            scope.launch {
                bottomSheetState.hide()
            }
        }
    }

    // sheetContent follows bottomSheetType; any value other than the two handled types leaves the
    // sheet empty.
    ModalBottomSheetLayout(
        sheetContent = {
            when (val bottomSheetType = state.bottomSheetType) {
                is PtcBottomSheetType.HaveWeMet -> {
                    // The same data is both displayed and passed to the sign-in callback, so the
                    // handler receives exactly what the user saw.
                    BtcHaveWeMetContent(
                        onCloseClick = { uiHandler.onHideBottomSheet() },
                        onUseDifferentPhoneNumberClick = { uiHandler.onUseDifferentPhoneClickHaveWeMetBottomSheet() },
                        onUseDifferentEmailClick = { uiHandler.onUseDifferentEmailClickHaveWeMetBottomSheet() },
                        onSignInClick = { uiHandler.onSignInClickHaveWeMetBottomSheet(bottomSheetType.data) },
                        contentData = bottomSheetType.data,
                    )
                }

                is PtcBottomSheetType.AlreadyHaveAgentDialog -> {
                    // This dialog has a single action, wired by function reference to the handler.
                    TcfAlreadyWorkingWithAgentContent(
                        onOkClicked = uiHandler::onSorryContactYourAgentModalOkClick,
                    )
                }

                else -> {}
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(borderRadius150, borderRadius150),
        sheetBackgroundColor = colorGray0,
        content = {
            Scaffold(
                topBar = {
                    PtcAppBar(
                        type = state.appBarLeftActionIconType,
                        onClick = { uiHandler.onAppBarLeftActionClick() },
                        progress = state.appBarProgress,
                        showProgress = state.showAppBarProgress,
                    )
                },
                backgroundColor = colorWarmGray50,
                content = { paddingValues ->
                    PartnerTourCheckoutNavHost(
                        ptcState = state,
                        paddingValues = paddingValues,
                        navController = navController,
                        startDestination = startDestination,
                        uiHandler = uiHandler,
                        currentHome = home,
                        selectedDate = day,
                    )
                },
            )
        },
    )
}
