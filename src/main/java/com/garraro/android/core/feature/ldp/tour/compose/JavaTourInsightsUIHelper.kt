package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsViewModel

/**
 * Java-friendly helper for including the tour insights Compose-based UI into other views.
 */
object JavaTourInsightsUIHelper {

    /**
     * Embeds the tour insights Compose-based UI into the given view.
     *
     * @param composeView The Compose view that is embedding the tour insights UI.
     * @param tourInsightsViewModel The instance of the [TourInsightsViewModel] to use.
     */
    @JvmStatic
    fun showCompose(composeView: ComposeView, tourInsightsViewModel: TourInsightsViewModel) {
        composeView.apply {
            // Disposes the composition each time the view leaves the window. State held inside it
            // is lost, and the content is rebuilt on reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // Replaces any earlier content, so calling this again swaps in the new view model.
            setContent {
                TourInsightsSectionUI(
                    tourInsightsViewModel
                )
            }
        }
    }
}
