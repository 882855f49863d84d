/*
 * Shows the delete-account confirmation or error dialog, depending on the view model's state.
 * DeleteMyAccountDialogModal picks a dialog from that state and wires its buttons back to the view
 * model: confirm calls onDeleteAccountClick, and dismiss, or the error dialog's only button, calls
 * onDismiss. Both dialogs are thin wrappers over the private ModalDialog, which builds an
 * AlertDialog and leaves out any title, text or button whose string is null. The preview functions
 * render each layer under BPRedfinTheme with no-op callbacks.
 */
package com.garraro.android.core.feature.settings.deleteAccount.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.settings.deleteAccount.viewModel.DeleteMyAccountViewModel
import com.garraro.android.core.feature.settings.deleteAccount.viewModel.DeleteMyAccountViewModel.State
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorBlue700
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontSize600
import com.garraro.android.uikit.blueprint.fontSize900
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing700

@Composable
fun DeleteMyAccountDialogModal(
    deleteMyAccountViewModel: DeleteMyAccountViewModel,
) {
    // DialogClosed and every other state draw nothing, so no dialog stays in composition. Cancel
    // and the error dialog's button both go to onDismiss.
    when (deleteMyAccountViewModel.state) {
        is State.DialogOpened -> DeleteMyAccountDialog(
            onDismissRequest = deleteMyAccountViewModel::onDismiss,
            onConfirmation = deleteMyAccountViewModel::onDeleteAccountClick
        )

        is State.Error -> DeleteMyAccountErrorDialog(
            onConfirmation = deleteMyAccountViewModel::onDismiss
        )

        is State.DialogClosed -> {}

        else -> {}
    }
}

@Composable
private fun ModalDialog(
    title: String? = null,
    text: String? = null,
    dismissText: String? = null,
    confirmText: String? = null,
    onDismissRequest: () -> Unit = { },
    onConfirmation: () -> Unit,
) {
    // A back press or outside tap calls onDismissRequest. Its default is a no-op, so the error
    // dialog, which passes none, can only be closed through its confirm button.
    AlertDialog(
        onDismissRequest = { onDismissRequest.invoke() },
        confirmButton = {
            confirmText?.let {
                // Only the confirm button gets extra padding. Each inset is the difference of two
                // spacing tokens, and the dismiss button keeps AlertDialog's default spacing.
                TextButton(
                    onClick = { onConfirmation() },
                    modifier = Modifier.padding(
                        end = spacing700 - spacing200,
                        bottom = spacing700 - spacing300,
                    )
                ) {
                    Text(
                        text = it,
                        color = colorBlue700
                    )
                }
            }
        },
        dismissButton = {
            dismissText?.let {
                // The dismiss button and an outside tap share one callback, so both lead to the
                // same result.
                TextButton(
                    onClick = { onDismissRequest.invoke() }
                ) {
                    Text(
                        text = it,
                        color = colorBlue700
                    )
                }
            }
        },
        title = {
            title?.let {
                // The title reuses the base body font with a larger size, and takes a font-size
                // token as its line height.
                Text(
                    text = it,
                    style = fontBodyBase.copy(
                        fontSize = fontSize600,
                        lineHeight = fontSize900,
                    ),
                )
            }
        },
        text = {
            text?.let {
                // The body uses the small body font, recolored with the secondary text color.
                Text(
                    text = it,
                    style = fontBodySmall.copy(
                        color = colorTextSecondary,
                    )
                )
            }
        },
        shape = RoundedCornerShape(28.dp),
    )
}

@Composable
private fun DeleteMyAccountDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // All four strings are passed, so this dialog shows a title, body and two buttons.
    ModalDialog(
        title = stringResource(R.string.settings_delete_my_account_dialog_title),
        text = stringResource(R.string.settings_delete_my_account_dialog_body),
        dismissText = stringResource(R.string.settings_delete_my_account_dialog_dismiss),
        confirmText = stringResource(R.string.settings_delete_my_account_dialog_confirm),
        onDismissRequest = onDismissRequest,
        onConfirmation = onConfirmation,
    )
}

@Composable
fun DeleteMyAccountErrorDialog(
    onConfirmation: () -> Unit
) {
    // No dismissText is given, so only the confirm button appears.
    ModalDialog(
        title = stringResource(R.string.settings_delete_my_account_error_dialog_title),
        text = stringResource(R.string.settings_delete_my_account_error_dialog_body),
        confirmText = stringResource(R.string.settings_delete_my_account_error_dialog_confirm),
        onConfirmation = onConfirmation,
    )
}

@Preview
@Composable
fun PreviewDeleteAccountDialogModal() {
    BPRedfinTheme {
        // ModalDialog is called directly here, so onDismissRequest keeps its no-op default.
        ModalDialog(
            title = stringResource(R.string.settings_delete_my_account_dialog_title),
            text = stringResource(R.string.settings_delete_my_account_dialog_body),
            dismissText = stringResource(R.string.settings_delete_my_account_dialog_dismiss),
            confirmText = stringResource(R.string.settings_delete_my_account_dialog_confirm),
            onConfirmation = {},
        )
    }
}

@Preview
@Composable
fun PreviewDeleteAccountDialog() {
    BPRedfinTheme {
        // The callbacks are no-ops, so the buttons do nothing in the preview.
        DeleteMyAccountDialog(
            onDismissRequest = {},
            onConfirmation = {},
        )
    }
}

@Preview
@Composable
fun PreviewDeleteAccountErrorDialog() {
    BPRedfinTheme {
        // The error dialog is rendered alone here, without any view model state.
        DeleteMyAccountErrorDialog(
            onConfirmation = {},
        )
    }
}
