/*
 * Shows a modal error dialog whose single button, like dismissing it, sends the user back through
 * the host's back-press handling instead of just closing the dialog.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
fun ErrorDialog(message: String) {
    // Null when the composition provides no dispatcher owner; then both the button and dismissal
    // do nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    AlertDialog(
        onDismissRequest = { backDispatcher?.onBackPressed() },
        confirmButton = {
            TextButton(onClick = { backDispatcher?.onBackPressed() }) { Text("Go Back") }
        },
        title = { Text("Error") },
        icon = null,
        text = {
            Text(
                text = message,
                color = colorTheme.colorTextPrimary,
            )
        },
        containerColor = colorTheme.colorSurfacePrimary,
    )
}
