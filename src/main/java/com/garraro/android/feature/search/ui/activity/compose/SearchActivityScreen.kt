/*
 * Builds the search screen from several view models. The public entry point collects the display
 * and saved search states and hands them to an internal overload that hosts a bottom sheet
 * scaffold. The sheet holds the map home card, and the body holds the tab nav bar, the search bar,
 * the map and list results, the progress indicator and the search suggestions. Many of the nested
 * composables call viewModel() themselves, and under one ViewModelStoreOwner each such call for a
 * given class returns the same instance, so they share state. The sheet expands or hides from
 * getInitialSheetValue, a move to hidden dismisses the home card in its view model, and a new
 * saved-search snackbar type shows a confirmation snackbar.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.feature.tabNavBar.compose.TabNavBar
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchState
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel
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
import androidx.compose.runtime.LaunchedEffect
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
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardState
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel
import com.garraro.android.feature.search.ui.map.savedSearch.viewModel.SavedSearchUiHandler
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.uikit.blueprint.colorTheme
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size900
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import com.garraro.android.feature.search.ui.map.map.compose.marker.HomeResultsCountOverlay
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing1200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DisplayUtil
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.feature.search.ui.list.compose.SearchActivityListPreviewData
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerState
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import com.garraro.android.feature.solr.ui.compose.SolrAutoCompleteUI
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.State
import com.garraro.android.feature.search.data.repo.getTypeFilter
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraViewModel
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesViewModel
import com.garraro.android.feature.search.ui.multiRegion.model.MultiRegionDialog
import com.garraro.android.feature.solr.ui.compose.SolrAutoCompleteUnifiedState
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.feature.search.ui.map.homeCard.compose.MapMultiUnitHomeCard
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardUiHandler
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.feature.search.data.map.homeCard.logic.HomeCardConstants
import com.garraro.android.feature.search.ui.map.homeCard.compose.MapHomeCard
import com.garraro.android.uikit.compose.ext.toPx

/**
 * Collects the display and saved search states and forwards them to the internal overload with
 * showTabNavBar set to true. onSearchClick is passed on as onMarkersRendered. The two snackbar
 * dismiss callbacks become onNavigate and onClose, which end up running on a map tap and a map
 * pan.
 */
@Composable
fun SearchActivityScreen(
    savedSearchQueryId: Long?,
    brokerageSavedSearchId: Long?,
    rentalSavedSearchId: String?,
    isWelcomeBack: Boolean,
    isSaveSearchCompactFeatureEnabled: Boolean,
    onSearchClick: () -> Unit,
    onTabNavBarViewReady: (TabNavBarView) -> Unit,
    onDismissJoinNowSnackbar1: () -> Unit = {},
    onDismissJoinNowSnackbar2: () -> Unit = {},
) {
    // viewModel() is scoped to the nearest ViewModelStoreOwner, so SearchResults and HomeCard get
    // this same instance when they ask for SearchDisplayViewModel under the same owner.
    val searchDisplayViewModel: SearchDisplayViewModel = viewModel()
    // Collection only runs while the lifecycle is at least STARTED, so state changes made while
    // the screen is stopped show up once it starts again.
    val searchStateHolder = searchDisplayViewModel.state.collectAsStateWithLifecycle()

    // The creation callback runs only when this ViewModel is first created for the current owner,
    // so later changes to the saved search ids or isWelcomeBack do not rebuild it.
    val savedSearchViewModel: SavedSearchViewModel = hiltViewModel(
        creationCallback = { factory: SavedSearchViewModel.Factory ->
            factory.create(savedSearchQueryId, brokerageSavedSearchId, rentalSavedSearchId, isWelcomeBack)
        },
    )

    // Read below through property delegation, so any new saved search state recomposes this
    // function and the overload.
    val savedSearchStateHolder = savedSearchViewModel.state.collectAsStateWithLifecycle()

    val searchState: SearchDisplayState by searchStateHolder
    val savedSearchState: SavedSearchState by savedSearchStateHolder

    // The overload takes plain state values and handlers instead of view models, so its layout
    // logic can run with any given states.
    SearchActivityScreen(
        searchDisplayState = searchState,
        savedSearchState = savedSearchState,
        savedSearchUiHandler = savedSearchViewModel,
        onMarkersRendered = onSearchClick,
        onTabNavBarViewUpdate = onTabNavBarViewReady,
        showTabNavBar = true,
        onNavigate = onDismissJoinNowSnackbar1,
        onClose = onDismissJoinNowSnackbar2,
    )
}

