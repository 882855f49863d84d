/*
 * Renders the brokerage tour checkout screen as a Scaffold with an app bar and a nested nav host,
 * plus a modal bottom sheet on top. The screen reads everything from the model's State and only
 * reports user actions outward, through uiHandler for screen-level actions and flowHandler for
 * ending the flow. Whether the sheet shows, and which content it holds, depends entirely on
 * state.showBottomSheet and state.bottomSheetType, so closing a sheet means the model must clear
 * that flag.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavHostController

import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.base.compose.TcfAlreadyWorkingWithAgentContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcAppBar
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcBuyerAgreementContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcCannotVerifyPhoneNumberContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcHaveWeMetContent
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BtcScreen(
    state: BtcFragmentModel.State,
    createTourState: BtcFragmentModel.CreateTourState,
    uiHandler: BtcFragmentModel.UiHandler,
    flowHandler: BtcFragmentModel.FlowHandler,
    bottomSheetEventFlow: SharedFlow<BtcFragmentModel.BottomSheetEvent>,
    navController: NavHostController,
    startDestination: BtcRouteScreen,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // The keyboard controller and focus manager are CompositionLocals, so they must be read here
    // during composition. They cannot be read inside the LaunchedEffect coroutine below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Dismiss the keyboard and drop focus whenever a bottom sheet is shown
    LaunchedEffect(state.showBottomSheet) {
        // The effect is keyed on the flag, so it runs again only when the flag changes. A change
        // to false does nothing here. The controller may be null, which is why hide uses a safe
        // call.
        if (state.showBottomSheet) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }
    // imePadding insets the whole scaffold by the keyboard height, so the nav host content stays
    // above the keyboard.
    Scaffold(
        modifier = Modifier
            .imePadding(),
        topBar = {
            BtcAppBar(
                leftIconType = state.appBarLeftActionIconType,
                onLeftClick = { uiHandler.onAppBarLeftActionClick() }
            )
        },
        containerColor = colorTheme.colorBackgroundSubtle,
    ) { paddingValues ->
        BtcNavHost(
            btcState = state,
            paddingValues = paddingValues,
            navController = navController,
            startDestination = startDestination,
            uiHandler = uiHandler,
            flowHandler = flowHandler,
            createTourState = createTourState,
            bottomSheetEvents = bottomSheetEventFlow
        )
    }
    // This composable never hides the sheet itself. A swipe or scrim tap only calls
    // onHideBottomSheet, and the sheet stays composed until the model sets showBottomSheet to
    // false.
    if (state.showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                uiHandler.onHideBottomSheet()
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = borderRadius150,
                topEnd = borderRadius150
            ),
            containerColor = colorTheme.colorSurfacePrimary,
        ) {
            // Binding the type to a local val lets the HaveWeMet branch smart-cast it. That way,
            // sheetType.data can be read both for the content and inside the sign-in lambda.
            when (val sheetType = state.bottomSheetType) {
                TcBottomSheetType.CannotVerifyPhoneNumber -> BtcCannotVerifyPhoneNumberContent(
                    onResendCodeClick = { uiHandler.onResendCodeClick() },
                    onSendToDifferentNumberClick = { uiHandler.onSendToDifferentNumberClick() },
                    onCannotReceiveTextClick = { uiHandler.onCannotReceiveTextClick() }
                )
                is TcBottomSheetType.HaveWeMet -> BtcHaveWeMetContent(
                    onCloseClick = { uiHandler.onHideBottomSheet() },
                    onUseDifferentPhoneNumberClick = { uiHandler.onUseDifferentPhoneClickHaveWeMetBottomSheet() },
                    onUseDifferentEmailClick = { uiHandler.onUseDifferentEmailClickHaveWeMetBottomSheet() },
                    onSignInClick = { uiHandler.onSignInClickHaveWeMetBottomSheet(sheetType.data) },
                    contentData = sheetType.data
                )
                // Tapping OK ends the whole checkout flow with true, and no hide call is made
                // first.
                TcBottomSheetType.AlreadyHaveAgentDialog -> TcfAlreadyWorkingWithAgentContent(
                    onOkClick = {
                        flowHandler.onFinishTourCheckoutFlow(true)
                    }
                )
                TcBottomSheetType.BuyerAgreement -> {
                    BtcBuyerAgreementContent(
                        onCloseClick =  { uiHandler.onHideBottomSheet() }
                    )
                }
                // If the flag is true while the type is null, the sheet opens with an empty body.
                null -> {}
            }
        }
    }
}
