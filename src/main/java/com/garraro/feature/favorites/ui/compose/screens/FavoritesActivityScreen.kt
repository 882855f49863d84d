/*
 * Renders the favorites screen from a FavoritesState in one of three layouts: a tablet map with an
 * optional side list, a full-screen phone map, or a scaffold whose content panel switches on the
 * state. The view-model overload collects the state and forwards it to the stateless overload,
 * which previews also call directly. Snackbar messages carried by Ready or ShortlistExpanded are
 * shown once per distinct message and then reported back to the view model. An AddedToFavorites
 * message that is new to the shortlist also raises an intro tooltip, whose view is tracked each
 * time it appears. Trackers are optional, so callers without them log nothing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.feature.tabNavBar.compose.TabNavBar
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.core.view.snackbar.favorites.showFavoritesMessage
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.FavoritesViewModel
import com.garraro.feature.favorites.ui.R
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import com.garraro.feature.favorites.ui.compose.favoritesBackgroundColor
import com.garraro.feature.favorites.ui.compose.previewFavoritesUiHandler
import com.garraro.feature.favorites.ui.compose.components.FavoritesActionBar
import com.garraro.feature.favorites.ui.compose.components.ShortlistIntroTooltip
import com.garraro.feature.favorites.ui.compose.map.FavoritesMapView
import com.garraro.feature.favorites.ui.showMap

/**
 * Entry point backed by the Hilt view model, which serves as the state source, the UI handler and
 * the holder of both trackers.
 */
@Composable
fun FavoritesActivityScreen(
    model: FavoritesViewModel = hiltViewModel(),
    onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val state by model.state.collectAsStateWithLifecycle()
    // Passing the model itself as uiHandler is what lets the snackbar effect below cast it back
    // and call onSnackbarShown; getFilteredHomes is re-read on every recomposition of this
    // function.
    FavoritesActivityScreen(
        state = state,
        uiHandler = model,
        onTabNavBarViewUpdate = onTabNavBarViewUpdate,
        filteredHomes = model.getFilteredHomes(),
        favoritesTracker = model.favoritesTracker,
        favoritesPageTracker = model.favoritesPageTracker,
    )
}

/**
 * Stateless overload; the defaults give no homes and no trackers, which is how the previews call
 * it.
 */
