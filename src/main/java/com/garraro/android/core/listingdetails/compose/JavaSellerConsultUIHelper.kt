/*
 * Mounts a divider and then the seller consult UI for the given view model into a Java-owned
 * ComposeView, without a theme wrapper.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultItemViewModel

/**
 * Helper class to facilitate converting seller consult compose from Java to Kotlin.
 *
 */
object JavaSellerConsultUIHelper {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: SellerConsultItemViewModel
    ) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            // Emitted first, so it comes before the seller consult content in the composition.
            HorizontalDivider()
            SellerConsultUI(model = viewModel)
        }
    }
}
