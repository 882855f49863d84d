/*
 * Shows a modal alert saying a service is unavailable, with a title, a detail message and a single
 * Close button whose tap is passed to the caller through onDismiss.
 */
package com.garraro.android.core.feature.tourConfirmation.compose.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP

@Composable
fun ServiceUnavailableDialog(onDismiss: () -> Unit) {
    // With an empty onDismissRequest, tapping outside or pressing back leaves the dialog up; only
    // Close calls onDismiss, so the caller must stop composing this dialog there or it stays
    // visible.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // Title, body and button each take their own color and type style from
                // colorThemeNonBPinBP and bpRedfinTypography rather than the dialog defaults.
                Text(
                    text = stringResource(R.string.close),
                    color = colorThemeNonBPinBP.blackLight,
                    style = bpRedfinTypography().bodySmall
                )
            }
        },
        title = {
            Text(
                text = stringResource(R.string.sc_service_unavailable),
                modifier = Modifier,
                color = colorThemeNonBPinBP.body,
                style = bpRedfinTypography().titleMedium
            )
        },
        text = {
            Text(
                text = stringResource(R.string.sc_service_unavailable_detail),
                color = colorThemeNonBPinBP.subtext,
                style = bpRedfinTypography().bodyLarge
            )
        },
        containerColor = colorThemeNonBPinBP.background,
    )
}
