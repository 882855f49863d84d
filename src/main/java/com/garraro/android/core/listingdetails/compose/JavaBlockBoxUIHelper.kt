/*
 * Mounts a divider and then the block box UI into a Java-owned ComposeView, replacing any content
 * it held.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxItemViewModel

/**
 * Helper class to facilitate converting block box compose from Java to Kotlin.
 **/
object JavaBlockBoxUIHelper {

    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: BlockBoxItemViewModel
    ) {
        // The composition is disposed when the view leaves its window, rather than being tied to a
        // lifecycle owner.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            HorizontalDivider()
            BlockBoxUI(model = viewModel)
        }
    }
}
