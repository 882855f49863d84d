package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel

// Lets Java callers show the Redfin Estimate section inside a ComposeView
object JavaRedfinEstimateUIHelper {
    /**
     * JvmStatic lets Java call JavaRedfinEstimateUIHelper.showCompose directly instead of going
     * through the object's INSTANCE field.
     */
    @JvmStatic
    fun showCompose(composeView: ComposeView, redfinEstimateViewModel: RedfinEstimateViewModel) {
        composeView.apply {
            // making sure we don't go on composing if the view is removed from the screen.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // This replaces any content the view already had, so calling it again rebinds the view
            // to the given view model.
            setContent {
                RedfinEstimateSectionUI(redfinEstimateViewModel)
            }
        }
    }
}
