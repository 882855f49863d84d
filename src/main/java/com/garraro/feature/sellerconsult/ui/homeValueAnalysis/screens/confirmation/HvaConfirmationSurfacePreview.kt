/*
 * Wraps the confirmation screen preview in a Material 3 Surface, so it draws on the theme's
 * surface background.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun HvaConfirmationSurfacePreview() {
    Surface { HvaConfirmationScreenPreview() }
}
