/*
 * Builds the favorites map screen: a full-size Scaffold whose bottom bar is the tab navigation
 * slot and whose body stacks a Google map, a floating action bar and an optional top-end toggle
 * button. The class receives all map configuration, view models and state through its constructor,
 * and invoking it as a composable lays them out. Map taps go to the marker view model. Layer
 * switching goes to the map properties view model. Markers are drawn by a nested content
 * composable that receives the shared marker state and the lifecycle owner.
 */
package com.garraro.feature.favorites.ui.compose.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.maps.GoogleMapOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.feature.favorites.ui.map.FavoritesHomeMarkerState
import com.garraro.feature.favorites.ui.map.FavoritesHomeMarkerViewModel

/**
 * Every input except padding is fixed at construction, so the map type and the presence of the
 * toggle button reflect the values this instance was built with.
 */
internal class FavoritesMapViewScaffold(
    private val showTabNavBar: Boolean,
    private val onTabNavBarViewUpdate: (TabNavBarView) -> Unit,
    private val themeManager: ThemeManager,
    private val cameraPositionState: CameraPositionState,
    private val mapOptions: GoogleMapOptions,
    private val mapProperties: MapProperties,
    private val mapUiSettings: MapUiSettings,
    private val favoritesHomeMarkerViewModel: FavoritesHomeMarkerViewModel,
    private val mapPropertiesViewModel: MapPropertiesViewModel,
    private val onMapClick: (() -> Unit)?,
    private val lifecycleOwner: LifecycleOwner,
    private val markerState: State<FavoritesHomeMarkerState>,
) {
    /**
     * As an operator invoke, an instance can be called like a composable function, for example
     * scaffold(padding).
     */
    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        // The transparent container color stops the Scaffold from painting its own background
        // behind the map and overlays.
        Scaffold(
            modifier = Modifier.Companion.fillMaxSize(),
            bottomBar = {
                TabNavBarSlot(
                    showTabNavBar = showTabNavBar,
                    onTabNavBarViewUpdate = onTabNavBarViewUpdate
                ).Content()
            },
            containerColor = Color.Transparent,
            content = { contentPadding ->
                Box(
                    modifier = Modifier.Companion.fillMaxSize().padding(contentPadding),
                    contentAlignment = Alignment.Companion.TopStart
                ) {
                    // The map fills a Box already inset by contentPadding, so it ends at the top
                    // of the bottom bar instead of drawing beneath it.
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = cameraPositionState,
                        mapColorScheme = if (themeManager.isDarkTheme()) {
                            // The color scheme is read from the theme manager at composition, so a
                            // dark theme gives a dark map and anything else gives a light one.
                            ComposeMapColorScheme.DARK
                        } else {
                            ComposeMapColorScheme.LIGHT
                        },
                        googleMapOptionsFactory = { mapOptions },
                        properties = mapProperties,
                        uiSettings = mapUiSettings,
                        onMapClick = { favoritesHomeMarkerViewModel.onMapClick() },
                        content = {
                            FavoritesMarkersContent(
                                lifecycleOwner = lifecycleOwner,
                                favoritesHomeMarkerViewModel = favoritesHomeMarkerViewModel,
                                markerState = markerState,
                            ).Content()
                        }
                    )

                    // The layer toggle treats HYBRID as satellite mode. If the type is HYBRID, a
                    // click requests the normal layer; if it is NORMAL or TERRAIN, a click
                    // requests the satellite layer. The decision reads the mapProperties this
                    // instance holds.
                    FavoritesFabBar(
                        isMapView = mapProperties.mapType == MapType.HYBRID,
                        onSatelliteClick = {
                            if (mapProperties.mapType == MapType.HYBRID) {
                                mapPropertiesViewModel.onNormalLayerClick()
                            } else {
                                mapPropertiesViewModel.onSatelliteLayerClick()
                            }
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(spacingMedium),
                    )

                    // When onMapClick is null, the toggle button is not composed at all. When it
                    // is non-null, it becomes the button's click handler.
                    onMapClick?.let {
                        // The button sits top-end below the status bar and is sized to
                        // spacingLarge. Its shadow and background use the same rounded shape, so
                        // the shadow follows the filled outline.
                        IconButton(
                            onClick = it,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .statusBarsPadding()
                                .padding(
                                    top = spacingMedium,
                                    end = spacingXMedium
                                )
                                .size(spacingLarge)
                                .shadow(
                                    elevation = 4.dp,
                                    shape = RoundedCornerShape(borderRadius100)
                                )
                                .background(
                                    colorTheme.colorUiStaticLight,
                                    RoundedCornerShape(borderRadius100)
                                ),
                            content = { FavoritesMapViewListToggleButton() }
                        )
                    }
                }
            }
        )
    }
}
