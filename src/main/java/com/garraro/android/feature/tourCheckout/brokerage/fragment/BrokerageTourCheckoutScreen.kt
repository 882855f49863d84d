/*
 * Renders the brokerage tour checkout flow as a modal bottom sheet layered over a scaffold, with
 * an app bar on top and a navigation host as its body. The state's showBottomSheet flag decides
 * whether the sheet is open, and its bottomSheetType chooses which sheet content is drawn. Clicks
 * in the app bar and in each sheet are forwarded to viewContract callbacks. When the sheet is
 * dismissed by its own gesture, that is reported back through onHideBottomSheet so the state can
 * catch up.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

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

import com.garraro.android.feature.tourCheckout.brokerage.compose.BtcAlreadyWorkingWithAgentContent
import com.garraro.android.feature.tourCheckout.brokerage.compose.BtcAppBar
import com.garraro.android.feature.tourCheckout.brokerage.compose.BtcCannotVerifyPhoneNumberContent
import com.garraro.android.feature.tourCheckout.brokerage.compose.BtcHaveWeMetContent
import com.garraro.android.feature.tourCheckout.brokerage.help.BtcHelpContent
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorWarmGray50

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Stateless screen: it holds no flow state of its own beyond the sheet's animation state and
 * reflects whatever state and createTourState it is given. The default scope is remembered with
 * the composition, so sheet animations launched in it outlive a single effect run.
 */
@Composable
fun BrokerageTourCheckoutFlowScreen(
    state: BtcContract.State,
    createTourState: BtcContract.CreateTourState,
    viewContract: BtcContract.ViewContract,
    bottomSheetEventFlow: SharedFlow<BtcBottomSheetEvent>,
    navController: NavHostController,
    startDestination: BtcScreen,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Skipping the half-expanded stop leaves only Hidden and Expanded. The callback always returns
    // true, so no transition is vetoed.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmStateChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                // Swipe-downs and scrim taps change the sheet without passing through state, so
                // this notifies the contract in order to clear showBottomSheet and keep the two in
                // agreement.
                viewContract.onHideBottomSheet()
            }

            true
        },
        skipHalfExpanded = true
    )

    // Reruns only when the flag flips. Comparing against isVisible skips redundant calls, for
    // example when the flag turns false after the user already swiped the sheet away.
    LaunchedEffect(state.showBottomSheet) {
        if (state.showBottomSheet && !bottomSheetState.isVisible) {
            // The keyboard and focus are dropped first so a focused text field does not keep the
            // keyboard raised over the opening sheet.
            keyboard?.hide()
            focusManager.clearFocus()
            // The animation is launched in the outer scope rather than awaited here, so a quick
            // flip of the flag restarting this effect does not cancel a half-finished show.
            scope.launch { bottomSheetState.show() }
        } else if (!state.showBottomSheet && bottomSheetState.isVisible) {
            scope.launch { bottomSheetState.hide() }
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (val bottomSheetType = state.bottomSheetType) {
                BtcBottomSheetType.Help -> {
                    BtcHelpContent(
                        supportPhoneNumber = state.supportPhoneNumber,
                        onBackClick = { viewContract.onHideBottomSheet() },
                        onPhoneNumberClick = { viewContract.onSupportPhoneNumberClick() }
                    )
                }

                // Offers recovery paths when phone verification fails, each mapped to its own
                // contract callback.
                BtcBottomSheetType.CannotVerifyPhoneNumber -> {
                    BtcCannotVerifyPhoneNumberContent(
                        onResendCodeClick = { viewContract.onResendCodeClick() },
                        onSendToDifferentNumberClick = { viewContract.onSendToDifferentNumberClick() },
                        onCannotReceiveTextClick = { viewContract.onCannotReceiveTextClick() }
                    )
                }

                is BtcBottomSheetType.HaveWeMet -> {
                    // The HaveWeMet sheet also carries a data payload from the sheet type.
                    BtcHaveWeMetContent(
                        onHideBottomSheet = { viewContract.onHideBottomSheet() },
                        onUseDifferentPhoneClickHaveWeMetBottomSheet = { viewContract.onUseDifferentPhoneClickHaveWeMetBottomSheet() },
                        onUseDifferentEmailClickHaveWeMetBottomSheet = { viewContract.onUseDifferentEmailClickHaveWeMetBottomSheet() },
                        onSignInClickHaveWeMetBottomSheet = { viewContract.onSignInClickHaveWeMetBottomSheet() },
                        bottomSheetData = bottomSheetType.data
                    )
                }

                BtcBottomSheetType.AlreadyHaveAgentDialog -> {
                    // Its only action ends the whole checkout flow with hasAgent set to true,
                    // rather than just closing the sheet.
                    BtcAlreadyWorkingWithAgentContent(
                        onClick = { viewContract.onFinishTourCheckoutFlow(hasAgent = true) }
                    )
                }
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = borderRadius150, topEnd = borderRadius150),
        sheetBackgroundColor = colorGray0
    ) {
        // The scaffold's innerPadding is passed into the nav host so destination content is laid
        // out below the app bar.
        Scaffold(
            topBar = {
                BtcAppBar(
                    leftActionIconType = state.appBarLeftActionIconType,
                    onClickLeftIcon = { viewContract.onAppBarLeftActionClick() },
                    onHelpClick = { viewContract.onHelpClick() },
                    progress = state.appBarProgress,
                    showProgress = state.showAppBarProgress,
                    showAppBarHelpButton = state.showAppBarHelpButton
                )
            },
            backgroundColor = colorWarmGray50
        ) { innerPadding ->
            BrokerageTourCheckoutFlowNavHost(
                state = state,
                innerPadding = innerPadding,
                navController = navController,
                startDestination = startDestination,
                viewContract = viewContract,
                createTourState = createTourState,
                bottomSheetEventFlow = bottomSheetEventFlow
            )
        }
    }
}
