package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersRentalsPreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Preview content for the Other filter section.
 */
internal object `ComposableSingletons$OtherKt` {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        // Draws the section from the rentals preview state, with FiltersScreenTrivialUiHandler
        // receiving its UI events.
        Other(
            SearchFiltersRentalsPreviewData.otherState,
            FiltersScreenTrivialUiHandler
        )
    }

    // Wraps the section preview in a surface using the themed primary background color as content color
    internal var lambda_2: @Composable () -> Unit = @Composable {
        // lambda_1 is read each time this body runs, so reassigning that var changes what this
        // surface shows.
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary,
            content = lambda_1
        )
    }
}
