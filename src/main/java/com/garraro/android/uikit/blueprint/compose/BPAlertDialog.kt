/*
 * Shows a confirm/dismiss alert dialog styled with the Blueprint theme colours and typography. The
 * overload that takes a message wraps it in a body Text and passes everything to the overload that
 * takes a content slot, which builds the Material3 AlertDialog. Visibility is held in the shared
 * `showDialog` state, which by default is a remembered `true`. Both buttons set that state to
 * false before running the caller's callback. The previews exercise the variants with and without
 * a dismiss button or body.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Turns a plain message into the content slot; a null message still passes a content lambda, which
 * just emits nothing. Its colour defaults use the accent text colour and always override the other
 * overload's primary-colour defaults.
 */
@Composable
fun BPAlertDialog(
    message: String? = null,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    title: String? = null,
    confirmText: String = "Confirm",
    confirmColor: Color = colorTheme.colorTextAccent,
    dismissText: String? = "Dismiss",
    dismissColor: Color = colorTheme.colorTextAccent,
    dismissOnAction: Boolean = true,
    stateControlled: Boolean = true,
    containerColor: Color = colorTheme.colorSurfacePrimary,
    confirmTag: String? = null,
    dismissTag: String? = null,
) =
    BPAlertDialog(
        onConfirmClick = onConfirmClick,
        onDismissClick = onDismissClick,
        onDismissRequest = onDismissRequest,
        showDialog = showDialog,
        title = title,
        confirmText = confirmText,
        confirmColor = confirmColor,
        dismissText = dismissText,
        dismissColor = dismissColor,
        dismissOnAction = dismissOnAction,
        stateControlled = stateControlled,
        containerColor = containerColor,
        confirmTag = confirmTag,
        dismissTag = dismissTag,
        content = {
            message?.let {
                // The body text uses bodyMedium, with its colour forced to the primary text
                // colour.
                Text(
                    text = it,
                    style = bpRedfinTypography().bodyMedium.copy(color = colorTheme.colorTextPrimary)
                )
            }
        }
        )

/**
 * A call that omits `content` resolves to the message overload, because `content` has no default
 * here.
 */
@Composable
fun BPAlertDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    showDialog: MutableState<Boolean> = remember { mutableStateOf(true) },
    title: String? = null,
    confirmText: String = "Confirm",
    confirmColor: Color = colorTheme.colorTextPrimary,
    dismissText: String? = "Dismiss",
    dismissColor: Color = colorTheme.colorTextPrimary,
    dismissOnAction: Boolean = true,
    stateControlled: Boolean = true,
    containerColor: Color = colorTheme.colorSurfacePrimary,
    confirmTag: String? = null,
    dismissTag: String? = null,
    content: @Composable () -> Unit,
) {
    // A dialog that is not state controlled is always shown.
    if (showDialog.value || !stateControlled) {
        // With `stateControlled` false, setting `showDialog` to false does not hide the dialog, so
        // the caller must stop composing it.
        AlertDialog(
            onDismissRequest = {
                if (dismissOnAction) {
                    // A back press or outside tap clears the state only when `dismissOnAction` is
                    // true. The button clicks below clear it unconditionally.
                    showDialog.value = false
                }
                onDismissRequest()
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDialog.value = false
                        onConfirmClick()
                    },
                    modifier = confirmTag?.let { Modifier.testTag(it) } ?: Modifier,
                ) {
                    // The confirm button is always present; only its label, colour and optional
                    // test tag vary.
                    Text(text = confirmText, color = confirmColor)
                }
            },
            modifier = Modifier.semantics {
                // Exposes the optional confirm and dismiss test tags as resource IDs, so UI
                // Automator can find the buttons.
                testTagsAsResourceId = true
            },
            dismissButton = {
                dismissText?.let {
                    // A null `dismissText` removes the dismiss button entirely, leaving only
                    // confirm.
                    TextButton(
                        onClick = {
                            showDialog.value = false
                            onDismissClick()
                        },
                        modifier = dismissTag?.let { tag -> Modifier.testTag(tag) } ?: Modifier,
                    ) {
                        // Here `it` is the non-null dismiss label.
                        Text(text = it, color = dismissColor)
                    }
                }
            },
            title = {
                title?.let {
                    // With a null title the slot lambda emits nothing.
                    Text(text = it, style = bpRedfinTypography().headlineSmall.copy(color = colorTheme.colorTextPrimary))
                }
            },
            text = content,
            containerColor = containerColor,
        )
    }
}

@AndroidUiPreview
@Composable
fun PreviewBPAlertDialog() {
    // Uses the message overload, so its buttons get the accent colour.
    BPAlertDialog(
        message = "You are strong. You are valid. You are powerful",
        onConfirmClick = {},
        onDismissClick = {},
        title = "Alert",
        dismissText = "Dismiss",
    )
}

@AndroidUiPreview
@Composable
fun PreviewBPAlertDialogWithNoDismissButton() {
    // Passing `dismissText` as null shows only the confirm button.
    BPAlertDialog(message = "You are ok i guess", onConfirmClick = {}, onDismissClick = {}, title = "Alert", dismissText = null)
}

@AndroidUiPreview
@Composable
fun PreviewBPAlertDialogWithNoBody() {
    // With no message, the body slot renders empty.
    BPAlertDialog(onConfirmClick = {}, onDismissClick = {}, title = "Alert", dismissText = null)
}

@AndroidUiPreview
@Composable
fun PreviewBPAlertDialogWithRichContent() {
    // Supplying `content` selects the slot overload directly.
    BPAlertDialog(onConfirmClick = {}, onDismissClick = {}, title = "Alert", dismissText = null, content = {})
}
