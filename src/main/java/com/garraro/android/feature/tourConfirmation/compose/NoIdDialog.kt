/*
 * Shows a dialog with a title, a body from string resources and a CLOSE button. Whether the dialog
 * is shown stays with the caller.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garraro.android.R
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white

@Composable
fun NoIdDialog(
    onDismiss: () -> Unit,
) {
    // Tapping outside and pressing CLOSE both call onDismiss. The dialog only goes away when the
    // caller stops composing it.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text(
                    text = "CLOSE",
                    style = redfinTypography.button,
                    textAlign = TextAlign.Center,
                    color = white,
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = R.string.no_id_dialog_title),
                style = redfinTypography.h2
            )
        },
        text = {
            Text(
                text = stringResource(id = R.string.no_id_dialog_body),
                style = redfinTypography.body2
            )
        }
    )
}