@Composable
fun FavoritesActivityScreen(
    state: FavoritesState,
    uiHandler: FavoritesUiHandler,
    onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
    filteredHomes: List<GISHome> = emptyList(),
    favoritesTracker: FavoritesTracker? = null,
    favoritesPageTracker: FavoritesPageTracker? = null,
) {
    val context = LocalContext.current
    // Remembered so queued and visible snackbars survive recomposition; the same host is passed to
    // the tablet layout.
    val snackbarHostState = remember { SnackbarHostState() }
    // Local UI flag: set by the snackbar effect, cleared by either layout's tooltip dismiss
    // callback.
    var showShortlistTooltip by remember { mutableStateOf(false) }

    // Keyed on whether the state is Ready, so one page impression is logged when Ready is entered.
    // Later Ready values, such as one that differs only in its snackbar message, log nothing.
    LaunchedEffect(state is FavoritesState.Ready) {
        // The effect also relaunches when the key turns false, so this check skips leaving Ready;
        // it also smart-casts state to read filterState.
        if (state is FavoritesState.Ready) {
            favoritesPageTracker?.trackTopLevelFavoritesPageImpression(
                state.filterState.hasCobuyer,
            )
        }
    }

    // Only Ready and ShortlistExpanded carry a snackbar message; every other state yields null,
    // which the effect below ignores.
    val snackbarMessage = when (state) {
        is FavoritesState.Ready -> state.snackbarMessage
        is FavoritesState.ShortlistExpanded -> state.snackbarMessage
        else -> null
    }

    // Keyed on the message value, so a new message cancels and restarts the effect, while an equal
    // message in a later state does not relaunch it.
    LaunchedEffect(snackbarMessage) {
        val message = snackbarMessage ?: return@LaunchedEffect
        // Only AddedToFavorites messages flagged isNewToShortlist raise the tooltip; other
        // messages leave the flag as it is.
        if (message is SnackbarMessage.AddedToFavorites && message.isNewToShortlist) {
            showShortlistTooltip = true
        }
        // onSnackbarShown runs only after this call returns and only when the handler is a
        // FavoritesViewModel, so preview handlers never reach it.
        snackbarHostState.showFavoritesMessage(
            message = message,
            context = context,
            onFavoritesPage = true,
            favoritesTracker = favoritesTracker,
        )
        (uiHandler as? FavoritesViewModel)?.onSnackbarShown()
    }

    // Keyed on the flag, so the flyout view is tracked each time it turns true; turning false
    // relaunches the effect but logs nothing.
    LaunchedEffect(showShortlistTooltip) {
        if (showShortlistTooltip) {
            favoritesTracker?.trackShortlistIntroFlyoutView()
        }
    }

    // Remembered so the helper is built once per composition, from the application context rather
    // than the current one.
    val displayUtil = remember { DisplayUtil(context.applicationContext) }

    // The tablet layout is chosen only for Ready; Loading, Empty or other states on a tablet fall
    // through to the phone layouts below.
    if (state is FavoritesState.Ready && displayUtil.isTablet()) {
        FavoritesTabletView(
            state = state,
            uiHandler = uiHandler,
            onTabNavBarViewUpdate = onTabNavBarViewUpdate,
            filteredHomes = filteredHomes,
            favoritesPageTracker = favoritesPageTracker,
            snackbarHostState = snackbarHostState,
            showShortlistTooltip = showShortlistTooltip,
            onDismissTooltip = { showShortlistTooltip = false },
        )
        // Returning here skips the map and scaffold layouts, so exactly one layout is emitted.
        return
    }

    // The safe cast gives null for non-Ready states, and null == true is false, so only a Ready
    // state with showMapView set shows the full-screen map.
    if ((state as? FavoritesState.Ready)?.showMapView == true) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The map click handler is passed only when state.showMap is true; otherwise null is
            // passed.
            FavoritesMapView(
                modifier = Modifier.fillMaxSize(),
                homes = filteredHomes,
                onTabNavBarViewUpdate = onTabNavBarViewUpdate,
                onMapClick = if (state.showMap) uiHandler::onMapClick else null,
                onShareHome = uiHandler::onShareFromMap,
            )
        }
        // Returning keeps the bottom-sheet scaffold from composing under the full-screen map.
        return
    }

    // The sheet starts hidden, and skipHiddenState = false keeps the hidden state allowed, so the
    // empty sheet never shows.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false,
        ),
    )

    // The sheet content and drag handle are empty and the container is transparent, so the
    // background modifier's color shows behind the inner scaffold.
    BottomSheetScaffold(
        sheetContent = {},
        modifier = Modifier.background(favoritesBackgroundColor()),
        scaffoldState = bottomSheetScaffoldState,
        sheetDragHandle = {},
        containerColor = Color.Transparent,
    ) {
        // The inner scaffold supplies the tab bar and the snackbar host, inset above the
        // navigation bar.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            bottomBar = {
                TabNavBar(
                    modifier = Modifier.fillMaxWidth(),
                    update = onTabNavBarViewUpdate,
                )
            },
            snackbarHost = {
                Box {
                    SnackbarHost(snackbarHostState)
                    // Drawn after the snackbar host in the same Box, so the tooltip overlays it at
                    // bottom center, lifted by spacing500.
                    ShortlistIntroTooltip(
                        isVisible = showShortlistTooltip,
                        onDismiss = { showShortlistTooltip = false },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = spacing500),
                    )
                }
            },
            containerColor = favoritesBackgroundColor(),
        ) { contentPadding ->
            FavoritesContentPanel(state, uiHandler, contentPadding, favoritesPageTracker)
        }
    }
}

/**
 * Applies only the scaffold's bottom padding, so content ends above the tab bar while the top
 * padding is not applied.
 */
@Composable
private fun FavoritesContentPanel(
    state: FavoritesState,
    uiHandler: FavoritesUiHandler,
    contentPadding: PaddingValues,
    favoritesPageTracker: FavoritesPageTracker?,
) {
    Box(
        modifier = Modifier
            .padding(bottom = contentPadding.calculateBottomPadding())
            .background(colorTheme.colorBackgroundPrimary)
            .fillMaxSize(),
    ) {
        // Any state not listed falls to the else branch and renders nothing inside the panel.
        when (state) {
            is FavoritesState.Loading -> FavoritesLoadingScreen()
            is FavoritesState.LoggedOut -> FavoritesLoggedOutScreen(uiHandler)
            is FavoritesState.Empty -> FavoritesEmptyScreen(uiHandler)
            is FavoritesState.Ready -> FavoritesReadyScreen(
                state = state,
                uiHandler = uiHandler,
                favoritesPageTracker = favoritesPageTracker,
            )
            is FavoritesState.ShortlistExpanded -> ShortlistExpandedScreen(
                state = state,
                uiHandler = uiHandler,
            )
            else -> {}
        }
    }
}

