package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import com.garraro.android.core.R
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size900

// Keeps the start, top and end padding and replaces the bottom padding with one
// that depends on whether both the list and the map are shown.
@Composable
private fun forSearchResults(
    innerPadding: PaddingValues,
    searchDisplayState: SearchDisplayState,
): PaddingValues {
    // Start and end padding are resolved with the current layout direction, so right-to-left
    // layouts keep their sides.
    val layoutDirection = LocalLayoutDirection.current
    // A state other than Ready counts as not showing both, because the safe cast gives null and
    // null == true is false.
    val bottomPadding =
        if ((searchDisplayState as? SearchDisplayState.Ready)?.let { it.showList && it.showMap } == true) {
            dimensionResource(R.dimen.tab_nav_bar_height) - size300
        } else {
            dimensionResource(R.dimen.tab_nav_bar_height) + size900
        }
    return PaddingValues(
        start = innerPadding.calculateStartPadding(layoutDirection),
        top = innerPadding.calculateTopPadding(),
        end = innerPadding.calculateEndPadding(layoutDirection),
        bottom = bottomPadding,
    )
}

// The sheet starts hidden when map and list are both shown; otherwise it starts
// expanded only if some homes are selected.
fun getInitialSheetValue(
    searchDisplayState: SearchDisplayState,
    mapHomeCardState: MapHomeCardState,
): SheetValue {
    // Null when the card state is not Ready; isNullOrEmpty treats that like an empty selection.
    val selectedHomes = (mapHomeCardState as? MapHomeCardState.Ready)?.selectedHomes
    // Showing both map and list wins over any selection, so the sheet stays hidden even with homes
    // selected.
    return if ((searchDisplayState as? SearchDisplayState.Ready)?.let { it.showMap && it.showList } == true) {
        SheetValue.Hidden
    } else if (!selectedHomes.isNullOrEmpty()) {
        SheetValue.Expanded
    } else {
        SheetValue.Hidden
    }
}
