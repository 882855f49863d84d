/*
 * Attaches the estimate section's Compose UI to an existing ComposeView for Java callers.
 * @JvmStatic exposes showCompose as a static method on the object.
 */
package com.garraro.android.feature.ldp.redfinEstimate.compose

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel
import kotlin.jvm.JvmStatic

object JavaRedfinEstimateUIHelper {

    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        redfinEstimateViewModel: RedfinEstimateViewModel,
    ) {
        composeView.apply {
            // The composition is disposed when the view detaches from its window, not when a
            // lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                RedfinEstimateSectionUI(
                    redfinEstimateViewModel = redfinEstimateViewModel,
                )
            }
        }
    }
}
