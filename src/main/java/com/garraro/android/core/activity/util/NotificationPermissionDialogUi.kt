/*
 * Draws the permission dialogs that NotificationPermissionActivity shows.
 * NotificationPermissionDialog wraps a Material3 AlertDialog and takes only string resource ids.
 * Both of its actions are drawn by PermissionDialogButton, and previews show the rationale variant
 * in light and dark mode.
 */
package com.garraro.android.core.activity.util

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Back presses and taps outside the dialog call onDismiss, the same callback as the dismiss
 * button, so the activity treats all three as a refusal.
 */
@Composable
fun NotificationPermissionDialog(
    @StringRes titleId: Int? = null,
    @StringRes messageId: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes dismissText: Int,
    @StringRes confirmText: Int,
) {
    // Uses the blueprint surface colour and typography so the dialog matches the rest of the app's
    // themed screens.
    AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                PermissionDialogButton(onClick = onConfirm, textId = confirmText)
            },
            dismissButton = {
                PermissionDialogButton(onClick = onDismiss, textId = dismissText)
            },
            // No title slot at all when there is no title
            title = if (titleId != null) {
                {
                    Text(
                        text = stringResource(id = titleId),
                        style = bpRedfinTypography().headlineSmall,
                    )
                }
            } else {
                // Passing null instead of an empty lambda leaves AlertDialog without title space,
                // so the rationale dialog opens directly with its message.
                null
            },
            text = {
                Text(
                    text = stringResource(id = messageId),
                    style = bpRedfinTypography().titleMedium
                )
            },
            containerColor = colorTheme.colorSurfacePrimary,
    )
}

/**
 * A dialog action: the label as a text button.
 */
@Composable
private fun PermissionDialogButton(onClick: () -> Unit, @StringRes textId: Int) {
    // Both the confirm and dismiss actions use this, so they share the labelLarge text style.
    TextButton(onClick = onClick) {
        Text(
            text = stringResource(id = textId),
            style = bpRedfinTypography().labelLarge,
        )
    }
}

/**
 * Two previews of the same composable, differing only in night mode, to check the dialog's colours
 * in both themes.
 */
@Preview(
        showBackground = true,
        name = "Rationale Dialog",
        uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
        showBackground = true,
        name = "Rationale Dialog Dark",
        uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun RationaleDialogPreview() {
    // Previews the rationale dialog with no title and no-op callbacks, matching the dialog the
    // activity builds when no custom rationale id is passed in.
    NotificationPermissionDialog(
            messageId = R.string.notification_permission_message,
            onDismiss = {},
            onConfirm = {},
            dismissText = R.string.permission_request_dialog_negative_btn,
            confirmText = R.string.permission_request_dialog_positive_btn,
    )
}
