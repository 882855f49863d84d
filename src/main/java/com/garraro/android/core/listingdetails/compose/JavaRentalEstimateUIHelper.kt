/*
 * Shows the rental tools entry point, themed, in a Java-owned ComposeView, feeding it the view
 * model's item and its section-displayed and learn-more callbacks.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.RentalEstimateViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Helper class to facilitate converting rental estimate compose from Java to Kotlin.
 *
 */
object JavaRentalEstimateUIHelper {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        rentalEstimateViewModel: RentalEstimateViewModel
    ) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            BPRedfinTheme {
                // Read on each recomposition of this block.
                val rentalEstimateItem = rentalEstimateViewModel.item
                // Keyed on the view model, remember keeps one callback object across
                // recompositions instead of creating a new method reference each time.
                val onRentalEstimateShown = remember(rentalEstimateViewModel) { rentalEstimateViewModel::onRentalEstimateSectionDisplayed }
                val onLearnMoreClick = remember(rentalEstimateViewModel) { rentalEstimateViewModel::learnMoreClick }
                RentalToolsEntryPointUI(rentalEstimateItem, onRentalEstimateShown, onLearnMoreClick)
            }
        }
    }
}
