/*
 * Shows a Material alert dialog for a notification permission prompt, built from string resource
 * ids: an optional title, a message, and confirm and dismiss text buttons. A preview renders it
 * with no title.
 */
package com.garraro.android.activity.util

import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.uikit.compose.redfinTypography

/**
 * Tapping the dismiss button and dismissing the dialog from outside both call onDismiss, so
 * callers handle either path once.
 */
@Composable
fun NotificationPermissionDialog(
    @StringRes titleId: Int? = null,
    @StringRes messageId: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes dismissText: Int,
    @StringRes confirmText: Int
) {
    // Shared rendering for the confirm and dismiss buttons
    val button: @Composable (onClick: () -> Unit, text: Int) -> Unit = { onClick, text ->
        TextButton(onClick = onClick) { Text(stringResource(text)) }
    }
    // A null titleId gives a null title slot, so the dialog is drawn without any title area rather
    // than with empty text.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { button(onConfirm, confirmText) },
        dismissButton = { button(onDismiss, dismissText) },
        title = titleId?.let {
            { Text(stringResource(it), style = redfinTypography.h6) }
        },
        text = {
            Text(stringResource(messageId), style = redfinTypography.subtitle1)
        },
    )
}

@Preview
@Composable
private fun RationaleDialogPreview() {
    // titleId is left at its default, so this previews the message-only layout; both callbacks do
    // nothing.
    NotificationPermissionDialog(
        messageId = R.string.notification_permission_message,
        onDismiss = {},
        onConfirm = { },
        dismissText = R.string.permission_request_dialog_negative_btn,
        confirmText = R.string.permission_request_dialog_positive_btn,
    )
}
