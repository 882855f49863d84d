/*
 * Lays out the search screen's map and result list. The map and its overlays (zoomed-in banner or
 * search-this-area control, plus an optional attribution button) fill a box. A row drawn over the
 * map holds the fab bar and a list panel that slides in from the end. Display flags come from the
 * readyState argument, while map properties, home marker, display and drawing state come from
 * several view models, and gestures and fab bar actions are routed back to those view models. One
 * transition state drives the list panel; it is retargeted from readyState on every recomposition
 * and directly by the fab bar handlers. TrackImpression reports a screen impression when the
 * list/map combination changes or the screen resumes.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.maps.android.compose.MapType
import com.garraro.android.core.compose.applyIf
import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosViewModel
import com.garraro.android.feature.search.ui.map.fabBar.compose.FabBar
import com.garraro.android.feature.search.ui.list.compose.SearchActivityList
import com.garraro.android.feature.search.ui.map.fabBar.compose.FabBarUiHandler
import com.garraro.android.feature.search.ui.map.map.compose.SearchActivityMap
import com.garraro.android.feature.search.ui.map.map.logic.MapConstants
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerState
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModel
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesViewModel
import com.garraro.android.feature.search.ui.map.searchThisArea.compose.SearchThisArea
import com.garraro.android.feature.search.ui.map.searchThisArea.compose.ZoomedInBanner
import com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchActivityViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel
import com.garraro.android.uikit.blueprint.size1500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxxLarge

/**
 * Only the bottom inset of contentPadding is applied. onCameraMoved runs after a gesture's bounds
 * have been handed to the view models.
 */
