/*
 * Shows a divider and the sale and tax history UI, both inside the blueprint theme, in a
 * ComposeView created by Java code.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Helper class to facilitate converting Sale and Tax History from Java to Compose compatible Kotlin.
 *
 */
object JavaSaleAndTaxHistoryUIHelper {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: SaleAndTaxHistoryWrapperViewModel
    ) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            // Unlike the block box and seller consult helpers, the divider here sits inside the
            // theme wrapper.
            BPRedfinTheme {
                HorizontalDivider()
                SaleAndTaxHistoryUI(viewModel = viewModel)
            }
        }
    }
}
