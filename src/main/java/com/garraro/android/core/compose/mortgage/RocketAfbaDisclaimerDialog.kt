/*
 * Shows a disclaimer alert dialog and forwards every user action to the given handler. The confirm
 * button, labelled with the ok string, calls onRocketDisclaimerConfirmClicked. The dismiss-slot
 * button, labelled learn_more, calls onRocketDisclaimerLearnMoreClicked. A dismiss request calls
 * onRocketDisclaimerDismissed. The body is the disclaimer string set in the small body font.
 */
package com.garraro.android.core.compose.mortgage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun RocketAfbaDisclaimerDialog(uiHandler: RocketAfbaDisclaimerDialogUiHandler) {
    // Each callback reference is remembered with uiHandler as its key, so it is recreated only
    // when a different handler instance is passed.
    BPAlertDialog(
        onConfirmClick = remember(uiHandler) { uiHandler::onRocketDisclaimerConfirmClicked },
        onDismissRequest = remember(uiHandler) { uiHandler::onRocketDisclaimerDismissed },
        dismissText = stringResource(id = R.string.learn_more),
        confirmText = stringResource(id = R.string.ok),
        onDismissClick = remember(uiHandler) { uiHandler::onRocketDisclaimerLearnMoreClicked },
        content = {
            Text(
                text = stringResource(R.string.rocket_afba_disclaimer_text),
                style = bpFontBodySmall()
            )
        }
    )
}

/**
 * The preview renders once for each value from DarkModeProvider, using the no-op trivial handler.
 */
@Preview
@Composable
private fun RocketDisclaimerDialogPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        RocketAfbaDisclaimerDialog(uiHandler = RocketAfbaDisclaimerDialogUiHandler.trivial)
    }
}
