package com.garraro.android.core.feature.climateFactor.overview.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object ClimateFactorLdpCompose {

    /**
     * Shows the climate factor overview of the listing details page in the given view; JvmStatic
     * lets the Java fragment call it without INSTANCE.
     */
    @JvmStatic
    fun setContent(view: ComposeView, viewModel: ClimateFactorViewModel) {
        view.setContent {
            BPRedfinTheme {
                ClimateFactorOverview(viewModel = viewModel)
            }
        }
    }
}
