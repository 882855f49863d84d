/*
 * Returns the content lambda of a hand-built ConstraintLayout that holds a search bar, results
 * below it and, when allowed, a results count overlay. Each run marks the content as recomposed,
 * resets the scope, declares the constrained children, then snapshots the resulting constraints in
 * a SideEffect. The first snapshot seeds both start and end; later snapshots are sent over the
 * channel.
 */
package com.garraro.android.feature.search.ui.activity.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.search.ui.map.map.compose.marker.HomeResultsCountOverlay
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchUiHandler
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.uikit.blueprint.getColorTheme
import com.garraro.android.uikit.blueprint.getSpacing0
import com.garraro.android.uikit.blueprint.getSpacing1200
import com.garraro.android.uikit.blueprint.getSpacing500
import com.garraro.android.uikit.util.DisplayUtil
import kotlinx.coroutines.channels.Channel

internal fun SearchBarAndResultsLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    savedSearchState: SavedSearchState,
    savedSearchUiHandler: SavedSearchUiHandler,
    isSaveSearchEnabled: Boolean,
    contentPadding: PaddingValues,
    onMarkersRendered: () -> Unit,
    onMapTap: () -> Unit,
    onMapPan: () -> Unit,
    context: Context,
    displayReadyState: SearchDisplayState.Ready?,
    ): @Composable () -> Unit {
    return {
        // Writing this state on every run signals to whatever reads contentTracker that the
        // content has recomposed.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes reference allocation start over on each recomposition
        // instead of piling up.
        scope.reset()

        with(scope) {
            val (searchResultsRef, searchBarRef, overlayRef) = createRefs()
            SearchBar(
                uiState = savedSearchState,
                uiHandler = savedSearchUiHandler,
                isSaveSearchEnabled = isSaveSearchEnabled,
                modifier = Modifier
                    .constrainAs(
                        searchBarRef,
                        constrainBlock = remember { SearchBarConstraints() }
                    )
                    .background(getColorTheme().colorBackgroundPrimary),
            )
            // The results' constraint block is remembered per searchBarRef, so it is rebuilt only
            // when that reference changes.
            SearchResults(
                contentPadding = contentPadding,
                onMarkersRendered = onMarkersRendered,
                modifier = Modifier
                    .constrainAs(
                        searchResultsRef,
                        constrainBlock = remember(searchBarRef) { ResultsConstraints(searchBarRef) }
                    )
                    .background(getColorTheme().colorBackgroundPrimary),
                onMapTap = onMapTap,
                onMapPan = onMapPan
            )

            val displayUtil = DisplayUtil(context.applicationContext)
            val searchState = viewModel<MultiRegionSearchViewModel>()
                .state
                .collectAsStateWithLifecycle()
            // The overlay shows only when displayReadyState is non-null with showMap true and the
            // search state is not expanded; a null ready state hides it, and the tablet check sets
            // its bottom padding.
            if (displayReadyState?.showMap == true && !searchState.value.isExpanded()) {
                HomeResultsCountOverlay(
                    modifier = Modifier
                        .constrainAs(overlayRef, constrainBlock = remember { HomeCountOverlayConstraints() })
                        .padding(
                            start = getSpacing500(),
                            bottom = if (displayUtil.isTablet()) getSpacing1200() else getSpacing0()
                        ),
                )
            }
        }

        // Keyed on scope and channel, so one lambda survives recompositions; it reads start and
        // end when it runs, not when created.
        val onValidConstraints: () -> Unit = remember(scope, channel) {
            {
                // Cloning detaches the snapshot from the scope, which the next recomposition
                // resets and refills.
                val clonedConstraintSet = RawConstraintSet(
                    scope
                        .containerObject
                        .clone()
                )
                // Example: on the first SideEffect both states are null, so clone A becomes start
                // and end alike; next time both are set, so clone B goes to trySend, which does
                // not suspend.
                if (start.value != null && end.value != null) {
                    channel.trySend(element = clonedConstraintSet)
                } else {
                    start.value = clonedConstraintSet
                    end.value = start.value
                }
            }
        }
        // Runs after each successful composition, so the snapshot holds the constraints just
        // declared.
        SideEffect(effect = onValidConstraints)
    }
}
