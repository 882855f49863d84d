/*
 * Draws a subtitle with one tappable phrase that opens an alert dialog, and gives view models
 * shared handlers that switch the dialog flag in their state. Tapping the phrase calls
 * onShowAgreementDialogClick, the view model sets showAgreementDialog to true, the dialog appears
 * and reports that it was shown, and dismissing or confirming it sets the flag back to false.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun AAQAreYouCommittedDisclaimer(
    state: AAQAreYouCommittedDisclaimerState,
    uiHandler: AAQAreYouCommittedDisclaimerUiHandler,
) {
    if (state.showAgreementDialog) {
        // Keyed on Unit, so the shown callback runs once each time the dialog enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            uiHandler.onAgreementDialogShown()
        }
        BPAlertDialog(
            title = stringResource(R.string.ktc_are_you_committed_buyers_agent_dialog_title),
            message = stringResource(R.string.ktc_are_you_committed_buyers_agent_dialog_message),
            onDismissRequest = uiHandler::onAgreementDialogDismiss,
            onConfirmClick =  uiHandler::onAgreementDialogDismiss,
            confirmText = stringResource(R.string.ok)
        )
    }
    val clickableText = stringResource(R.string.ktc_are_you_committed_subtitle_clickable_text)
    val subtitle = stringResource(R.string.ktc_are_you_committed_subtitle)
    BPHyperlinkText(
        fullText = subtitle,
        clickableTexts = listOf(clickableText),
        style = bpFontBodyBase(),
        clickableStyle = bpFontBodyBaseBoldAction()
    ) {
        // The callback receives the tapped phrase, and only a match with the clickable text opens
        // the dialog.
        if (it == clickableText) {
            uiHandler.onShowAgreementDialogClick()
        }
    }
}

fun <State: AAQAreYouCommittedDisclaimerState> AAQBaseViewModel<State>.onShowAgreementDialogClickBaseImplementation() = emitState {
    copyAreYouCommittedDialog(showAgreementDialog = true) as State
}

/**
 * Used for both dismiss and confirm, clearing the flag so the dialog leaves composition.
 */
fun <State: AAQAreYouCommittedDisclaimerState> AAQBaseViewModel<State>.onAgreementDialogDismissBaseImplementation() = emitState {
    copyAreYouCommittedDialog(showAgreementDialog = false) as State
}
