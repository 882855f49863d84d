/*
 * Shows AboutYourselfContent in the Compose preview, using the trivial Ready state and the trivial
 * UI handler.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun AboutYourselfScreenPreview() {
    AboutYourselfContent(
        state = AboutYourselfState.Ready.trivial,
        handler = AboutYourselfUiHandler.trivial,
    )
}
