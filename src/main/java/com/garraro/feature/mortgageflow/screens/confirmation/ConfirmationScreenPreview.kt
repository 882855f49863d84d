/*
 * Shows ConfirmationScreen in the Compose preview with a fixed subtitle and the trivial UI
 * handler.
 */
package com.garraro.feature.mortgageflow.screens.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ConfirmationScreenPreview() {
    ConfirmationScreen(
        subtitle = "You’re all set! We’ll be in touch with next steps.",
        uiHandler = ConfirmationUiHandler.trivial,
    )
}
