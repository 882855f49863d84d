/*
 * Shows an alert dialog with an OK action that asks the user to verify their identity, plus a
 * preview that renders it under each theme mode.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun NoIdDialog(onDismiss: () -> Unit) {
    BPAlertDialog(
        message = stringResource(R.string.confirmation_verify_identity_dialog_message),
        title = stringResource(R.string.confirmation_verify_identity_dialog_title),
        confirmText = stringResource(R.string.ok),
        dismissText = null,
        onConfirmClick = { onDismiss() },
        onDismissRequest = { onDismiss() },
    )
}

@Preview(showBackground = true)
@Composable
private fun NoIdDialogPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        NoIdDialog(onDismiss = {})
    }
}
