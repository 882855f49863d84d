/*
 * Puts the neighborhood info UI for a view model into a Java-created ComposeView, replacing its
 * previous content.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel

/**
 * Helper class to facilitate converting neighborhood info compose from Java to Kotlin.
 *
 */
object JavaNeighborhoodInfoUIHelper {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: NeighborhoodInfoItemViewModel
    ) {
        // Reattaching the view later starts a fresh composition, since the old one is disposed on
        // detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            NeighborhoodInfoUI(model = viewModel)
        }
    }
}
