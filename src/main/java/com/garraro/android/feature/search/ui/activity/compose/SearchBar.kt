/*
 * Renders the search screen's top bar: a multi-region search field plus a filters button and a
 * save-search button. It reads state from two view models, obtained with viewModel(), and works
 * out whether the map and the list are both showing. That flag picks the layout: one row when both
 * are showing, or a stacked column otherwise. It also picks the fixed container height. While the
 * search field is expanded, the buttons are hidden and the container height is left to its
 * content.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.feature.search.ui.filters.button.compose.SearchFiltersButton
import com.garraro.android.feature.search.ui.map.savedSearch.compose.SaveSearchButton
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchUiHandler
import com.garraro.android.feature.search.ui.multiRegion.compose.MultiRegionSearchBar
import com.garraro.android.feature.search.ui.multiRegion.compose.getMultiRegionUiCollapsedBarHeight
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel
import com.garraro.android.uikit.blueprint.colorGray1000
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.mediumPadding

/**
 * Margin added on top of both fixed bar heights below.
 */
val searchBarMarginHeight: Dp = 16.dp
/**
 * Fixed height for the stacked layout: 96 dp plus the 16 dp margin gives 112 dp.
 */
val searchBarCompactHeightDp: Dp = 96.dp + searchBarMarginHeight
/**
 * Fixed height for the single-row layout, taken from the collapsed multi-region bar height plus
 * the same margin; as a top-level value it is computed once at initialisation, not per
 * composition.
 */
val searchBarWideHeightDp: Dp = getMultiRegionUiCollapsedBarHeight() + searchBarMarginHeight

@Composable
fun SearchBar(
    savedSearchState: SavedSearchState,
    savedSearchUiHandler: SavedSearchUiHandler,
    isSaveSearchEnabled: Boolean,
    modifier: Modifier
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so other
    // composables under the same owner share this state.
    val multiRegionViewModel: MultiRegionSearchViewModel = viewModel()
    val multiRegionSearchState: MultiRegionSearchViewModel.State by multiRegionViewModel.state.collectAsStateWithLifecycle()
    val displayViewModel: SearchDisplayViewModel = viewModel()
    val displayState by displayViewModel.state.collectAsStateWithLifecycle()
    // Keyed on displayState so the derived value is rebuilt when the display state changes; any
    // state other than Ready gives false and falls back to the stacked layout.
    val showingMapAndListDisplay by remember(displayState) {
        derivedStateOf {
            (displayState as? SearchDisplayState.Ready)?.let { it.showMap && it.showList } == true
        }
    }

    // zIndex(2f) draws the bar above sibling content in the same parent that has a lower zIndex.
    val boxModifier =
        getBoxModifier(
            modifier = modifier.zIndex(2f),
            multiRegionSearchState = multiRegionSearchState,
            showingMapAndListDisplay = showingMapAndListDisplay,
        )
    // Bottom alignment means that when the fixed height is taller than the content, the extra
    // space sits above the bar rather than below it.
    Box(
        modifier = boxModifier.dropShadow(
            shape = RectangleShape,
            shadow = Shadow(
                radius = 2.dp,
                color = colorGray1000.copy(alpha = 0.06f),
                offset = DpOffset(x = 0.dp, y = 2.dp)
            )
        ),
        contentAlignment = Alignment.BottomCenter
    ) {
        val backgroundColor = colorTheme.colorBackgroundPrimary
        if (showingMapAndListDisplay) {
            Row(
                modifier = Modifier.background(backgroundColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the search field take all width left over after the button row
                // is measured.
                MultiRegionSearchBar(
                    Modifier.weight(1f),
                    false,
                    multiRegionSearchState,
                    multiRegionViewModel
                )

                // The buttons are dropped while the field is expanded; getBoxModifier also stops
                // fixing the height in that case, so the expanded field can grow.
                if (multiRegionSearchState.isExpanded.not()) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = spacingMedium, vertical = spacingSmall),
                        horizontalArrangement = Arrangement.spacedBy(mediumPadding),
                        verticalAlignment = Alignment.Top
                    ) {
                        SearchFiltersButton()
                        SaveSearchButton(savedSearchState, savedSearchUiHandler, isSaveSearchEnabled)
                    }
                }
            }
        } else {
            // Stacked layout: the search field spans the top, with the button row beneath it.
            Column(
                modifier = Modifier.background(backgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MultiRegionSearchBar(
                    state = multiRegionSearchState,
                    uiHandler = multiRegionViewModel
                )

                if (multiRegionSearchState.isExpanded.not()) {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = spacingMedium,
                                end = spacingMedium,
                                bottom = spacingSmall
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        SearchFiltersButton()
                        // The weighted spacer pushes the save-search button to the end edge while
                        // the filters button stays at the start.
                        Spacer(modifier = Modifier.weight(1f))
                        SaveSearchButton(savedSearchState, savedSearchUiHandler, isSaveSearchEnabled)
                    }
                }
            }
        }
    }
}

/**
 * Leaves the height of the parent [Box] unset while [MultiRegionSearchBar] is expanded,
 * otherwise fixes it to the wide or compact search bar height.
 *
 * @param modifier The initial modifier to build a new modifier from
 * @param multiRegionSearchState The current state of the [MultiRegionSearchViewModel]
 * @param showingMapAndListDisplay Whether we are showing the map and list display or not.
 */
private fun getBoxModifier(
    modifier: Modifier,
    multiRegionSearchState: MultiRegionSearchViewModel.State,
    showingMapAndListDisplay: Boolean
): Modifier = when {
    // This check comes first, so an expanded field is never clipped to a fixed height, even when
    // the map and the list are both showing.
    multiRegionSearchState.isExpanded -> modifier
    // When collapsed with map and list together, the height is the collapsed multi-region bar
    // height plus 16 dp; otherwise it is 112 dp.
    showingMapAndListDisplay -> modifier.height(searchBarWideHeightDp)
    else -> modifier.height(searchBarCompactHeightDp)
}
