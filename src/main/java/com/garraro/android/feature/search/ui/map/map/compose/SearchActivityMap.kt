/*
 * Draws the search screen's map and connects it to several view models. The public-facing overload
 * turns MapPropertiesState into concrete map settings, using MapConstants defaults until the state
 * is Ready. It also listens for events that show or dismiss the draw-your-own-search popup and
 * lays DyosCanvas over the map while that mode is active. The inner overload takes its camera
 * state from MapCameraViewModel and watches isMoving transitions to report gesture ends, idle
 * moments and gesture starts. It also reports visible bounds when list visibility changes, passes
 * zoom to HomeMarkerViewModel, and keeps a loading screen up until the map reports it has loaded.
 */
package com.garraro.android.feature.search.ui.map.map.compose

import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.fragment.dialog.DrawYourOwnSearchPopup
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.compose.DyosCanvas
import com.garraro.android.feature.search.ui.map.logic.contentPadding
import com.garraro.android.feature.search.ui.map.map.compose.marker.MapMarkers
import com.garraro.android.feature.search.ui.map.map.logic.MapConstants
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModel
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraViewModel
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesEventEmitter
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchActivityViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Applied to the GoogleMap modifier so UI tests can find the map node.
 */
const val SEARCH_ACTIVITY_MAP_GOOGLE_MAP_TEST_TAG = "search_activity_map_google_map_test_tag"

@Composable
internal fun SearchActivityMap(
    propertiesState: MapPropertiesState,
    displayState: SearchDisplayState,
    onCameraMoveByGesture: (LatLngBounds?) -> Unit,
    onCameraVisibleBoundsChanged: (LatLngBounds?) -> Unit,
    onMapZoomChange: (Boolean) -> Unit,
    onMarkersRendered: () -> Unit,
    onCameraIdle: () -> Unit,
    modifier: Modifier = Modifier,
    onMapTap: () -> Unit = {}
) {
    // Any state other than Ready makes every setting below fall back to its MapConstants default,
    // so the map can render before properties arrive.
    val ready = propertiesState as? MapPropertiesState.Ready
    val mapProperties = ready?.properties ?: MapConstants.DEFAULT_MAP_PROPERTIES
    val googleMapOptions = ready?.options ?: MapConstants.DEFAULT_MAP_OPTIONS
    val mapUiSettings = ready?.uiSettings ?: MapConstants.DEFAULT_MAP_UI_SETTINGS
    val dyosActive = ready?.dyosActive ?: MapConstants.DEFAULT_DYOS_ACTIVE
    val talkBackBouncerIsOn = ready?.talkBackBouncerIsOn ?: MapConstants.DEFAULT_TALK_BACK_ENABLED

    val context = LocalContext.current
    // Keyed on context, so a new popup is built only when the context changes.
    val popup = remember(context) { DrawYourOwnSearchPopup(context) }
    val mapPropertiesViewModel: MapPropertiesViewModel = viewModel()

    // Keyed on Unit, so one collection runs for as long as this composable is in the composition;
    // events other than the two popup events are ignored.
    LaunchedEffect(Unit) {
        mapPropertiesViewModel.events.collect { event ->
            when (event) {
                is MapPropertiesEventEmitter.Event.ShowDyosPopup -> popup.show()
                is MapPropertiesEventEmitter.Event.DismissDyosPopup -> popup.dismiss()
                else -> {}
            }
        }
    }

    // Later children draw above earlier ones, so DyosCanvas sits on top of the map.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The tap callback is wrapped so that any map tap, or any gesture start reported as a tap,
        // dismisses the popup before the caller's handler runs.
        SearchActivityMap(
            mapOptions = googleMapOptions,
            mapProperties = mapProperties,
            mapUiSettings = mapUiSettings,
            displayState = displayState,
            talkBackBouncerIsOn = talkBackBouncerIsOn,
            onCameraMoveByGesture = onCameraMoveByGesture,
            onCameraVisibleBoundsChanged = onCameraVisibleBoundsChanged,
            onMapZoomChange = onMapZoomChange,
            onCameraIdle = onCameraIdle,
            onMarkersRendered = onMarkersRendered,
            onMapTap = {
                popup.dismiss()
                onMapTap()
            }
        )
        if (dyosActive) {
            DyosCanvas()
        }
    }
}