/**
 * Tablet layout: a full-size map, an optional fixed-width list at the right edge, and the action
 * bar over the top, stacked in that draw order.
 */
@Composable
private fun FavoritesTabletView(
    state: FavoritesState.Ready,
    uiHandler: FavoritesUiHandler,
    onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
    filteredHomes: List<GISHome>,
    favoritesPageTracker: FavoritesPageTracker?,
    snackbarHostState: SnackbarHostState,
    showShortlistTooltip: Boolean,
    onDismissTooltip: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(favoritesBackgroundColor())
            .navigationBarsPadding(),
        bottomBar = {
            TabNavBar(
                modifier = Modifier.fillMaxWidth(),
                update = onTabNavBarViewUpdate,
            )
        },
        snackbarHost = {
            Box {
                SnackbarHost(snackbarHostState)
                ShortlistIntroTooltip(
                    isVisible = showShortlistTooltip,
                    onDismiss = onDismissTooltip,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = spacing500),
                )
            }
        },
        containerColor = favoritesBackgroundColor(),
    ) { contentPadding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // onMapClick is always null on tablets, unlike the phone map, which passes it when
            // showMap is set.
            FavoritesMapView(
                modifier = Modifier.fillMaxSize(),
                homes = filteredHomes,
                onTabNavBarViewUpdate = onTabNavBarViewUpdate,
                onMapClick = null,
                onShareHome = {
                    uiHandler.onShareFromMap(it)
                },
            )

            // The list panel appears only when showListWithMap is set; otherwise the map fills the
            // area alone.
            if (state.showListWithMap) {
                // The 340dp panel starts 64dp below the status-bar inset and ends above the bottom
                // bar's padding, with both elevations at zero.
                Surface(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(340.dp)
                        .align(Alignment.CenterEnd)
                        .statusBarsPadding()
                        .padding(top = 64.dp)
                        .padding(bottom = contentPadding.calculateBottomPadding()),
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                ) {
                    FavoritesReadyScreen(
                        state = state,
                        uiHandler = uiHandler,
                        favoritesPageTracker = favoritesPageTracker,
                    )
                }
            }

            // Declared last in the Box so it draws above the map and the list panel.
            FavoritesActionBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                title = stringResource(R.string.favorites_title),
                onBackClick = { uiHandler.onBackClick() },
                onAddProfileClick = { uiHandler.onAddProfileClick() },
                cobuyerPhotoUrl = state.cobuyerPhotoUrl,
                hasCobuyer = state.filterState.hasCobuyer,
                hasPendingCobuyerInvite = state.filterState.hasPendingCobuyerInvite,
                containerColor = favoritesBackgroundColor(),
            )
        }
    }
}

/**
 * Each preview wraps the stateless overload in the theme with darkMode from DarkModeProvider, the
 * preview handler and no trackers, so nothing is tracked.
 */
@Composable
private fun FavoritesActivityLoggedOutScreenPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        FavoritesActivityScreen(
            state = FavoritesState.LoggedOut,
            uiHandler = previewFavoritesUiHandler,
            onTabNavBarViewUpdate = {},
        )
    }
}

@Composable
private fun FavoritesActivityEmptyScreenPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        FavoritesActivityScreen(
            state = FavoritesState.Empty,
            uiHandler = previewFavoritesUiHandler,
            onTabNavBarViewUpdate = {},
        )
    }
}

/**
 * Ready is given an empty home card list; with the default filteredHomes this previews the layout
 * with no homes.
 */
@Composable
private fun FavoritesActivityReadyScreenPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        FavoritesActivityScreen(
            state = FavoritesState.Ready(homeCardList = emptyList()),
            uiHandler = previewFavoritesUiHandler,
            onTabNavBarViewUpdate = {},
        )
    }
}

@Composable
private fun FavoritesActivityLoadingScreenPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        FavoritesActivityScreen(
            state = FavoritesState.Loading,
            uiHandler = previewFavoritesUiHandler,
            onTabNavBarViewUpdate = {},
        )
    }
}
