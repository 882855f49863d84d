package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.search.ui.list.compose.SearchActivityListPreviewData
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerState
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel

// The SearchResults screen wires the display and home marker view models into the map list,
// progress indicator and suggestions.
@Composable
internal fun SearchResults(
    multiResultsPadding: PaddingValues,
    onMapClick: () -> Unit,
    modifier: Modifier = Modifier,
    onFilterClick: () -> Unit = {},
    onSortClick: () -> Unit = {},
) {
    val searchDisplayViewModel: SearchDisplayViewModel = viewModel()
    val displayState = searchDisplayViewModel.state.collectAsStateWithLifecycle()
    // Re-keyed on each emitted state; until the state is Ready, the preview default stands in so
    // the list always has data.
    val displayReadyState = remember(displayState.value) {
        derivedStateOf {
            displayState.value as? SearchDisplayState.Ready ?: SearchActivityListPreviewData.defaultDisplayState
        }
    }
    val homeMarkerViewModel: HomeMarkerViewModel = viewModel()
    val homeMarkerState = homeMarkerViewModel.state.collectAsStateWithLifecycle()
    val showSkeletonDuringLoad = homeMarkerState.value as? HomeMarkerState.Ready
    var isRenderingMapMarkers by remember { mutableStateOf(false) }
    // Seeded with the current count so the effect's first run finds no change and the indicator
    // starts hidden.
    val lastHomesShown = remember { mutableStateOf(showSkeletonDuringLoad?.homesShown) }
    // A changed home count means markers are being rendered again, unless there are none to show.
    LaunchedEffect(showSkeletonDuringLoad?.homesShown) {
        if (showSkeletonDuringLoad?.homesShown != lastHomesShown.value) {
            // Null (not Ready) or any nonzero count shows the indicator: 12 gives true, 0 gives
            // false.
            isRenderingMapMarkers =
                showSkeletonDuringLoad?.homesShown == null || showSkeletonDuringLoad.homesShown != 0
            lastHomesShown.value = showSkeletonDuringLoad?.homesShown
        }
    }
    Box(modifier = modifier) {
        MapListRow(
            displayReadyState.value,
            multiResultsPadding,
            onMapClick = {
                onMapClick()
                isRenderingMapMarkers = false
            },
            onFilterClick = onFilterClick,
            onSortClick = onSortClick,
        )
        // Later Box children draw on top, so suggestions overlay the indicator, which overlays the
        // list.
        ProgressIndicator(isRenderingMapMarkers, displayReadyState.value.showMap)
        // Only the bottom inset applies, keeping suggestions clear of the bottom results area.
        Box(modifier = Modifier.padding(bottom = multiResultsPadding.calculateBottomPadding())) {
            SearchSuggestions()
        }
    }
}
