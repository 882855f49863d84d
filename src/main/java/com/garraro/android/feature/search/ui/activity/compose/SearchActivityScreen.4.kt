package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.search.ui.map.map.compose.marker.HomeResultsCountOverlay
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchUiHandler
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing1200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DisplayUtil

// Lays out the search bar, the results and the home results count overlay inside a constraint layout.
@Composable
fun SearchBarAndResults(
    values: PaddingValues,
    savedSearchState: SavedSearchState,
    savedSearchUiHandler: SavedSearchUiHandler,
    displayState: SearchDisplayState,
    isSaveSearchEnabled: Boolean,
    onMarkersRendered: () -> Unit,
    onMapTap: () -> Unit = {},
    onMapPan: () -> Unit = {},
) {
    val context = LocalContext.current
    // Any state other than Ready gives null here, which keeps the count overlay hidden.
    val readyState = (displayState as? SearchDisplayState.Ready)
    ConstraintLayout(modifier = Modifier) {
        // The overlay's reference exists even when the overlay is not composed.
        val (searchResults, searchBar, homeResultsCount) = createRefs()
        SearchBar(
            savedSearchState = savedSearchState,
            savedSearchUiHandler = savedSearchUiHandler,
            isSaveSearchEnabled = isSaveSearchEnabled,
            modifier = Modifier
                .constrainAs(searchBar) {
                    searchBarConstraints()
                }
                .background(color = colorTheme.colorBackgroundPrimary)
        )

        SearchResults(
            values = values,
            onMarkersRendered = onMarkersRendered,
            modifier = Modifier
                .constrainAs(searchResults) {
                    // The results are positioned relative to the search bar's reference, so the
                    // two stay linked in this layout.
                    searchResultsConstraints(searchBarConstrainResource = searchBar)
                }
                .background(color = colorTheme.colorBackgroundPrimary),
            onMapTap = onMapTap,
            onMapPan = onMapPan
        )

        val displayUtil = DisplayUtil(context.applicationContext)
        // This returns the instance already held by the nearest ViewModelStoreOwner, so it shares
        // state with other callers in that scope.
        val multiRegionSearchViewModel: MultiRegionSearchViewModel = viewModel()
        // Collection pauses while the lifecycle is below STARTED, so the expanded flag can lag
        // until the screen is visible again.
        val multiRegionSearchState = multiRegionSearchViewModel.state.collectAsStateWithLifecycle()
        // The count overlay only shows over the map while the multi-region search is collapsed.
        if (readyState != null && readyState.showMap && !multiRegionSearchState.value.isExpanded) {
            // Composed last, so it draws above the search bar and the results. On tablets it takes
            // the larger bottom padding; on phones it has none.
            HomeResultsCountOverlay(
                modifier = Modifier
                    .constrainAs(homeResultsCount) { overlayConstraints() }
                    .padding(
                        start = spacing500,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = if (displayUtil.isTablet()) spacing1200 else spacing0
                    )
            )
        }
    }
}
