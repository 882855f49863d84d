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

const val LOCATION_RESULT = "LOCATION_RESULT"

private const val PERMISSIONS = "permissions"
private const val RATIONALE_MESSAGE = "rationale_message"
private const val RESULT_RECEIVER = "result_receiver"

/**
 * Title, message and button labels are string resource IDs resolved during composition. Only the
 * title may be omitted.
 */
@Composable
fun LocationPermissionDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes dismissText: Int,
    @StringRes confirmText: Int
) {
    // Shared renderer for the confirm and dismiss buttons
    val button: @Composable (onClick: () -> Unit, text: Int) -> Unit = { onClick, text ->
        TextButton(onClick = onClick) { Text(text = stringResource(text)) }
    }
    // onDismissRequest reuses onDismiss, so a back press or outside tap acts like the dismiss
    // button. A null title gives a null slot, so no title area is drawn.
    AlertDialog(
        onDismissRequest = onDismiss,
        dismissButton = {
            button(onDismiss, dismissText)
        },
        confirmButton = {
            button(onConfirm, confirmText)
        },
        title = title?.let { { Text(text = stringResource(it), style = redfinTypography.h6) } },
        text = { Text(text = stringResource(message), style = redfinTypography.subtitle1) }
    )
}

@Preview
@Composable
private fun RationaleDialogPreview() {
    // No title is passed, so the preview shows the untitled layout.
    LocationPermissionDialog(
        message = R.string.foreground_location_permission_rationale,
        onDismiss = { },
        onConfirm = { },
        dismissText = R.string.permission_request_dialog_negative_btn,
        confirmText = R.string.permission_request_dialog_positive_btn,
    )
}
