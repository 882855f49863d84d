/*
 * Shows a modal loading dialog: a brand-colored spinning progress indicator centered in the dialog
 * body under an optional title, plus a theme preview run in dark and light mode.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * A dialog that shows a loading indicator.
 * @param modifier Modifier to be applied to the loading indicator.
 * @param title Composable that represents the title of the dialog.
 */
@Composable
fun LoadingDialog(modifier: Modifier = Modifier, title: @Composable (() -> Unit)? = null) {
    // Empty onDismissRequest means back presses and outside taps do not close the dialog, so
    // callers hide it by leaving it out of composition; the empty confirmButton shows no buttons.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = title,
        text = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacingLarge),
                contentAlignment = Alignment.Center
            ) {
                // The caller's modifier goes to the indicator, not the dialog; the full-width Box
                // with spacingLarge vertical padding keeps it centered.
                CircularProgressIndicator(
                    modifier = modifier,
                    color = colorTheme.colorUiBrand
                )
            }
        },
        containerColor = colorTheme.colorSurfacePrimary
    )
}

@DarkModeComposePreviews
@Composable
fun LoadingDialogPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The darkMode value from DarkModeProvider picks the dark or light BPRedfinTheme.
    BPRedfinTheme(darkTheme = darkMode) {
    }
}