@Composable
fun MapListRow(
    readyState: SearchDisplayState.Ready,
    contentPadding: PaddingValues,
    onMarkersRendered: () -> Unit,
    onMapClick: () -> Unit = {},
    onCameraMoved: () -> Unit = {},
) {
    // Instantiate all of the necessary data sources and grab onto their states so that
    // they can be passed into the corresponding composables.
    val searchDisplayViewModel = viewModel<SearchDisplayViewModel>()
    // This collected display state feeds the map and isReadyState, independently of the readyState
    // argument.
    val searchDisplayState = searchDisplayViewModel.state.collectAsState()
    val searchActivityViewModel = viewModel<SearchActivityViewModel>()
    val mapPropertiesViewModel = viewModel<MapPropertiesViewModel>()
    val mapPropertiesState = mapPropertiesViewModel.state.collectAsState()
    val searchThisAreaViewModel = viewModel<SearchThisAreaViewModel>()
    val dyosViewModel = viewModel<DyosViewModel>()
    // Impression tracking at the end depends on this flag, so it follows the view model's state
    // rather than the argument.
    val isReadyState = searchDisplayState.value is SearchDisplayState.Ready
    // Drawer animations
    val map = readyState
    // The list counts as expanded only when it is both shown and asked to expand. This flag drives
    // the overlays' end padding, the fab bar's listOpen and the drawer's default target.
    val isExpanded = map.showList && map.expandList
    val showList = readyState.showList
    val showMap = readyState.showMap
    // Recomputed only when showList or showMap changes. For example, list only gives "list/", both
    // give "list/map/", and map only gives "map/".
    val impressionKey by
        remember(showList, showMap) {
            derivedStateOf {
                val map1 = readyState
                buildString {
                    if (map1.showList) {
                        append("list")
                        append("/")
                    }
                    if (map1.showMap) {
                        append("map")
                        append("/")
                    }
                }
            }
        }
    // Seeded with isExpanded so the first composition shows the panel in place without a slide.
    // Reassigning targetState on every recomposition keeps it in step with readyState.
    val listDrawerState = remember { MutableTransitionState(isExpanded) }
    listDrawerState.targetState = isExpanded

    val homeMarkerViewModel = viewModel<HomeMarkerViewModel>()
    val homeMarkerState = homeMarkerViewModel.getState().collectAsState()
    // When the home marker state is not Ready this is null, which hides both the zoomed-in banner
    // and the attribution button.
    val homeMarkerReady = homeMarkerState.value as? HomeMarkerState.Ready
    // Besides gating the banner, this flag adds top padding to the fab bar so the two do not
    // overlap.
    val showBanner = homeMarkerReady != null &&
        homeMarkerReady.displayZoomedInBanner &&
        readyState.showMap

    Box(
        modifier = Modifier.Companion.padding(bottom = contentPadding.calculateBottomPadding()),
        contentAlignment = Alignment.Companion.TopEnd,
    ) {
        if (readyState.showMap) {
            // Null gesture bounds still reach searchActivityViewModel, but they skip
            // searchThisAreaViewModel.
            SearchActivityMap(
                propertiesState = mapPropertiesState.value,
                displayState = searchDisplayState.value,
                onCameraMoveByGesture = {
                    searchActivityViewModel.onCameraMoveByGesture(it)
                    it?.let { bounds -> searchThisAreaViewModel.onUserModifiedMapVisibleArea(bounds) }
                    onCameraMoved()
                },
                onCameraVisibleBoundsChanged = searchActivityViewModel::onCameraVisibleBoundsChanged,
                onMapZoomChange = searchActivityViewModel::onMapZoomChange,
                onMarkersRendered = onMarkersRendered,
                onCameraIdle = mapPropertiesViewModel::onCameraIdle,
                onMapTap = onMapClick,
            )

            // Exactly one of the zoomed-in banner and the search-this-area control is shown while
            // the map is visible.
            if (homeMarkerReady?.displayZoomedInBanner == true) {
                ZoomedInBanner(
                    isVisible = true,
                    onDismissClick = homeMarkerViewModel::onDismissZoomedInBanner,
                    modifier = Modifier.Companion.applyIf(isExpanded) {
                        // While the list is expanded, an end padding equal to the list's fixed
                        // width keeps the overlay clear of the panel. With no fixed width, the
                        // block yields a bare Modifier.
                        readyState.listFixedWidthDp?.let { padding(end = it.dp) } ?: Modifier.Companion
                    },
                )
            } else {
                SearchThisArea(
                    modifier = Modifier.Companion.applyIf(isExpanded) {
                        readyState.listFixedWidthDp?.let { padding(end = it.dp) } ?: Modifier.Companion
                    },
                )
            }

            if (homeMarkerReady?.showDataSourceButton == true) {
                val showList = readyState.showList
                // End padding is built in steps. It starts at spacingXSmall, adds size1500 when
                // the list is shown, and adds listFixedWidthDp when the list is expanded with a
                // fixed width.
                DataSourceAttributionButton(
                    onClick = { searchDisplayViewModel.onDataSourceAttributionClick() },
                    modifier = Modifier.Companion
                        .align(Alignment.Companion.TopEnd)
                        .padding(
                            top = spacingXSmall,
                            end = spacingXSmall + (if (showList) size1500 else 0.dp),
                        )
                        .applyIf(isExpanded) {
                            readyState.listFixedWidthDp?.let { padding(end = it.dp) }
                                ?: Modifier.Companion
                        },
                )
            }
        }

        Row(verticalAlignment = Alignment.Companion.Top) {
            // Gives the list panel its fixed width when one is set, otherwise no width constraint.
            val paddingLayout = readyState.listFixedWidthDp?.let { Modifier.Companion.width(it.dp) }
                ?: Modifier.Companion
            // The fab bar is left out while the drawer is sliding, and returns once current and
            // target states match with no transition running.
            if (listDrawerState.isIdle) {
                Row(Modifier.Companion.weight(1f), verticalAlignment = Alignment.Companion.Top) {
                    // Takes the leftover width, so the fab bar sits at the end, right beside the
                    // list panel.
                    Spacer(modifier = Modifier.Companion.weight(1f))
                    // satelliteActive compares the Ready map type, or the default when not Ready,
                    // against HYBRID. dyosActive falls back to its default the same way.
                    FabBar(
                        modifier = Modifier.Companion
                            .padding(horizontal = spacingMedium, vertical = spacingMedium)
                            .applyIf(showBanner) { padding(top = spacingXxxLarge) },
                        satelliteActive =
                        (mapPropertiesState.value as? MapPropertiesState.Ready)?.properties?.mapType
                            ?: MapConstants.DEFAULT_MAP_PROPERTIES.mapType == MapType.HYBRID,
                        showListFab = readyState.showMap && readyState.showList,
                        listOpen = isExpanded,
                        dyosActive = (mapPropertiesState.value as? MapPropertiesState.Ready)
                            ?.dyosActive
                            ?: MapConstants.DEFAULT_DYOS_ACTIVE,
                        uiHandler = object : FabBarUiHandler {
                            // Setting the target here starts the slide at once instead of waiting
                            // for a new readyState. The next recomposition reassigns it from
                            // isExpanded.
                            override fun onListCloseClick() {
                                searchDisplayViewModel.onListCloseClick()
                                listDrawerState.targetState = false
                            }

                            override fun onListOpenClick() {
                                searchDisplayViewModel.onListOpenClick()
                                listDrawerState.targetState = true
                            }

                            override fun onNearbyTapped() {
                                mapPropertiesViewModel.onNearbyTapped()
                            }

                            override fun onSatelliteLayerClick() {
                                mapPropertiesViewModel.onSatelliteLayerClick()
                            }

                            override fun onNormalLayerClick() {
                                mapPropertiesViewModel.onNormalLayerClick()
                            }

                            // Drawing mode is switched in both the map properties and drawing view
                            // models, so each one tracks it.
                            override fun onDyosDrawClick() {
                                mapPropertiesViewModel.onDyosDrawClick()
                                dyosViewModel.onStartDrawing()
                            }

                            override fun onDyosCancelClick() {
                                mapPropertiesViewModel.onDyosCancelClick()
                                dyosViewModel.onCancel()
                            }
                        },
                    )
                }
            }

            // When the map or the list is hidden, expandList is ignored. For example, showMap
            // false, showList true and expandList false first target false, then true here, so a
            // list-only screen still shows the panel.
            if (!readyState.showMap || !readyState.showList) {
                listDrawerState.targetState = readyState.showList
            }
            // The panel enters from its own full width beyond the end edge and exits the same way.
            AnimatedVisibility(
                visibleState = listDrawerState,
                modifier = paddingLayout,
                enter = slideInHorizontally(
                    initialOffsetX = {
                        it
                    },
                ),
                exit = slideOutHorizontally(
                    targetOffsetX = {
                        it
                    },
                ),
            ) {
                SearchActivityList()
            }
        }
    }
    // Tracking runs only while the view model's display state is Ready. Leaving Ready removes
    // TrackImpression along with its observer.
    if (isReadyState) {
        TrackImpression(
            impressionKey,
        ) {
            searchActivityViewModel.onScreenImpression()
        }
    }
}

