/*
 * Holds preview composables for the move-in date filter: the first renders MoveInDate with rentals
 * preview state, and the second shows that lambda as the content of a Surface.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

object `ComposableSingletons$MoveInDateKt` {
    /**
     * The whole handler object is passed as onUiAction instead of one reference per callback, so
     * that one object receives this section's actions.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        MoveInDate(
            state = SearchFiltersRentalsPreviewData.moveInDateState,
            onUiAction = FiltersScreenTrivialUiHandler
        )
    }

    // Preview content hosted in a surface using the theme's primary background color as content color
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary,
            content = `lambda-1`
        )
    }
}
