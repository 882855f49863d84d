/*
 * Shows the delete-account confirmation dialog or its error dialog, depending on the view model's
 * state. DeleteMyAccountDialogModal reads DeleteMyAccountViewModel.state and picks one dialog.
 * Both dialogs are built by the private ModalDialog, which wraps a Material AlertDialog and leaves
 * out any title, body or button whose text is null. Cancelling the confirmation and acknowledging
 * the error both call the view model's onDismiss, while confirming calls onDeleteAccountClick. The
 * previews render each dialog inside BPRedfinTheme.
 */
package com.garraro.android.feature.settings.deleteAccount.compose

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

import com.garraro.android.R
import com.garraro.android.feature.settings.deleteAccount.viewModel.DeleteMyAccountViewModel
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
fun DeleteMyAccountDialogModal(deleteMyAccountViewModel: DeleteMyAccountViewModel) {

    // Only DialogOpened and Error produce a dialog. DialogClosed and any other state render
    // nothing.
    when (deleteMyAccountViewModel.state) {
        is DeleteMyAccountViewModel.State.DialogOpened -> {
            DeleteMyAccountDialog(
                onDismissRequest = deleteMyAccountViewModel::onDismiss,
                onConfirmation = deleteMyAccountViewModel::onDeleteAccountClick
            )
        }
        is DeleteMyAccountViewModel.State.Error -> {
            // The error dialog passes no onDismissRequest, so ModalDialog's empty default applies.
            // Back presses and outside taps then do nothing, and only the confirm button reaches
            // onDismiss.
            DeleteMyAccountErrorDialog(
                onConfirmation = deleteMyAccountViewModel::onDismiss
            )
        }
        is DeleteMyAccountViewModel.State.DialogClosed -> {}
        else -> {}
    }
}

@Composable
private fun ModalDialog(
    title: String? = null,
    text: String? = null,
    dismissText: String? = null,
    confirmText: String? = null,
    onDismissRequest: () -> Unit = {},
    onConfirmation: () -> Unit
) {
    // The title style is the base body font enlarged to fontSize600, with line height fontSize900.
    val alertTextStyle = fontBodyBase.copy(
        fontSize = fontSize600,
        lineHeight = fontSize900
    )
    // Each slot lambda is always supplied but emits nothing when its text is null. This lets one
    // helper serve both the two-button dialog and the one-button dialog.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            if (confirmText != null) {
                // The padding is derived from spacing tokens. The end inset is spacing700 minus
                // spacing200, and the bottom inset is spacing700 minus spacing300.
                TextButton(
                    onClick = onConfirmation,
                    modifier = Modifier.padding(
                        end = spacing700 - spacing200,
                        bottom = spacing700 - spacing300
                    )
                ) {
                    Text(
                        text = confirmText,
                        color = colorBlue700
                    )
                }
            }
        },
        dismissButton = {
            if (dismissText != null) {
                // The dismiss button reuses onDismissRequest, so tapping it has the same effect as
                // a back press or an outside tap.
                TextButton(onClick = onDismissRequest) {
                    Text(
                        text = dismissText,
                        color = colorBlue700
                    )
                }
            }
        },
        title = {
            if (title != null) {
                Text(
                    text = title,
                    style = alertTextStyle
                )
            }
        },
        text = {
            if (text != null) {
                // Body text uses the small body font recoloured to the secondary text colour,
                // which sets it apart from the larger title.
                Text(
                    text = text,
                    style = fontBodySmall.copy(color = colorTextSecondary)
                )
            }
        },
        shape = RoundedCornerShape(28.dp)
    )
}

@Composable
private fun DeleteMyAccountDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // All four strings are given here, so this dialog shows a title, a body and both buttons.
    ModalDialog(
        title = stringResource(R.string.settings_delete_my_account_dialog_title),
        text = stringResource(R.string.settings_delete_my_account_dialog_body),
        dismissText = stringResource(R.string.settings_delete_my_account_dialog_dismiss),
        confirmText = stringResource(R.string.settings_delete_my_account_dialog_confirm),
        onDismissRequest = onDismissRequest,
        onConfirmation = onConfirmation
    )
}

@Composable
fun DeleteMyAccountErrorDialog(
    onConfirmation: () -> Unit
) {
    // No dismissText is given, so this dialog shows only the confirm button.
    ModalDialog(
        title = stringResource(R.string.settings_delete_my_account_error_dialog_title),
        text = stringResource(R.string.settings_delete_my_account_error_dialog_body),
        confirmText = stringResource(R.string.settings_delete_my_account_error_dialog_confirm),
        onConfirmation = onConfirmation
    )
}

@Composable
@Preview
fun PreviewDeleteAccountDialogModal() {
    BPRedfinTheme {
        // A new view model is built with no arguments, so the preview shows whatever its initial
        // state selects.
        DeleteMyAccountDialogModal(DeleteMyAccountViewModel())
    }
}

@Composable
@Preview
fun PreviewDeleteAccountDialog() {
    BPRedfinTheme {
        DeleteMyAccountDialog(onDismissRequest = { }, onConfirmation = { })
    }
}

@Composable
@Preview
fun PreviewDeleteAccountErrorDialog() {
    BPRedfinTheme {
        DeleteMyAccountErrorDialog(onConfirmation = { })
    }
}
