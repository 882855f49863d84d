/*
 * Keeps fixed composable lambdas for the saved-search edit screen. It holds a section divider for
 * lazy-list items, the screen content fed with sample ready state and handlers, and that content
 * wrapped in a primary-coloured surface.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.EditState
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.EmailFrequency
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionDivider
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

object `ComposableSingletons$SavedSearchEditScreenKt` {
    /**
     * Typed as a LazyItemScope extension so it can be handed straight to a lazy list as an item
     * body.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
        SectionDivider()
    }

    /**
     * Builds a Ready edit state from constant text, flags and instant email frequency, so the
     * screen draws from fixed inputs alone.
     */
    internal val lambda_2: @Composable () -> Unit = @Composable {
        SavedSearchEditScreenContent(
            EditState.Ready("My Saved Search", "12345", false, true, true, EmailFrequency.INSTANTLY),
            SearchFiltersBrokeragePreviewData.defaultForSaleReadyState,
            previewEditUiHandler,
            FiltersScreenTrivialUiHandler
        )
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        Surface(
            color = colorTheme.colorBackgroundPrimary,
            content = lambda_2
        )
    }
}
