/*
 * Drives the full legacy search bar from local sample state instead of a view model. The handler
 * delegates to the trivial handler and overrides only two callbacks, each of which copies the
 * state with a new isExpanded value.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun MultiRegionSearchLegacySearchBar() {
    // remember keeps this state across recompositions; without it each recomposition would reset
    // the bar to collapsed.
    val sampleUiState = remember { mutableStateOf(sampleCollapsedState) }
    // Only expanding and collapsing the search box changes the sample state; everything else is a no-op
    val sampleUiHandler = object : MultiRegionSearchLegacyUiHandler by MultiRegionSearchLegacyUiHandler.trivial {
        override fun onTextBoxClicked() {
            sampleUiState.value = sampleUiState.value.copy(
                isExpanded = true
            )
        }

        override fun onSearchBackArrowClicked() {
            sampleUiState.value = sampleUiState.value.copy(
                isExpanded = false
            )
        }
    }
    // Reading value here makes each assigned copy trigger a redraw.
    MultiRegionLegacySearchBar(
        sampleUiState.value,
        sampleUiHandler
    )
}
