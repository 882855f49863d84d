package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import kotlin.jvm.JvmStatic

object JavaTourInsightsUIHelper {

    /**
     * This is a helper file to enable us to call this method from java method.
     * It shows the tour insights section inside [composeView].
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        tourInsightsViewModel: TourInsightsViewModel
    ) {
        // Free the composition when the view is detached from its window, so it does not outlive
        // the screen that hosts it.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            BPRedfinTheme {
                // Spacing goes only above and below; the horizontal 0.dp leaves any side insets to
                // the parent layout.
                TourInsightsSectionUI(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = spacingMedium),
                    viewModel = tourInsightsViewModel
                )
            }
        }
    }
}
