/*
 * Search error dialog state: hidden, or shown with resolved title, message and button text.
 */
package com.garraro.android.feature.search.ui.error.viewModel

sealed class SearchErrorState {
    data object NoError: SearchErrorState()
    data class Error(
        val title: String,
        val message: String,
        val buttonText: String,
    ): SearchErrorState()
}
