/*
 * Previews the confirmation screen with a sample name and address state and the trivial ui
 * handler, so no view model is needed.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel

@Preview
@Composable
internal fun HvaConfirmationScreenPreview() {
    HvaConfirmationScreen(
        HvaSharedViewModel.State("Jordan", "123 Main St"),
        HvaConfirmationUiHandler.trivial
    )
}
