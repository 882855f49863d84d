/*
 * Supplies preview content for MoveInDate: lambda1 renders it from the fixed rentals move-in-date
 * state, and lambda2 shows lambda1 inside a Surface that uses the theme's primary background
 * colour as content colour.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.compose.MoveInDate
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersRentalsPreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Preview content for [MoveInDate], driven by the rentals preview data and the trivial UI handler.
 */
object ComposableSingletonsMoveInDateKt {
    /**
     * MoveInDate receives the handler object itself rather than separate callbacks, so nothing
     * here needs remember.
     */
    internal val lambda1: @Composable () -> Unit = {
        MoveInDate(
            SearchFiltersRentalsPreviewData.moveInDateState,
            FiltersScreenTrivialUiHandler
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary,
            content = lambda1
        )
    }
}
