/*
 * Shows the disclaimers UI for the given view model in a ComposeView supplied by Java code, with
 * no divider or theme wrapper around it.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.DisclaimersItemViewModel

/**
 * Helper class to facilitate converting disclaimers compose from Java to Kotlin.
 *
 */
object JavaDisclaimersUIHelper {
    /**
     * JvmStatic lets Java call this directly on the class instead of through the object's
     * instance.
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: DisclaimersItemViewModel
    ) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            DisclaimersUI(model = viewModel)
        }
    }
}
