/*
 * Shows the purchase-flow milestone screen by wiring a Hilt-provided view model into the shared
 * milestone layout. The public composable collects the view model's state and passes the view
 * model itself as the UI handler to a private overload. That overload picks the close-button label
 * from state and forwards back, close and chat actions to the handler. The preview functions call
 * the same overload with the no-op handler and fixed states, so they need no view model.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.screens.milestone.SharedMilestoneScreen
import com.garraro.feature.mortgageflow.ui.R as MortgageR

@Composable
fun PurchaseMilestoneScreen() {
    val viewModel = hiltViewModel<PurchaseMilestoneViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // private overload.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The view model doubles as the handler, so it must implement PurchaseMilestoneUiHandler.
    PurchaseMilestoneScreen(
        uiHandler = viewModel,
        state = state,
        showCloseButton = true
    )
}

@Composable
private fun PurchaseMilestoneScreen(
    uiHandler: PurchaseMilestoneUiHandler,
    state: PurchaseMilestoneState,
    showCloseButton: Boolean = true
) {
    // The label depends only on entryPointIsSearchScreen: true gives the return-to-home-search
    // text and false gives the plain close text.
    val closeButtonTextId =
        if (state.entryPointIsSearchScreen) {
            MortgageR.string.milestone_return_to_home_search
        } else {
            MortgageR.string.milestone_close
        }

    val microCopyContainsSensitiveInformation = true
    // Back press and the close button both route to onFinishActivity, and only the chat button
    // reaches onStartSierraChat; isTablet is not read here.
    SharedMilestoneScreen(
        title = stringResource(MortgageR.string.milestone_title),
        body = stringResource(MortgageR.string.milestone_body),
        closeButtonText = stringResource(closeButtonTextId),
        helperText = stringResource(MortgageR.string.milestone_helper_text),
        chatButtonText = stringResource(MortgageR.string.milestone_start_chat_button),
        chatButtonIconRes = R.drawable.bp_chat_thread,
        showCloseIcon = showCloseButton,
        onBackPressed = uiHandler::onFinishActivity,
        onChatClicked = uiHandler::onStartSierraChat,
        onClose = uiHandler::onFinishActivity
    )
}

@Preview
@Composable
fun PurchaseMilestoneScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Renders once per value from DarkModeProvider, covering both themes.
    PreviewBPRedfinThemeWithBackground(darkMode) {
        PurchaseMilestoneScreen(
            uiHandler = PurchaseMilestoneUiHandler.trivial,
            state = PurchaseMilestoneState(
                entryPointIsSearchScreen = true,
                isTablet = false
            )
        )
    }
}

/**
 * Renders in the light theme only, at 673 by 841 dp with isTablet set, to check the tablet-sized
 * state.
 */
@Preview(device = "spec:width=673dp,height=841dp")
@Composable
fun PurchaseMilestoneScreenPreviewFoldable() {
    PreviewBPRedfinThemeWithBackground(false) {
        PurchaseMilestoneScreen(
            uiHandler = PurchaseMilestoneUiHandler.trivial,
            state = PurchaseMilestoneState(
                entryPointIsSearchScreen = true,
                isTablet = true
            )
        )
    }
}
