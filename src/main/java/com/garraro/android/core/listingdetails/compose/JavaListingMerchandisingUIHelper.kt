package com.garraro.android.core.listingdetails.compose

import androidx.compose.material.Divider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingWrapperViewModel

/**
 * Helper class to allow Android Views to set the merchandising UI.
 * Composable content cannot be written in Java.
 */
object JavaListingMerchandisingUIHelper {

    /**
     * Lets Java call this as a static method without going through INSTANCE.
     */
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: ListingMerchandisingWrapperViewModel
    ) {
        // Java callers pass an existing ComposeView; this only fills its content.
        composeView.apply {
            // Dispose of the Composition when the view is detached from the window
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                // The divider is emitted before the merchandising UI in the same content.
                Divider()
                ListingMerchandisingUI(viewModel)
            }
        }
    }
}
