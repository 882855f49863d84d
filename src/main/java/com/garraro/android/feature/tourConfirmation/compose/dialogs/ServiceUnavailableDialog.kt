/*
 * Shows a modal alert with a title, a detail message and a single Close button. Only that button
 * calls the caller's onDismiss, because the dialog's own dismiss request is ignored. The caller
 * controls visibility and must stop composing the dialog from onDismiss for it to go away.
 */
package com.garraro.android.feature.tourConfirmation.compose.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.R
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.caption500
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext

@Composable
fun ServiceUnavailableDialog(
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { /* Ignore */ },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = stringResource(id = R.string.close),
                    style = caption500,
                    color = blackLight,
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = R.string.sc_service_unavailable),
                modifier = Modifier,
                style = redfinTypography.subtitle1,
                color = body,
            )
        },
        text = {
            Text(
                text = stringResource(id = R.string.sc_service_unavailable_detail),
                style = redfinTypography.body1,
                color = subtext,
            )
        },
    )
}