@Composable
internal fun SearchActivityMap(
    mapOptions: GoogleMapOptions,
    mapProperties: MapProperties,
    mapUiSettings: MapUiSettings,
    displayState: SearchDisplayState,
    talkBackBouncerIsOn: Boolean,
    onCameraMoveByGesture: (LatLngBounds?) -> Unit,
    onCameraVisibleBoundsChanged: (LatLngBounds?) -> Unit,
    onMapZoomChange: (Boolean) -> Unit,
    onCameraIdle: () -> Unit,
    onMarkersRendered: () -> Unit,
    onMapTap: () -> Unit = {}
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Stays false until the first ON_RESUME, so merged semantics are off on the very first
    // composition.
    var touchExplorationEnabled by remember { mutableStateOf(false) }

    // Keyed on the lifecycle owner, so the observer is moved to a new owner if it changes and is
    // removed when this leaves the composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            // Re-check on every resume, since touch exploration can be toggled while the
            // activity is in the background.
            if (event == Lifecycle.Event.ON_RESUME) {
                // A null service is treated as touch exploration being off.
                val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
                touchExplorationEnabled = accessibilityManager?.isTouchExplorationEnabled ?: false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val searchActivityViewModel: SearchActivityViewModel = viewModel()
    val homeMarkerViewModel: HomeMarkerViewModel = viewModel()
    val cameraViewModel: MapCameraViewModel = viewModel()
    val cameraState by cameraViewModel.state.collectAsState()

    // Reading cameraState inside derivedStateOf makes this recompute when the camera view model
    // emits. While that state is not Ready, a default position state from
    // GetDefaultCameraPositionState is used.
    val cameraPositionState by remember {
        derivedStateOf {
            (cameraState as? MapCameraState.Ready)?.cameraPositionState
                ?: GetDefaultCameraPositionState().invoke()
        }
    }

    // Detect the end of a gesture-driven camera move (isMoving goes true → false with
    // GESTURE reason), tracking the previous isMoving in isMovingForGesture.
    var isMovingForGesture by remember { mutableStateOf(false) }
    // The derivation writes isMovingForGesture as a side effect, so it is true for one evaluation
    // only. For example, if the previous value was true, isMoving is now false and the reason is
    // GESTURE, the result is true and false is stored; the next evaluation then yields false.
    val cameraMoveByGesture by remember {
        derivedStateOf {
            val gestureJustEnded = isMovingForGesture &&
                !cameraPositionState.isMoving &&
                cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
            isMovingForGesture = cameraPositionState.isMoving
            gestureJustEnded
        }
    }

    // The first change of list visibility only marks the initial load as complete
    // and does not report the visible bounds.
    var skipFirstInvocation by remember { mutableStateOf(false) }

    var previousListVisible by remember { mutableStateOf(false) }
    // Only a Ready display state with both showList and expandList set counts as visible; every
    // other state counts as hidden.
    val listVisible = (displayState as? SearchDisplayState.Ready)
        ?.let { it.showList && it.expandList }
        ?: false

    // Read on each recomposition and used below to pick the map's light or dark color scheme.
    val darkTheme = ThemeManager(LocalContext.current).isDarkTheme()

    // Runs once, on the first composition.
    LaunchedEffect(Unit) {
        homeMarkerViewModel.onThemeChanged()
    }

    // Report gesture-driven camera moves to the caller and the HomeMarkerViewModel.
    LaunchedEffect(cameraMoveByGesture) {
        // Bounds are null while the map has no projection yet. The caller still receives null, but
        // the view model is only told about non-null bounds.
        if (cameraMoveByGesture) {
            val bounds = cameraPositionState.projection?.visibleRegion?.latLngBounds
            onCameraMoveByGesture(bounds)
            bounds?.let { homeMarkerViewModel.onViewportChanged(it) }
        }
    }

    var previousIsMoving by remember { mutableStateOf(false) }
    // Runs on each flip of isMoving, and previousIsMoving holds the value from the last run. A
    // change from true to false reports idle. A change from false to true caused by a gesture is
    // treated as a tap, so dragging the map also dismisses the popup.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (previousIsMoving && !cameraPositionState.isMoving) {
            onCameraIdle()
        }
        if (!previousIsMoving && cameraPositionState.isMoving &&
            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        ) {
            onMapTap()
        }
        previousIsMoving = cameraPositionState.isMoving
    }

    // previousListVisible starts false, and the first real change only sets skipFirstInvocation.
    // For example, false to true is skipped, then true to false reports bounds. If listVisible is
    // true on the first composition, that first run is the skipped one.
    LaunchedEffect(listVisible) {
        if (listVisible != previousListVisible) {
            previousListVisible = listVisible
            if (skipFirstInvocation) {
                val bounds = cameraPositionState.projection?.visibleRegion?.latLngBounds
                onCameraVisibleBoundsChanged(bounds)
                bounds?.let { homeMarkerViewModel.onViewportChanged(it) }
            } else {
                skipFirstInvocation = true
            }
        }
    }

    // Keyed on the zoom value, so the marker view model hears about each distinct zoom level once.
    LaunchedEffect(cameraPositionState.position.zoom) {
        homeMarkerViewModel.onZoomLevelChange(cameraPositionState.position.zoom)
    }

    // Set once the map has loaded, to hide the loading screen.
    var mapIsLoaded by remember { mutableStateOf(false) }

    // The surface-colored background shows behind the map while its tiles are still drawing.
    Box(modifier = Modifier.background(colorTheme.colorSurfacePrimary)) {
        GoogleMap(
            modifier = Modifier.testTag(SEARCH_ACTIVITY_MAP_GOOGLE_MAP_TEST_TAG),
            // Merge the map's semantics when the talk-back bouncer is on and touch exploration is enabled.
            mergeDescendants = talkBackBouncerIsOn && touchExplorationEnabled,
            mapColorScheme = if (darkTheme) ComposeMapColorScheme.DARK else ComposeMapColorScheme.LIGHT,
            cameraPositionState = cameraPositionState,
            contentDescription = null,
            googleMapOptionsFactory = { mapOptions },
            properties = mapProperties,
            uiSettings = mapUiSettings,
            onMapClick = {
                homeMarkerViewModel.onMapClick()
                onMapTap()
            },
            onMapLoaded = {
                cameraViewModel.onMapLoaded()
                searchActivityViewModel.onMapLoaded()
                mapIsLoaded = true
            },
            contentPadding = displayState.contentPadding
        ) {
            // This is the lifecycle owner seen inside the map content, which can differ from the
            // one observed above.
            val lifecycleOwner = LocalLifecycleOwner.current
            val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

            // Markers are composed only while the lifecycle is at least STARTED, so they are
            // removed while stopped and rebuilt after a restart.
            if (lifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
                MapMarkers(onMarkersRendered = onMarkersRendered)
            }
            // Region outlines are drawn whatever the lifecycle state is.
            RegionOutlines()
        }
        // The overlay appears at once and fades out when mapIsLoaded becomes true; it never
        // returns, because the flag is never reset.
        AnimatedVisibility(visible = !mapIsLoaded, enter = EnterTransition.None, exit = fadeOut()) {
            MapsLoadingScreen(
                modifier = Modifier.background(colorTheme.colorSurfacePrimary)
            )
        }
    }
    // Placed outside the Box; it receives the same one-shot gesture-ended flag that drives the
    // bounds report above.
    TrackZoom(
        cameraPositionState = cameraPositionState,
        cameraMoveGestureJustCompleted = cameraMoveByGesture,
        onMapZoomChange = onMapZoomChange
    )
}

/**
 * Fills the area it is given and centers the loading text in it. The overlay's fade is controlled
 * by the caller's AnimatedVisibility, since this one is always visible.
 */
@Composable
private fun MapsLoadingScreen(
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = true,
        enter = EnterTransition.None,
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MapsLoadingText()
        }
    }
}

/**
 * The text shown in the middle of the map area until the map has loaded.
 */
@Composable
private fun MapsLoadingText() {
    // Uses the secondary text color so the message reads as a placeholder against the surface
    // background.
    androidx.compose.material3.Text(
        text = androidx.compose.ui.res.stringResource(com.garraro.android.feature.search.ui.R.string.map_loading_text),
        color = colorTheme.colorTextSecondary,
    )
}
