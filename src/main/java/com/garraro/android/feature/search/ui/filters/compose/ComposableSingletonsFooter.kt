/*
 * Shows the filter footer in a design-time preview, inside the app theme and a Surface, using
 * canned brokerage footer state and the trivial UI handler for its apply callback.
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
private fun PreviewFooter() {
    BPRedfinTheme {
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary
        ) {
            val uiHandler = FiltersScreenTrivialUiHandler
            // A bound method reference is passed, so apply clicks in an interactive preview reach
            // the handler.
            Footer(SearchFiltersBrokeragePreviewData.footerState, uiHandler::onApplyButtonClick)
        }
    }
}
