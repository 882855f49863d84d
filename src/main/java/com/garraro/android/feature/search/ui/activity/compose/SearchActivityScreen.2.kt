package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardState
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchUiHandler
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.uikit.blueprint.colorTheme
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Search Activity screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
fun SearchActivityScreen(
    searchDisplayState: SearchDisplayState,
    savedSearchState: SavedSearchState,
    savedSearchUiHandler: SavedSearchUiHandler,
    onMarkersRendered: () -> Unit,
    onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
    showTabNavBar: Boolean,
    onNavigate: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    val _snackbarHostState = remember { SnackbarHostState() }
    val snackbarType = (savedSearchState as? SavedSearchState.Ready)?.snackbarType

    // Home Card related stuff
    val mapHomeCardViewModel: MapHomeCardViewModel = viewModel()
    val mapHomeCardState by mapHomeCardViewModel.state.collectAsStateWithLifecycle()

    // See if we should show the multi region search screen
    val multiRegionSearchViewModel: MultiRegionSearchViewModel = viewModel()
    val multiRegionState by multiRegionSearchViewModel.state.collectAsStateWithLifecycle()
    val isMultiRegionSearchExpanded = multiRegionState.isExpanded

    val density: Density = LocalDensity.current
    val expandedBottomSheetTopOffset = 125.dp
    val collapsedBottomSheetTopOffset = 56.dp

    /* Remember a SheetState */
    val bottomSheetState = remember(density) {
        // Only Hidden and Expanded are reachable, since partial expansion is skipped and hiding is
        // allowed. The drag thresholds are dp converted with the current density, so the state is
        // rebuilt when density changes.
        SheetState(
            skipPartiallyExpanded = true,
            positionalThreshold = {
                with(density) { collapsedBottomSheetTopOffset.toPx() }
            },
            velocityThreshold = {
                with(density) { expandedBottomSheetTopOffset.toPx() }
            },
            confirmValueChange = { true },
            initialValue = SheetValue.Hidden,
            skipHiddenState = false,
        )
    }

    // This is the host the scaffold is given, so only snackbars sent through it appear over the
    // sheet.
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = bottomSheetState,
        snackbarHostState = snackbarHostState,
    )
    // The sheet is shown only when getInitialSheetValue gives Expanded; any other value hides it.
    val shouldShowHomeCard = getInitialSheetValue(
        searchDisplayState = searchDisplayState,
        mapHomeCardState
    ) == SheetValue.Expanded

    // Expand or hide the home card when appropriate
    LaunchedEffect(key1 = shouldShowHomeCard, key2 = (mapHomeCardState as? MapHomeCardState.Ready)?.selectedHomes) {
        // Keying on selectedHomes too means a new selection while the sheet is already shown
        // restarts this effect and expands again. A restart cancels any expand or hide still
        // animating.
        if (shouldShowHomeCard) {
            scaffoldState.bottomSheetState.expand()
        } else {
            scaffoldState.bottomSheetState.hide()
        }
    }

    // Clear the selected homes once the sheet is hidden
    LaunchedEffect(key1 = scaffoldState) {
        // Ignore the first, since that will be the initialValue
        snapshotFlow { scaffoldState.bottomSheetState.targetValue }
            .drop(1)
            .filter { it == SheetValue.Hidden }
            .collect {
                // This watches targetValue, so it fires as soon as hiding begins, whether the user
                // dragged the sheet away or the effect above hid it.
                mapHomeCardViewModel.clearSelectedHomeIds()
            }
    }

    BottomSheetScaffold(
        sheetContent = {
            HomeCard(
                modifier = Modifier.navigationBarsPadding(),
                isSearchExpanded = isMultiRegionSearchExpanded,
            )
        },
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .background(colorTheme.colorBackgroundPrimary),
        scaffoldState = scaffoldState,
        sheetShape = RectangleShape,
        sheetContainerColor = Color.Transparent,
        sheetShadowElevation = 0.dp,
        sheetDragHandle = {},
        containerColor = Color.Transparent,
        content = {
            Box(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .consumeWindowInsets(it)
                    .fillMaxSize()
                    .wrapContentSize(Alignment.BottomCenter)
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives this column all the height left in the outer column.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        TabNavBarViewComposable(
                            result = onTabNavBarViewUpdate,
                            showTabNavBar = showTabNavBar,
                            modifier = Modifier.fillMaxWidth()
                        )

                        // Until the saved search state is Ready, only the tab bar is composed
                        // here.
                        if (savedSearchState is SavedSearchState.Ready) {
                            RedfinContent(
                                searchDisplayState = searchDisplayState,
                                savedSearchState = savedSearchState,
                                savedSearchUiHandler = savedSearchUiHandler,
                                onMarkersRendered = onMarkersRendered,
                                onNavigate = onNavigate,
                                onClose = onClose,
                            )
                        }
                    }
                }
            }
        }
    )

    // Keyed on snackbarType, so the same type arriving twice in a row shows one snackbar. Null
    // shows nothing.
    LaunchedEffect(snackbarType) {
        if (snackbarType != null) {
            _snackbarHostState.showSnackbar(
                message = "",
                duration = SnackbarDuration.Short,
            )
        }
    }
}