/**
 * A text button with the data source attribution string; its placement comes only from the
 * modifier it is given.
 */
@Composable
private fun DataSourceAttributionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.map_empty_state_data_source_attribution),
        )
    }
}

/**
 * Combines a resume counter with the key, so a new key or a new ON_RESUME restarts the effect and
 * can fire onImpression.
 */
@Composable
internal fun TrackImpression(
    impressionKey: String,
    onImpression: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Lets the effect call the newest callback without restarting when only the lambda changes.
    val currentOnImpression = rememberUpdatedState(onImpression)
    // Counts ON_RESUME events seen since this composable entered composition. Each count is a
    // distinct effect key.
    val resumeSignal = remember { mutableIntStateOf(0) }
    val lastEmittedKey = remember { mutableStateOf<Pair<Int, String>?>(null) }

    // Emit impression on screen resume or key change
    LaunchedEffect(impressionKey, resumeSignal.intValue) {
        // The callback fires only when this (resume count, key) pair differs from lastEmittedKey.
        val pair = resumeSignal.intValue to impressionKey
        if (lastEmittedKey.value != pair) {
            currentOnImpression.value()
        }
    }

    // Increment signal each time the LifecycleOwner resumes
    DisposableEffect(lifecycleOwner) {
        // The observer reacts only to ON_RESUME. Other lifecycle events leave the counter
        // untouched.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                resumeSignal.intValue += 1
            }
        }
        // Adding an observer to an already-resumed lifecycle replays ON_RESUME, so the counter
        // goes from 0 to 1 soon after first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the owner changes or this leaves composition stops it from
        // updating a counter that is no longer in use.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
