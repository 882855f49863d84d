/*
 * Shows favorite homes on a map inside a bottom sheet scaffold whose sheet holds a card for the
 * selected homes. When the incoming home list changes, the camera is fitted to that list. The
 * homes inside the visible region are then passed to the marker view model, which also gets zoom
 * changes, and markers are drawn from its state. Map properties, options and UI settings come from
 * the properties view model and fall back to defaults until it is Ready. The home card view
 * model's state decides both what the sheet shows and whether it is expanded or hidden.
 */
package com.garraro.feature.favorites.ui.compose.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.data.map.homeCard.logic.HomeCardConstants
import com.garraro.android.feature.search.ui.map.homeCard.compose.MapHomeCard
import com.garraro.android.feature.search.ui.map.homeCard.compose.MapMultiUnitHomeCard
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardState
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel
import com.garraro.android.feature.search.ui.map.map.logic.MapConstants
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.favorites.ui.map.FavoritesHomeMarkerViewModel

/* Controlled favorites Map. */
@OptIn(ExperimentalMaterial3Api::class, MapsComposeExperimentalApi::class)
@Composable
fun FavoritesMapView(
    modifier: Modifier = Modifier,
    homes: List<GISHome>,
    onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
    onMapClick: (() -> Unit)?,
    onShareHome: ((homeId: Long) -> Unit)? = null,
    mapInteractive: Boolean = true,
) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val themeManager = ThemeManager(context)

    /** Map state: */
    val mapPropertiesViewModel = hiltViewModel<MapPropertiesViewModel>()
    val mapPropertiesState by mapPropertiesViewModel.state.collectAsState()
    // The saver keeps the camera position across configuration changes and saved state, so the
    // fitted view is not lost on rotation.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }

    /** Home marker state: */
    val clusterViewModel = hiltViewModel<FavoritesHomeMarkerViewModel>()
    // This is kept as a State object rather than delegated with by, because the marker content
    // below takes the State itself.
    val homesClusteringState = clusterViewModel.state.collectAsState()

    /** Map properties state: */
    val mapProperties: MapProperties
    val mapOptions: GoogleMapOptions
    val mapUiSettings: MapUiSettings
    (mapPropertiesState as? MapPropertiesState.Ready).also { state ->
        mapProperties = state?.properties ?: MapConstants.DEFAULT_MAP_PROPERTIES
        mapOptions = state?.options ?: MapConstants.DEFAULT_MAP_OPTIONS
        mapUiSettings = state?.uiSettings ?: MapConstants.DEFAULT_MAP_UI_SETTINGS
    }

    /** Map home card state: */
    val mapHomeCardViewModel = hiltViewModel<MapHomeCardViewModel>()
    val homeCardsState by mapHomeCardViewModel.state.collectAsState()

    /**
     * Zoom to fit homes in map.
     */
    val position = cameraPositionState.position
    // This is recomputed only when the homes list changes. Homes without a geoPoint add nothing to
    // the bounds. For two homes with points, the bounds span both, with 100 pixels of padding
    // around them.
    val mapBoundsUpdate = remember(homes) {
        if (homes.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.builder()
            homes.forEach { home ->
                home.geoPoint?.let { point ->
                    boundsBuilder.include(LatLng(point.latitude, point.longitude))
                }
            }
            // If no home has a geoPoint, the builder has no points and build() throws
            // IllegalStateException. The update then becomes null and the camera is not moved.
            try {
                CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100)
            } catch (e: IllegalStateException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Filter homes by camera position bounds.
     */
    val filteredHomes = remember(homes, position) {
        // The projection is null until the map is laid out. Reading it can also throw, and either
        // case leaves the bounds unknown.
        val visibleBounds = try {
            cameraPositionState.projection?.visibleRegion?.latLngBounds
        } catch (e: Exception) {
            null
        }
        // When the bounds are known, only homes whose point lies inside them are kept, and homes
        // without a geoPoint are dropped. When the bounds are unknown, the full list is passed on
        // unfiltered.
        visibleBounds?.let { latLngBounds ->
            homes.filter { home ->
                home.geoPoint?.run {
                    latLngBounds.contains(LatLng(latitude, longitude))
                } ?: false
            }
        } ?: homes
    }
    // The effect restarts only when the filtered list is unequal to the previous one, so a pan
    // that keeps the same visible homes does not push them again.
    LaunchedEffect(filteredHomes) {
        clusterViewModel.setHomes(filteredHomes)
    }

    // A new bounds update comes only from a new homes list, so a later pan by the user is not
    // undone. Any failure from move is ignored, and the camera stays where it was.
    LaunchedEffect(mapBoundsUpdate) {
        mapBoundsUpdate?.let {
            try {
                cameraPositionState.move(update = it)
            } catch (e: Exception) {
            }
        }
    }

    // Report zoom level changes to the home marker view model.
    LaunchedEffect(cameraPositionState.position.zoom) {
        // The zoom is the effect key, so each distinct zoom level is reported once.
        clusterViewModel.onZoomLevelChange(zoomLevel = cameraPositionState.position.zoom)
    }

    // skipHiddenState must be false for hide() to work and for the Hidden initial value to be
    // accepted.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false, // the sheet starts hidden
        )
    )
    // Expand the home card when homes are selected, hide it otherwise:
    LaunchedEffect(homeCardsState) {
        // The sheet is hidden when the state is not Ready or the selection is null or empty. For
        // example, Ready with one selected home expands it.
        if ((homeCardsState as? MapHomeCardState.Ready)?.selectedHomes.isNullOrEmpty()) {
            scaffoldState.bottomSheetState.hide()
        } else {
            scaffoldState.bottomSheetState.expand()
        }
    }
    // A zero peek height, transparent colours, no shadow and an empty drag handle leave only the
    // card itself visible over the map.
    BottomSheetScaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
        sheetShape = RectangleShape,
        sheetContainerColor = Color.Transparent,
        sheetShadowElevation = 0.dp,
        sheetDragHandle = {},
        containerColor = Color.Transparent,
        sheetContent = {
            (homeCardsState as? MapHomeCardState.Ready)?.let { ready ->
                ready.selectedHomes
                    ?.takeIf(List<*>::isNotEmpty)
                    ?.also { homes ->
                        val isTablet = remember(context) { DisplayUtil(context).isTablet() }
                        // The list is shown alongside the map only on tablets, and this display
                        // state is rebuilt only when the tablet flag changes.
                        val searchDisplayState = remember(isTablet) {
                            SearchDisplayState.Ready(showMap = true, showList = isTablet, expandList = false)
                        }
                        // Two or more selected homes use the multi-unit card, which carries the
                        // expanded flag and a dismiss callback. A single home gets the full card.
                        // In both cards, a missing onShareHome makes the share action do nothing.
                        if (homes.size > 1) {
                            MapMultiUnitHomeCard(
                                searchDisplayState,
                                homes,
                                ready.isExpanded,
                                mapHomeCardViewModel::onSetExpanded,
                                mapHomeCardViewModel::onFavoriteClick,
                                { homeId ->
                                    onShareHome?.invoke(homeId)
                                },
                                mapHomeCardViewModel::onHomeCardCtaClick,
                                mapHomeCardViewModel::onHomeCardDismiss,
                                Modifier
                                    .fillMaxWidth()
                                    .navigationBarsPadding(),
                            )
                        } else {
                            // takeIf above guarantees the list is not empty here, so first() has
                            // an element to return.
                            val home = homes.first()

                            // The aspect ratio is applied against the height constraint first, so
                            // the card's height sets its width within the full-width slot.
                            MapHomeCard(
                                home,
                                mapHomeCardViewModel::onHomeCardClick,
                                mapHomeCardViewModel::onFavoriteClick,
                                mapHomeCardViewModel::onSwipeNextPhoto,
                                mapHomeCardViewModel::onSwipePrevPhoto,
                                { homeId ->
                                    onShareHome?.invoke(homeId)
                                },
                                mapHomeCardViewModel::onHomeCardCtaClick,
                                Modifier
                                    .fillMaxWidth()
                                    .navigationBarsPadding()
                                    .aspectRatio(
                                        ratio = HomeCardConstants.widthToHeightRatio,
                                        matchHeightConstraintsFirst = true
                                    ),
                            )
                        }
                    }
            }
        },
    ) { _ ->
        // The scaffold padding is not applied, so the sheet does not inset the map content
        Box(
            modifier = Modifier
                .fillMaxSize()
        )
        {
            // The options factory returns the options read during this composition. A null
            // onMapClick makes map taps do nothing.
            GoogleMap(
                modifier = Modifier
                    .fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = mapProperties,
                uiSettings = mapUiSettings,
                googleMapOptionsFactory = { mapOptions },
                onMapClick = {
                    onMapClick?.invoke()
                },
            ) {
                // Draws the home markers (already grouped by the view model's GetHomeMarkers)
                // whenever the marker state changes. A state that is not Ready draws nothing.
                FavoritesMarkersContent(
                    lifecycleOwner,
                    clusterViewModel,
                    homesClusteringState,
                ).Content()
            }
            // The nav bar view is added only for an interactive map. Its update lambda passes the
            // view to the caller's callback each time it runs.
            if (mapInteractive) {
                AndroidView(
                    factory = { viewContext -> TabNavBarView(viewContext) },
                    update = onTabNavBarViewUpdate,
                )
            }
        }
    }
}
