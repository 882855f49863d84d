/*
 * Private preview that shows SearchActivityScreen with sample ready-state data in BPRedfinTheme,
 * but only after SpheresShim.start has returned inside a LaunchedEffect.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.garraro.android.feature.search.ui.list.compose.SearchActivityListPreviewData
import com.garraro.android.feature.search.ui.map.savedSearch.compose.SavedSearchPreviewData
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchTrivialUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme

@Composable
private fun SearchActivityReadyPreview() {
    val context = LocalContext.current.applicationContext
    // Starts false, so the first composition shows only the theme; setting it to true recomposes
    // and adds the screen.
    var previewReady by remember { mutableStateOf(false) }
    BPRedfinTheme {
        if (previewReady) {
            // The two empty lambdas and the trailing false are fixed preview arguments.
            SearchActivityScreen(
                SearchActivityListPreviewData.defaultDisplayState,
                SavedSearchPreviewData.sampleSavedSearchStateReady,
                SavedSearchTrivialUiHandler,
                {},
                {},
                false,
            )
        }
        // A Unit key runs this once while the preview stays composed, and previewReady flips only
        // after start returns.
        LaunchedEffect(Unit) {
            SpheresShim.start(context, syncLibrary = false)
            previewReady = true
        }
    }
}
