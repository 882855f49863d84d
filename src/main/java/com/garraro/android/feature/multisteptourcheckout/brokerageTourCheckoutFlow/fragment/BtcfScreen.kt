/*
 * Renders the brokerage tour checkout flow as a modal bottom sheet layered over a scaffold that
 * holds the app bar and the flow's navigation host. The screen keeps no UI logic of its own: it
 * draws whatever the passed state describes and forwards every click to uiHandler as a
 * BtcfContract.Event. Sheet visibility runs both ways, since state.showBottomSheet opens or closes
 * the sheet and a dismissal reports OnHideBottomSheet back so the state can follow. Which sheet
 * body appears is chosen separately, from state.bottomSheetType.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavHostController

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfAppBar
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfCannotVerifyPhoneNumberContent
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfHaveWeMetContent
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.help.BtcfHelpContent
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorWarmGray50

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The default scope is remembered across recompositions and is used only to run the sheet's show
 * and hide animations; createTourState and bottomSheetEventFlow are passed straight through to the
 * navigation host.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BrokerageTourCheckoutFlowScreen(
    state: BtcfContract.State,
    createTourState: BtcfContract.CreateTourState,
    uiHandler: BtcfUiHandler<BtcfContract.Event>,
    bottomSheetEventFlow: SharedFlow<BtcfBottomSheetEvent>,
    navController: NavHostController,
    startDestination: BtcfScreen,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // With skipHalfExpanded set, the sheet moves only between Hidden and fully expanded. The
    // callback always returns true, so it never blocks a state change and serves only to report
    // one.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmStateChange = { bottomSheetValue ->
            if (bottomSheetValue == ModalBottomSheetValue.Hidden) {
                // Resets the state's show flag when the sheet moves to Hidden. Without this the
                // flag could stay true, the effect keyed on it would not rerun, and a later
                // request to show the sheet would do nothing.
                uiHandler.handleEvent(BtcfContract.Event.OnHideBottomSheet)
            }
            true
        },
    )

    // Keeps the sheet's visibility in sync with the state, hiding the keyboard before the sheet is shown.
    LaunchedEffect(state.showBottomSheet) {
        // The isVisible checks skip redundant animations, for example when the flag turns false
        // after the sheet is already hidden.
        if (state.showBottomSheet && !bottomSheetState.isVisible) {
            keyboardController?.hide()
            focusManager.clearFocus()
            // Launched in the remembered scope rather than awaited inside the effect, so the
            // animation keeps running even if the effect restarts when the key changes.
            scope.launch {
                bottomSheetState.show()
            }
        } else if (!state.showBottomSheet && bottomSheetState.isVisible) {
            scope.launch {
                bottomSheetState.hide()
            }
        }
    }

    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = borderRadius150,
            topEnd = borderRadius150,
        ),
        sheetBackgroundColor = colorGray0,
        sheetContent = {
            when (val bottomSheetType = state.bottomSheetType) {

                // Help sheet: shows the support phone number, and Cancel reuses the same hide
                // event that a dismissal sends.
                BtcfBottomSheetType.Help -> {
                    BtcfHelpContent(
                        supportPhoneNumber = state.supportPhoneNumber,
                        onCancelClick = { uiHandler.handleEvent(BtcfContract.Event.OnHideBottomSheet) },
                        onSupportPhoneNumberClick = {
                            uiHandler.handleEvent(BtcfContract.Event.OnSupportPhoneNumberClick)
                        },
                    )
                }

                // Offered when phone verification fails; each of the three options maps to its own
                // event, and this body leaves the hiding to the handler.
                BtcfBottomSheetType.CannotVerifyPhoneNumber -> {
                    BtcfCannotVerifyPhoneNumberContent(
                        onResendCodeClick = { uiHandler.handleEvent(BtcfContract.Event.OnResendCodeClick) },
                        onSendToDifferentNumberClick = {
                            uiHandler.handleEvent(BtcfContract.Event.OnSendToDifferentNumberClick)
                        },
                        onDidNotReceiveTextClick = {
                            uiHandler.handleEvent(BtcfContract.Event.OnCannotReceiveTextClick)
                        },
                    )
                }

                is BtcfBottomSheetType.HaveWeMet -> {
                    // HaveWeMet is matched with is because it carries data, and the smart cast
                    // exposes bottomSheetType.data to the content.
                    BtcfHaveWeMetContent(
                        onCancelClick = { uiHandler.handleEvent(BtcfContract.Event.OnHideBottomSheet) },
                        onUseDifferentPhoneClick = {
                            uiHandler.handleEvent(BtcfContract.Event.OnUseDifferentPhoneClickHaveWeMetBottomSheet)
                        },
                        onUseDifferentEmailClick = {
                            uiHandler.handleEvent(BtcfContract.Event.OnUseDifferentEmailClickHaveWeMetBottomSheet)
                        },
                        onSignInClick = {
                            uiHandler.handleEvent(BtcfContract.Event.OnSignInClickHaveWeMetBottomSheet)
                        },
                        data = bottomSheetType.data,
                    )
                }

                // With no sheet type the sheet body is empty, even if showBottomSheet is true.
                null -> {
                    // no op
                }
            }
        },
    ) {
        // The scaffold's padding is passed down to the navigation host so the flow's screens are
        // laid out below the app bar.
        Scaffold(
            topBar = {
                BtcfAppBar(
                    leftButtonIcon = state.appBarLeftActionIconType,
                    onLeftButtonClick = { uiHandler.handleEvent(BtcfContract.Event.OnAppBarLeftActionClick) },
                    onHelpButtonClick = { uiHandler.handleEvent(BtcfContract.Event.OnHelpClick) },
                    progress = state.appBarProgress,
                    showProgress = state.showAppBarProgress,
                    showHelpButton = state.showAppBarHelpButton,
                )
            },
            backgroundColor = colorWarmGray50,
            content = { paddingValues ->
                BrokerageTourCheckoutFlowNavHost(
                    state = state,
                    paddingValues = paddingValues,
                    navController = navController,
                    startDestination = startDestination,
                    uiHandler = uiHandler,
                    createTourState = createTourState,
                    bottomSheetEventFlow = bottomSheetEventFlow,
                )
            },
        )
    }
}
