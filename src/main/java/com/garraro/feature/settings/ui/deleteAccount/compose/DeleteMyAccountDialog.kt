/*
 * Shows the account-deletion confirmation and failure dialogs, picking one from the view model's
 * current state. The public modal entry reads the state on each composition and either renders a
 * dialog or nothing, wiring button taps back to view model calls. Both dialogs share a private
 * AlertDialog wrapper whose slots appear only when their text is given. The previews render each
 * dialog inside the theme with no-op callbacks.
 */
package com.garraro.feature.settings.ui.deleteAccount.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontSize600
import com.garraro.android.uikit.blueprint.fontSize900
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.settings.ui.R
import com.garraro.feature.settings.ui.deleteAccount.viewmodel.DeleteMyAccountViewModel

@Composable
internal fun DeleteMyAccountDialogModal(deleteMyAccountViewModel: DeleteMyAccountViewModel) {

    // DialogOpened shows the confirmation dialog, whose confirm tap asks the view model to delete
    // the account; Error shows the failure dialog, whose only button closes it through onDismiss;
    // DialogClosed draws nothing, so the dialog leaves the screen once the view model moves to
    // that state.
    when (val state = deleteMyAccountViewModel.state) {
        is DeleteMyAccountViewModel.State.DialogOpened -> DeleteMyAccountDialog(
            onDismissRequest = { deleteMyAccountViewModel.onDismiss() },
            onConfirmation = { deleteMyAccountViewModel.onDeleteAccountClick() },
        )
        is DeleteMyAccountViewModel.State.Error -> DeleteMyAccountErrorDialog(
            onConfirmation = { deleteMyAccountViewModel.onDismiss() },
        )
        is DeleteMyAccountViewModel.State.DialogClosed -> Unit
    }
}

@Composable
private fun ModalDialog(
    title: String? = null,
    text: String? = null,
    dismissText: String? = null,
    confirmText: String? = null,
    onDismissRequest: () -> Unit = {},
    onConfirmation: () -> Unit,
) {
    // Every slot gets a lambda, but each one checks its text for null and emits nothing when it is
    // missing, so a caller can leave out the title, body or dismiss button just by omitting that
    // string.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            confirmText?.let {
                // The end and bottom padding are differences between spacing tokens rather than
                // single tokens, so changing any of the three token values shifts where the
                // confirm button sits.
                TextButton(
                    onClick = onConfirmation,
                    modifier = Modifier.padding(
                        end = spacing700 - spacing200,
                        bottom = spacing700 - spacing300
                    )
                ) {
                    Text(
                        text = confirmText,
                        color = colorTheme.colorTextInfo
                    )
                }

            }
        },
        dismissButton = {
            dismissText?.let {
                // The dismiss button reuses onDismissRequest, so tapping it, tapping outside the
                // dialog and pressing back all reach the same callback.
                TextButton(onClick = onDismissRequest) {
                    Text(
                        text = dismissText,
                        color = colorTheme.colorTextInfo
                    )
                }
            }

        },
        title = {
            title?.let {
                // The title starts from the base body style and overrides only its size and line
                // height, taking the line height from the larger font size token.
                Text(
                    text = title,
                    style = fontBodyBase().copy(
                        fontSize = fontSize600,
                        lineHeight = fontSize900,
                    )
                )
            }
        },
        text = {
            text?.let {
                // The body text keeps the small body style but uses the secondary text colour, so
                // it reads as less prominent than the title.
                Text(
                    text = text,
                    style = fontBodySmall().copy(
                        color = colorTheme.colorTextSecondary,
                    )
                )
            }
        },
        shape = RoundedCornerShape(28.dp),
        containerColor = colorTheme.colorSurfacePrimary,
    )
}

@Composable
private fun DeleteMyAccountDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // The four string resources give the confirmation dialog a title, body and both buttons; the
    // two callbacks are passed straight through to the shared wrapper.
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
    onConfirmation: () -> Unit,
) {
    // No dismiss text is passed, so only the confirm button appears, and the default empty
    // onDismissRequest means tapping outside or pressing back leaves this dialog open.
    ModalDialog(
        title = stringResource(R.string.settings_delete_my_account_error_dialog_title),
        text = stringResource(R.string.settings_delete_my_account_error_dialog_body),
        confirmText = stringResource(R.string.settings_delete_my_account_error_dialog_confirm),
        onConfirmation = onConfirmation,
    )
}


@Preview
@Composable
fun PreviewDeleteAccountDialogModal(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The dark-mode flag from DarkModeProvider drives the theme, so the preview renders once for
    // each value the provider supplies.
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        DeleteMyAccountDialog(
            onDismissRequest = { },
            onConfirmation = { },
        )
    }
}

@Preview
@Composable
fun PreviewDeleteAccountDialog(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        // Renders the confirmation dialog with empty callbacks, so tapping its buttons in the
        // preview does nothing.
        DeleteMyAccountDialog(
            onDismissRequest = { },
            onConfirmation = { },
        )
    }
}

@Preview
@Composable
fun PreviewDeleteAccountErrorDialog(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        // Renders the failure dialog with an empty confirm callback, showing its single-button
        // layout.
        DeleteMyAccountErrorDialog(
            onConfirmation = { },
        )
    }
}
