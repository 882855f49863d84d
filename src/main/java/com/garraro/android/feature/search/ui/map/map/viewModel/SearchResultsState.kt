/*
 * Search result display states: loading, ready with annotated count overlay text, or all results
 * displayed.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import androidx.compose.ui.text.AnnotatedString

sealed class SearchResultsState {
    data object Loading : SearchResultsState()
    data class Ready(val countOverlayString: AnnotatedString) : SearchResultsState()
    data object AllResultsDisplayed : SearchResultsState()
}
