/*
 * Shows the home-features filter section in a design-time preview, inside the app theme and a
 * Surface, using canned brokerage state and wiring all five callbacks to the trivial UI handler.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
@Preview
private fun PreviewHomeFeatures() {
    BPRedfinTheme {
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary
        ) {
            val uiHandler = FiltersScreenTrivialUiHandler
            // Callbacks are passed by position, so their order must match the HomeFeatures
            // parameter order: pool expand, pool dismiss, pool select, garage spots, checkbox
            // toggle.
            HomeFeatures(
                SearchFiltersBrokeragePreviewData.homeFeaturesState,
                uiHandler::onPoolExpandClick,
                uiHandler::onPoolDismissClick,
                uiHandler::onPoolSelect,
                uiHandler::onGarageSpotsSelect,
                uiHandler::onHomeFeaturesCheckboxToggle
            )
        }
    }
}
