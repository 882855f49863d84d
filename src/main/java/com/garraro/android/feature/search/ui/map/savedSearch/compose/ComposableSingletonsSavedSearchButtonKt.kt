/*
 * Holds four composable lambdas that render SavedSearchButton in two states, each unelevated and
 * wired to SavedSearchTrivialUiHandler, with data from SavedSearchPreviewData. lambda_2 and
 * lambda_4 wrap lambda_1 and lambda_3 in a Material 3 Surface, so the button draws over the
 * theme's surface colour.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchTrivialUiHandler

object `ComposableSingletons$SavedSearchButtonKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        SavedSearchButton(
            state = SavedSearchPreviewData.sampleSavedSearchStateReady,
            savedSearchUiHandler = SavedSearchTrivialUiHandler,
            isElevated = false
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = lambda_1)
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        // Unlike lambda_1, this builds a Ready state directly from the sample search query.
        SavedSearchButton(
            state = SavedSearchState.Ready(SavedSearchPreviewData.sampleSearchQuery),
            savedSearchUiHandler = SavedSearchTrivialUiHandler,
            isElevated = false
        )
    }

    internal val lambda_4: @Composable () -> Unit = @Composable {
        Surface(content = lambda_3)
    }
}
