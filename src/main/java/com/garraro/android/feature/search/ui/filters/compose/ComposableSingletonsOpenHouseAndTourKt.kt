/*
 * Supplies preview content for OpenHouseAndTour: lambda1 renders it with the fixed brokerage
 * open-house state and the handler's open-house and virtual-tour toggles, and lambda2 shows
 * lambda1 inside a themed Surface.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Preview content for [OpenHouseAndTour], driven by the brokerage preview data and the trivial UI handler.
 */
object ComposableSingletonsOpenHouseAndTourKt {
    /**
     * Both toggles are bound method references held in remember, so each keeps one function object
     * across recompositions.
     */
    internal val lambda1: @Composable () -> Unit = {
        val handler = FiltersScreenTrivialUiHandler
        OpenHouseAndTour(
            SearchFiltersBrokeragePreviewData.openHouseAndTourState,
            remember { handler::onOpenHouseCheckboxToggle },
            remember { handler::onToggleVirtualTourCheckbox }
        )
    }

    /**
     * The primary background colour becomes the default content colour for lambda1.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary,
            content = lambda1
        )
    }
}
