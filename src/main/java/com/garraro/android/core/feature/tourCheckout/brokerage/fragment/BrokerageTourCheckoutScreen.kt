/*
 * Draws the brokerage tour checkout flow as a modal bottom sheet laid over a scaffold whose body
 * is the flow's navigation host. The sheet's visibility is driven by `state.showBottomSheet`, and
 * `state.bottomSheetType` picks what it shows. When the user dismisses the sheet, the screen
 * reports it back through `viewContract.onHideBottomSheet` so the state can be cleared. Every
 * click in the sheets and the app bar is forwarded to `viewContract` and is not handled here. The
 * state, view contract, nav controller and bottom-sheet event flow are passed straight through to
 * the nav host.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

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

import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcAppBar
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcBuyerAgreementContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcCannotVerifyPhoneNumberContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcHaveWeMetContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.TcfAlreadyWorkingWithAgentContent
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.help.BtcHelpContent
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorWarmGray50

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@Composable
internal fun BrokerageTourCheckoutFlowScreen(
    state: BtcContract.State,
    createTourState: BtcContract.CreateTourState,
    viewContract: BtcContract.ViewContract,
    bottomSheetEventFlow: SharedFlow<BtcBottomSheetEvent>,
    navController: NavHostController,
    startDestination: BtcScreen,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The sheet starts hidden, and `skipHalfExpanded` makes it go straight between hidden and
    // fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                viewContract.onHideBottomSheet()
            }
            true
        },
        skipHalfExpanded = true
    )
    // Keeps the sheet in step with `state.showBottomSheet`, and runs again each time that flag
    // flips. The `isVisible` checks skip an animation when the sheet is already in the requested
    // position. For example, after a swipe-dismiss the sheet is already hidden when the flag turns
    // false.
    LaunchedEffect(state.showBottomSheet) {
        if (state.showBottomSheet && !bottomSheetState.isVisible) {
            // The soft keyboard is hidden and focus is cleared before the sheet opens, so an open
            // IME or a focused text field is not left showing under the sheet.
            keyboardController?.hide()
            focusManager.clearFocus()
            // The show and hide animations run on the scope passed in rather than in the effect's
            // own coroutine. Cancelling the effect on a key change therefore does not cancel them.
            scope.launch {
                bottomSheetState.show()
            }
        } else if (!state.showBottomSheet && bottomSheetState.isVisible) {
            scope.launch {
                bottomSheetState.hide()
            }
        }
    }
    val sheetBackgroundColor = colorGray0
    val shape = RoundedCornerShape(borderRadius150, borderRadius150)
    ModalBottomSheetLayout(
        sheetContent = {
            when (val bottomSheetType = state.bottomSheetType) {
                BtcBottomSheetType.Help -> {
                    BtcHelpContent(
                        phoneNumber = state.supportPhoneNumber,
                        onCloseClick = { viewContract.onHideBottomSheet() },
                        onPhoneClick = { viewContract.onSupportPhoneNumberClick() }
                    )
                }
                BtcBottomSheetType.CannotVerifyPhoneNumber -> {
                    BtcCannotVerifyPhoneNumberContent(
                        onResendCodeClick = { viewContract.onResendCodeClick() },
                        onSendToDifferentNumberClick = { viewContract.onSendToDifferentNumberClick() },
                        onCannotReceiveTextClick = { viewContract.onCannotReceiveTextClick() }
                    )
                }
                is BtcBottomSheetType.HaveWeMet -> {
                    BtcHaveWeMetContent(
                        onCloseClick = { viewContract.onHideBottomSheet() },
                        onUseDifferentPhoneNumberClick = {
                            viewContract.onUseDifferentPhoneClickHaveWeMetBottomSheet()
                        },
                        onUseDifferentEmailClick = {
                            viewContract.onUseDifferentEmailClickHaveWeMetBottomSheet()
                        },
                        onSignInClick = {
                            viewContract.onSignInClickHaveWeMetBottomSheet(bottomSheetType.data)
                        },
                        contentData = bottomSheetType.data
                    )
                }
                BtcBottomSheetType.AlreadyHaveAgentDialog -> {
                    TcfAlreadyWorkingWithAgentContent(
                        onOkClicked = {
                            viewContract.onFinishTourCheckoutFlow(true)
                        }
                    )
                }
                BtcBottomSheetType.BuyerAgreement -> {
                    BtcBuyerAgreementContent(
                        onCloseClick = { viewContract.onHideBottomSheet() }
                    )
                }
                else -> {}
            }
        },
        sheetState = bottomSheetState,
        sheetShape = shape,
        sheetBackgroundColor = sheetBackgroundColor
    ) {
        Scaffold(
            topBar = {
                // the current app bar has the left action only (no help button or progress)
                BtcAppBar(
                    leftIconType = state.appBarLeftActionIconType,
                    onLeftClick = { viewContract.onAppBarLeftActionClick() }
                )
            },
            backgroundColor = colorWarmGray50
        ) { paddingValues ->
            BrokerageTourCheckoutFlowNavHost(
                btcState = state,
                paddingValues = paddingValues,
                navController = navController,
                startDestination = startDestination,
                viewContract = viewContract,
                createTourState = createTourState,
                bottomSheetEvents = bottomSheetEventFlow
            )
        }
    }
}