/**
 * Search Activity screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
internal fun SearchActivityScreen(
    searchDisplayState: SearchDisplayState,
    savedSearchState: SavedSearchState,
    savedSearchUiHandler: SavedSearchUiHandler,
    onMarkersRendered: () -> Unit,
    onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
    showTabNavBar: Boolean,
    onNavigate: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // This is null unless the saved search state is Ready. It keys the snackbar effect at the end,
    // so each new non-null value shows the confirmation snackbar once.
    val snackbarType = (savedSearchState as? SavedSearchState.Ready)?.snackbarType

    // Home Card related stuff
    val mapHomeCardViewModel: MapHomeCardViewModel = viewModel()
    // Read here only to decide whether the sheet should show and to key the expand effect.
    // HomeCard inside the sheet collects the same state again to draw the card.
    val mapHomeCardState by mapHomeCardViewModel.state.collectAsStateWithLifecycle()

    // See if we should show the multi region search screen
    val multiRegionSearchViewModel: MultiRegionSearchViewModel = viewModel()
    val multiRegionState by multiRegionSearchViewModel.state.collectAsStateWithLifecycle()
    // While this is true, HomeCard returns early, so the sheet has no card content even if homes
    // are selected.
    val isMultiRegionSearchExpanded = multiRegionState.isExpanded

    // The two dp offsets are turned into pixels with this density inside the sheet thresholds.
    val density: Density = LocalDensity.current
    val expandedBottomSheetTopOffset = 125.dp
    val collapsedBottomSheetTopOffset = 56.dp

    /* Remember a SheetState */
    val bottomSheetState = remember(density) {
        // skipPartiallyExpanded makes Expanded and Hidden the only resting values, and
        // skipHiddenState false keeps Hidden reachable. The sheet starts Hidden. Both thresholds
        // are dp values turned into pixels: at density 2.0, 56dp gives 112 and 125dp gives 250.
        // confirmValueChange accepts every target. Keying remember on density rebuilds the state,
        // and its thresholds, when density changes.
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

    // Passing this host to the scaffold lets the showSnackbar call at the end draw inside the
    // scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = bottomSheetState,
        snackbarHostState = snackbarHostState,
    )
    // True only when getInitialSheetValue picks Expanded, that is, when the map and list are not
    // both shown and at least one home is selected.
    val shouldShowHomeCard = getInitialSheetValue(
        searchDisplayState = searchDisplayState,
        mapHomeCardState
    ) == SheetValue.Expanded

    // Expand or hide the home card when appropriate
    LaunchedEffect(key1 = shouldShowHomeCard, key2 = (mapHomeCardState as? MapHomeCardState.Ready)?.selectedHomes) {
        // The effect is also keyed on the selected homes, so a new selection while the sheet is
        // already expanded calls expand again. A key change cancels any running expand or hide
        // animation before starting the new one.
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
                // snapshotFlow only emits when targetValue changes, so this runs once per move
                // toward Hidden. That covers both a user swipe and the hide() call above, and the
                // view model then clears the selection.
                mapHomeCardViewModel.onHomeCardDismiss()
            }
    }

    // The sheet has a transparent container, no shape, no shadow and no drag handle, so only the
    // home card itself is visible. testTagsAsResourceId exposes test tags as resource ids to UI
    // automation tools.
    BottomSheetScaffold(
        sheetContent = {
            HomeCard(
                modifier = Modifier.navigationBarsPadding(),
                isDrawerVisible = isMultiRegionSearchExpanded,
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
                // The inner column's weight(1f) gives it all the height the outer column has, so
                // the tab bar and the content stack top to bottom inside it.
                Column(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        // The tab nav bar is composed before the content, so it sits above the
                        // search bar in the column.
                        TabNavBarViewComposable(
                            result = onTabNavBarViewUpdate,
                            showTabNavBar = showTabNavBar,
                            modifier = Modifier.fillMaxWidth()
                        )

                        // Until the saved search is Ready, only the tab nav bar is composed. The
                        // search bar, results and suggestions all wait for this state.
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

    // Resolved during composition because the LaunchedEffect block below is not composable and
    // cannot call stringResource.
    val savedSearchMessage = stringResource(R.string.saved_search_confirmation)
    LaunchedEffect(snackbarType) {
        if (snackbarType != null) {
            // showSnackbar suspends until the snackbar is dismissed or times out. If snackbarType
            // changes before then, the effect restarts and cancels the snackbar that is still
            // showing.
            snackbarHostState.showSnackbar(
                message = savedSearchMessage,
                duration = SnackbarDuration.Short,
            )
        }
    }
}

// The tab nav bar of the screen, shown only when asked for; result gets the bar's view.
@Composable
private fun TabNavBarViewComposable(
    result: (TabNavBarView) -> Unit,
    showTabNavBar: Boolean,
    modifier: Modifier = Modifier,
) {
    // When false, nothing is composed and result is never called with a view.
    if (showTabNavBar) {
        TabNavBar(modifier = modifier, update = result)
    }
}

// The search bar and the map and list results of a ready saved search. A tap or a pan on the map
// runs onNavigate and onClose.
@Composable
private fun RedfinContent(
    searchDisplayState: SearchDisplayState,
    savedSearchState: SavedSearchState,
    savedSearchUiHandler: SavedSearchUiHandler,
    onMarkersRendered: () -> Unit,
    onNavigate: () -> Unit,
    onClose: () -> Unit,
) {
    // An empty PaddingValues gives zero start, top and end, so only the bottom padding from
    // forSearchResults applies. Saving a search stays enabled while the display state is not
    // Ready. onNavigate becomes the map tap callback and onClose the map pan callback.
    SearchBarAndResults(
        values = forSearchResults(PaddingValues(), searchDisplayState),
        savedSearchState = savedSearchState,
        savedSearchUiHandler = savedSearchUiHandler,
        displayState = searchDisplayState,
        isSaveSearchEnabled = (searchDisplayState as? SearchDisplayState.Ready)?.isSaveSearchButtonEnabled ?: true,
        onMarkersRendered = onMarkersRendered,
        onMapTap = onNavigate,
        onMapPan = onClose,
    )
}

// Keeps the start, top and end padding and replaces the bottom padding with one
// that depends on whether both the list and the map are shown.
@Composable
private fun forSearchResults(
    innerPadding: PaddingValues,
    searchDisplayState: SearchDisplayState,
): PaddingValues {
    // Start and end padding resolve to left or right by layout direction, so it is needed to copy
    // them correctly in right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current
    val bottomPadding =
        if ((searchDisplayState as? SearchDisplayState.Ready)?.let { it.showList && it.showMap } == true) {
            // When both the list and the map are shown, the bottom padding is the tab bar height
            // minus size300. In every other case, including a display state that is not Ready, it
            // is the tab bar height plus size900.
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
@OptIn(ExperimentalMaterial3Api::class)
fun getInitialSheetValue(
    searchDisplayState: SearchDisplayState,
    mapHomeCardState: MapHomeCardState,
): SheetValue {
    // null when the home card state is not Ready, which isNullOrEmpty below treats the same as no
    // selection.
    val selectedHomes = (mapHomeCardState as? MapHomeCardState.Ready)?.selectedHomes
    // The first branch wins. With map and list both shown the sheet stays Hidden, even with two
    // homes selected. With a map-only Ready state and one home selected it is Expanded. A display
    // state that is not Ready plus one selected home also gives Expanded, and no selection always
    // gives Hidden.
    return if ((searchDisplayState as? SearchDisplayState.Ready)?.let { it.showMap && it.showList } == true) {
        SheetValue.Hidden
    } else if (!selectedHomes.isNullOrEmpty()) {
        SheetValue.Expanded
    } else {
        SheetValue.Hidden
    }
}

// Lays out the search bar, the results and the home results count overlay inside a constraint layout.
@Composable
internal fun SearchBarAndResults(
    values: PaddingValues,
    savedSearchState: SavedSearchState,
    savedSearchUiHandler: SavedSearchUiHandler,
    displayState: SearchDisplayState,
    isSaveSearchEnabled: Boolean,
    onMarkersRendered: () -> Unit,
    onMapTap: () -> Unit = {},
    onMapPan: () -> Unit = {},
) {
    // Used only to build DisplayUtil from the application context, which picks the tablet bottom
    // padding of the count overlay.
    val context = LocalContext.current
    val readyState = (displayState as? SearchDisplayState.Ready)
    ConstraintLayout(modifier = Modifier) {
        // The three references tie the bar, the results and the overlay to their constraint
        // builders. ResultsConstraints is given the search bar's reference.
        val (searchResults, searchBar, homeResultsCount) = createRefs()
        SearchBar(
            savedSearchState = savedSearchState,
            savedSearchUiHandler = savedSearchUiHandler,
            isSaveSearchEnabled = isSaveSearchEnabled,
            modifier = Modifier
                .constrainAs(searchBar, SearchBarConstraints())
                .background(color = colorTheme.colorBackgroundPrimary)
        )

        SearchResults(
            contentPadding = values,
            onMarkersRendered = onMarkersRendered,
            modifier = Modifier
                .constrainAs(searchResults, ResultsConstraints(searchBar))
                .background(color = colorTheme.colorBackgroundPrimary),
            onMapTap = onMapTap,
            onMapPan = onMapPan
        )

        // Asked only whether the device is a tablet, to choose the overlay's bottom padding.
        val displayUtil = DisplayUtil(context.applicationContext)
        // This is the same MultiRegionSearchViewModel the screen reads when both sit under one
        // owner, so the overlay and the sheet react to one expanded flag.
        val multiRegionSearchViewModel: MultiRegionSearchViewModel = viewModel()
        val multiRegionSearchState = multiRegionSearchViewModel.state.collectAsStateWithLifecycle()
        // The count overlay only shows over the map while the multi-region search is collapsed.
        if (readyState != null && readyState.showMap && !multiRegionSearchState.value.isExpanded) {
            // The overlay gets spacing500 at the start and spacing1200 at the bottom on tablets,
            // or spacing0 at the bottom elsewhere.
            HomeResultsCountOverlay(
                modifier = Modifier
                    .constrainAs(homeResultsCount, HomeCountOverlayConstraints())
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

// The SearchResults screen wires the display and home marker view models into the map list,
// progress indicator and suggestions.
@Composable
internal fun SearchResults(
    contentPadding: PaddingValues,
    onMarkersRendered: () -> Unit,
    modifier: Modifier = Modifier,
    onMapTap: () -> Unit = {},
    onMapPan: () -> Unit = {},
) {
    // SearchResults reads the display state from its view model rather than taking it as a
    // parameter, so MapListRow always sees the latest value.
    val searchDisplayViewModel: SearchDisplayViewModel = viewModel()
    val displayState = searchDisplayViewModel.state.collectAsStateWithLifecycle()
    // When the display state is not Ready, this falls back to
    // SearchActivityListPreviewData.defaultDisplayState, so MapListRow and ProgressIndicator
    // always get a Ready value.
    val displayReadyState = remember(displayState.value) {
        derivedStateOf {
            displayState.value as? SearchDisplayState.Ready ?: SearchActivityListPreviewData.defaultDisplayState
        }
    }
    val homeMarkerViewModel: HomeMarkerViewModel = viewModel()
    val homeMarkerState = homeMarkerViewModel.getState().collectAsStateWithLifecycle()
    // This holds the Ready home marker state, or null in any other state.
    val showSkeletonDuringLoad = homeMarkerState.value as? HomeMarkerState.Ready
    // This local flag is only set by the home count effect below and by a map click, and it drives
    // the progress indicator.
    var isRenderingMapMarkers by remember { mutableStateOf(false) }
    // Seeded with the first home count, so the first run of the effect sees no change and leaves
    // the flag false.
    val lastHomesShown = remember { mutableStateOf(showSkeletonDuringLoad?.homesShown) }
    // A changed home count means markers are being rendered again, unless there are none to show.
    LaunchedEffect(showSkeletonDuringLoad?.homesShown) {
        // Worked example: lastHomesShown starts at 12. A change to 30 sets the flag to true and a
        // change to 0 sets it to false. Leaving the Ready state makes the count null, which also
        // sets it to true.
        if (showSkeletonDuringLoad?.homesShown != lastHomesShown.value) {
            isRenderingMapMarkers =
                showSkeletonDuringLoad?.homesShown == null || showSkeletonDuringLoad.homesShown != 0
            // Recording the count keeps a recomposition with the same count from setting the flag
            // again.
            lastHomesShown.value = showSkeletonDuringLoad?.homesShown
        }
    }
    Box(modifier = modifier) {
        // A map click runs onMapTap and then clears the rendering flag, so the indicator can hide
        // even before the home count changes again.
        MapListRow(
            displayReadyState.value,
            contentPadding,
            onMarkersRendered,
            onMapClick = {
                onMapTap()
                isRenderingMapMarkers = false
            },
            onCameraMoved = onMapPan,
        )
        // The indicator gets the local rendering flag and whether the map is shown. It reads the
        // camera, map properties and home markers itself.
        ProgressIndicator(isRenderingMapMarkers, displayReadyState.value.showMap)
        // The suggestions use the same bottom padding as the results, so they end above that area.
        Box(modifier = Modifier.padding(bottom = contentPadding.calculateBottomPadding())) {
            SearchSuggestions()
        }
    }
}

/**
 * Shows the autocomplete UI and the multi-region dialog only while the multi-region search is
 * expanded. It also tells the autocomplete model each time the search form is shown or hidden.
 */
@Composable
private fun SearchSuggestions() {
    val multiRegionSearchModel = viewModel<MultiRegionSearchViewModel>()
    val multiRegionSearchState = multiRegionSearchModel.state.collectAsStateWithLifecycle()

    val solrAutoCompleteModel = viewModel<SolrAutoCompleteViewModel>()
    val selectedSearchType = solrAutoCompleteModel.selectedSearchType.collectAsStateWithLifecycle()
    // The selected search type State is read inside the derived block, so the autocomplete state
    // is rebuilt whenever the type changes, without a remember key.
    val solrAutoCompleteState = remember {
        derivedStateOf {
            createSolrAutoCompleteState(solrAutoCompleteModel, selectedSearchType)
        }
    }

    // It enters with a vertical slide plus expand and leaves with a vertical slide plus shrink,
    // driven only by the expanded flag.
    AnimatedVisibility(
        visible = multiRegionSearchState.value.isExpanded,
        enter = slideInVertically() + expandVertically(),
        exit = slideOutVertically() + shrinkVertically()
    ) {
        Box {
            SolrAutoCompleteUI(
                state = solrAutoCompleteState.value,
                uiHandler = solrAutoCompleteModel, modifier = Modifier.fillMaxSize())

            // Placed inside the animated box, so the dialog can only appear while the search form
            // is expanded.
            MultiRegionDialog(multiRegionSearchState.value)
        }
    }

    // Tell the autocomplete model whether the search form is showing.
    LaunchedEffect(key1 = multiRegionSearchState.value.isExpanded) {
        // This also runs on the first composition, so a collapsed form reports onSearchFormHidden
        // once at start. After that it reports on every change of the flag.
        if (multiRegionSearchState.value.isExpanded) {
            solrAutoCompleteModel.onSearchFormShown()
        } else {
            solrAutoCompleteModel.onSearchFormHidden()
        }
    }
}

// Builds the auto-complete state for the search suggestions from the current search type.
private fun createSolrAutoCompleteState(
    model: SolrAutoCompleteViewModel,
    searchType: State<out SearchType>,
): SolrAutoCompleteUnifiedState =
    SolrAutoCompleteUnifiedState(
        fixedLeadingEntityCount = SolrAutoCompleteViewModel.fixedLeadingEntityCount,
        selectedSearchTypeFilter = searchType.value.getTypeFilter(),
        autoCompleteState = model.autoCompleteState,
    )

/**
 * Only the LocationNotFound dialog is drawn, and every other dialog value draws nothing. Tapping
 * outside calls the dialog's own onOutsideTapped, which is kept apart from the dismiss button.
 */
@Composable
private fun MultiRegionDialog(
    state: MultiRegionSearchViewModel.State,
) {
    val dialog = state.dialog
    if (dialog is MultiRegionDialog.LocationNotFound) {
        BPAlertDialog(
            title = dialog.title,
            message = dialog.message,
            confirmText = dialog.confirmText,
            dismissText = dialog.dismissText,
            onConfirmClick = dialog.onConfirmClick,
            onDismissClick = dialog.onDismissClick,
            onDismissRequest = dialog.onOutsideTapped,
        )
    }
}

/**
 * Combines the search update flag, centering on the user location, camera movement, the local
 * rendering flag and the home count to decide visibility.
 */
@Composable
private fun ProgressIndicator(
    isLoading: Boolean,
    showIndicator: Boolean,
) {
    val mapPropertiesViewModel = viewModel<MapPropertiesViewModel>()
    val mapPropertiesState =
        mapPropertiesViewModel.state.collectAsStateWithLifecycle()
    val isCenteringOnUserLocation =
        mapPropertiesState.value.let { it is MapPropertiesState.Ready && it.isCenteringOnUserLocation }
    val isSearchUpdateInProgress = mapPropertiesViewModel.isSearchUpdateInProgress
            .collectAsStateWithLifecycle()
    val cameraPositionStateViewModel = viewModel<MapCameraViewModel>()
    val cameraPositionState =
        cameraPositionStateViewModel.state.collectAsStateWithLifecycle()
    val isMoving = cameraPositionState.value.let {
        // The camera counts as moving only when its state is Ready and its camera position state
        // reports isMoving. A null position state counts as not moving.
        it is MapCameraState.Ready && it.cameraPositionState?.isMoving == true
    }

    val homeMarkerViewModel = viewModel<HomeMarkerViewModel>()
    val homeMarkerState = homeMarkerViewModel.getState().collectAsStateWithLifecycle()

    // Nothing is shown until the home markers are ready.
    if (homeMarkerState.value is HomeMarkerState.Ready) {
        val homesShown =
            (homeMarkerState.value as? HomeMarkerState.Ready)?.homesShown ?: 0
        // A search update in progress makes it visible even when the map is hidden. Otherwise the
        // map must be shown, one of centering, moving or loading must be true, and homesShown must
        // be above zero. For example, with the camera moving and 0 homes it stays hidden.
        AnimatedVisibility(
            visible =
            (isSearchUpdateInProgress.value ||
                    (showIndicator && ((isCenteringOnUserLocation || isMoving || isLoading) && homesShown > 0))),
            enter = fadeIn(initialAlpha = 0.30f),
            exit = fadeOut(),
        ) {
        }
    }
}

/**
 * Gets the shared home card and display view models. It returns before any card is composed while
 * the drawer is visible, but its state collection stays active.
 */
@Composable
private fun HomeCard(
    modifier: Modifier = Modifier,
    isDrawerVisible: Boolean = false,
) {
    val mapHomeCardViewModel = viewModel<MapHomeCardViewModel>()
    val mapHomeCardState by mapHomeCardViewModel.state.collectAsStateWithLifecycle()
    val searchDisplayViewModel = viewModel<SearchDisplayViewModel>()
    val searchDisplayState by searchDisplayViewModel.state.collectAsStateWithLifecycle()

    // No home card is shown while the drawer is visible
    if (isDrawerVisible) return
    // This hands off to the stateless overload with the view model as its handler.
    HomeCard(
        searchState = searchDisplayState,
        mapState = mapHomeCardState,
        handler = mapHomeCardViewModel,
        modifier = modifier
    )
}

@Composable
private fun HomeCard(
    searchState: SearchDisplayState,
    mapState: MapHomeCardState,
    handler: MapHomeCardUiHandler,
    modifier: Modifier
) {
    // Nothing is drawn unless the state is Ready with at least one selected home. Two or more
    // homes get the multi-unit card with expand and dismiss hooks, and exactly one gets the
    // single-unit card.
    if (mapState !is MapHomeCardState.Ready) return
    val selectedHomes = mapState.selectedHomes
    if (selectedHomes.isNullOrEmpty()) return
    if (selectedHomes.size > 1) {
        MapMultiUnitHomeCard(
            searchDisplayState = searchState,
            homeCardData = selectedHomes,
            expanded = mapState.isExpanded,
            onSetExpanded = handler::onSetExpanded,
            onFavoriteClick = handler::onFavoriteClick,
            onHomeShare = handler::onHomeShare,
            onHomeCardCtaClick = handler::onHomeCardCtaClick,
            onDismissHomeCard = handler::onHomeCardDismiss,
            modifier = modifier
        )
    } else {
        // first() cannot throw here because the empty case already returned.
        val selectedHome = selectedHomes.first()
        MapSingleUnitHomeCard(handler, selectedHome, modifier)
    }
}

// Draws a single map home card with vertical swipe and drag handling.
// Dragging down past half the card height dismisses it, dragging up past it opens the home.
@Composable
private fun MapSingleUnitHomeCard(
    handler: MapHomeCardUiHandler,
    selectedHome: HomeCardData,
    modifier: Modifier
) {
    // The card height in pixels is the screen width divided by the width-to-height ratio. For
    // example, 400dp at density 2.5 is 1000px, and with a ratio of 2 that gives a 500px height and
    // a 250px half height.
    val configuration = LocalConfiguration.current
    val homeCardHeightPx = configuration.screenWidthDp.dp.toPx() /
        HomeCardConstants.widthToHeightRatio
    val homeCardHalfHeightPx = homeCardHeightPx / 2f
    // Kept across recompositions so the drag callbacks share one running total. It is reset at the
    // start of each drag.
    val netYChange = remember { mutableFloatStateOf(0f) }

    // Remembering the method references per handler gives MapHomeCard the same function objects on
    // each recomposition, until the handler changes.
    val onHomeCardClick = remember(handler) {
        handler::onHomeCardClick
    }
    val onFavoriteClick = remember(handler) {
        handler::onFavoriteClick
    }
    val onSwipeNextPhoto = remember(handler) {
        handler::onSwipeNextPhoto
    }
    val onSwipePrevPhoto = remember(handler) {
        handler::onSwipePrevPhoto
    }
    val onHomeShare = remember(handler) {
        handler::onHomeShare
    }
    val onHomeCardCtaClick = remember(handler) {
        handler::onHomeCardCtaClick
    }
    // null when the card has no home, in which case no impression effect is started below.
    val propertyId = selectedHome.home?.propertyId
    // The aspect ratio matches height constraints first. Keying pointerInput on handler and
    // selectedHome restarts the gesture detector for a new home, so onDragEnd uses the current
    // home.
    val modifiedModifier = modifier
        .aspectRatio(HomeCardConstants.widthToHeightRatio, matchHeightConstraintsFirst = true)
        .pointerInput(handler, selectedHome) {
            // Compose y grows downward, so a positive total means a drag down. With a 250px half
            // height, a total of +260 dismisses the card, -300 opens the home and +100 does
            // nothing.
            detectVerticalDragGestures(
                onDragStart = {
                    netYChange.floatValue = 0f
                }, onDragEnd = {
                    if (netYChange.floatValue >= homeCardHalfHeightPx) {
                        handler.onHomeCardDismiss()
                    } else if (netYChange.floatValue <= -homeCardHalfHeightPx) {
                        handler.onHomeCardClick(
                            selectedHome.home.propertyId,
                            0,
                        )
                    }
                },
            ) { change, dragAmount ->
                netYChange.floatValue += dragAmount
                // Each move is marked as consumed, so other gesture handlers that check for
                // consumption do not also act on it.
                change.consume()
            }
        }

    // The card gets the modifier with the aspect ratio and drag handling, plus the remembered
    // handler callbacks.
    MapHomeCard(
        modifier = modifiedModifier,
        homeCardData = selectedHome,
        onHomeCardClick = onHomeCardClick,
        onFavoriteClick = onFavoriteClick,
        onSwipeNextPhoto = onSwipeNextPhoto,
        onSwipePrevPhoto = onSwipePrevPhoto,
        onHomeShare = onHomeShare,
        onHomeCardCtaClick = onHomeCardCtaClick
    )

    // Keyed on the property id, so an impression is reported once per shown property. A
    // recomposition with the same id reports nothing, and selecting a home with another id reports
    // again.
    propertyId?.let { id ->
        LaunchedEffect(id) {
            selectedHome.home?.let { handler.onHomeCardImpression(it) }
        }
    }
}
