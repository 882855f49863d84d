/*
 * Lets Java code host the tour insights section in an existing ComposeView by setting its disposal
 * strategy and then installing TourInsightsSectionUI bound to the given view model.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel

object JavaTourInsightsUIHelper {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        tourInsightsViewModel: TourInsightsViewModel
    ) {
        // The composition is disposed when the view leaves the window.
        composeView.setViewCompositionStrategy (
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        composeView.setContent {
            TourInsightsSectionUI(tourInsightsViewModel = tourInsightsViewModel)
        }
    }
}
