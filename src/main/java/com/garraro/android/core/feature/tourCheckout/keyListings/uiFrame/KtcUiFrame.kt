/*
 * Shows the key-listings tour checkout screen inside a modal bottom sheet layout and keeps that
 * sheet matched to the frame state of a Hilt view model. The sheet works both ways: a change in
 * the state's showBottomSheet flag opens or closes it, and a user dismissal is reported back
 * through onHideBottomSheet. The state's bottom sheet type picks which sheet content is drawn.
 * Callbacks from the sheet, the app bar and the nav host destinations all go to the same view
 * model, which acts as the handler.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.base.compose.TcfAlreadyWorkingWithAgentContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcAppBar
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcCannotVerifyPhoneNumberContent
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcHaveWeMetContent
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcNavHost
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorWarmGray50

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun KtcUiFrame(
    navController: NavHostController,
    bottomSheetScope: CoroutineScope = rememberCoroutineScope()
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val viewModel = hiltViewModel<KtcUiFrameViewModel>()
    val state = viewModel.state.collectAsState()
    // The view model is cast to KtcFrameUiHandler and used as the handler for every callback
    // below, including the ones passed into KtcNavHost.
    val handler = viewModel as KtcFrameUiHandler

    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { state ->
            if (state == ModalBottomSheetValue.Hidden) {
                // This runs when the sheet is about to change value, for example after a swipe
                // down or a tap on the scrim. Reporting Hidden lets the view model clear
                // showBottomSheet, so the state and the sheet stay in step. Returning true always
                // allows the change, and skipHalfExpanded means the sheet only moves between
                // Hidden and Expanded.
                handler.onHideBottomSheet()
            }
            true
        },
        skipHalfExpanded = true
    )

    // The effect is keyed only on showBottomSheet, so it runs again only when that flag flips. A
    // new bottomSheetType alone does not restart it.
    LaunchedEffect(state.value.showBottomSheet) {
        // Comparing with isVisible avoids redundant animations. For example, after a swipe hides
        // the sheet, the flag turns false while isVisible is already false, so hide is not called.
        val showBottomSheet = state.value.showBottomSheet && !bottomSheetState.isVisible
        val hideBottomSheet = !state.value.showBottomSheet && bottomSheetState.isVisible

        when {
            showBottomSheet -> {
                // The keyboard is hidden and focus cleared before the sheet opens, so the keyboard
                // does not stay on screen over the sheet.
                softwareKeyboardController?.hide()
                focusManager.clearFocus()
                // show and hide are suspending animations. Launching them in bottomSheetScope
                // instead of the effect's own scope means a key change that restarts this effect
                // does not cancel an animation already running.
                bottomSheetScope.launch { bottomSheetState.show() }
            }
            hideBottomSheet -> { bottomSheetScope.launch { bottomSheetState.hide() } }
        }
    }

    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = {
            when (val bottomSheetType = state.value.bottomSheetType) {
                is TcBottomSheetType.HaveWeMet -> {
                    // Closing with the button passes the sheet type to onHideBottomSheet, while a
                    // swipe dismissal calls it with no argument.
                    BtcHaveWeMetContent(
                        onCloseClick = { handler.onHideBottomSheet(bottomSheetType) },
                        onUseDifferentPhoneNumberClick = { handler.onUseDifferentPhoneClickHaveWeMetBottomSheet() },
                        onUseDifferentEmailClick = { handler.onUseDifferentEmailClickHaveWeMetBottomSheet() },
                        onSignInClick = { handler.onSignInClickHaveWeMetBottomSheet(bottomSheetType.data) },
                        contentData = bottomSheetType.data
                    )
                }
                // This type has no data and is matched by equality, not by type check.
                TcBottomSheetType.CannotVerifyPhoneNumber -> {
                    BtcCannotVerifyPhoneNumberContent(
                        onResendCodeClick = { handler.onResendCodeClickHavingIssuesBottomSheet() },
                        onSendToDifferentNumberClick = { handler.onSendToDifferentNumberClickHavingIssuesBottomSheet() },
                        onCannotReceiveTextClick = { handler.onCannotReceiveTextClickHavingIssuesBottomSheet() }
                    )
                }
                TcBottomSheetType.AlreadyHaveAgentDialog -> {
                    // Confirming finishes checkout and asks the listing page to refresh.
                    TcfAlreadyWorkingWithAgentContent(
                        onOkClick = {
                            handler.onFinishTourCheckout(refreshLdp = true)
                        }
                    )
                }
                else -> Unit // no bottom sheet content
            }
        },
        sheetShape = RoundedCornerShape(topStart = borderRadius150, topEnd = borderRadius150),
        sheetBackgroundColor = colorGray0
    ) {
        // The Scaffold's padding is passed to KtcNavHost so its destinations sit below the top
        // bar. The app bar icons come from the frame state.
        Scaffold(
            backgroundColor = colorWarmGray50,
            topBar = {
                // The current BtcAppBar draws the two action icons only (no progress bar or divider).
                BtcAppBar(
                    leftIconType = state.value.appBarLeftActionIconType,
                    onLeftClick = handler::onAppBarLeftActionClick,
                    rightIconType = state.value.appBarRightActionIconType,
                    onRightClick = handler::onAppBarRightActionClick
                )
            }
        ) { paddingValues ->
            KtcNavHost(
                navController = navController,
                frameState = state.value,
                frameUiHandler = handler,
                paddingValues = paddingValues
            )
        }
    }
}
