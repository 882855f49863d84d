/*
 * Draws a small, non-interactive Google map of a listing's home location, or nothing when the item
 * is not loaded. AddressBarMinimapUI picks the size, corner radius and map style, then hands off
 * to one of two map composables based on addressBannerQ3Enabled. Both map composables share the
 * same pattern: they position the camera in a LaunchedEffect and emit no UI until that finishes.
 * They then stack the map, a full-size click overlay and a placeholder image that stays until the
 * map reports it has loaded. When TalkBack is on, both map composables switch the map to lite
 * mode.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState
import com.garraro.android.core.R
import com.garraro.android.core.compose.darkMode.DarkModeComposeJson
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.listingdetails.viewmodel.ParcelInformation
import com.garraro.android.core.listingdetails.viewmodel.PolygonInformation
import com.garraro.android.core.util.extensions.drawableBitmapDescriptor
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1750
import com.garraro.android.uikit.blueprint.size2000
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.util.DarkModeProvider
import kotlinx.coroutines.launch

@Composable
fun AddressBarMinimapUI(item: MinimapItem, onMapClicked: () -> Unit) {
    // Only MinimapItem.Loaded produces UI; any other state leaves this slot empty rather than
    // showing a placeholder.
    when (item) {
        is MinimapItem.Loaded -> {
            // This value is read during composition and not observed, so turning TalkBack on or
            // off only takes effect on the next recomposition.
            val talkBackEnabled = isTalkBackEnabled()
            val addressBannerQ3Enabled = item.addressBannerQ3Enabled

            val context = LocalContext.current
            val themeManager = ThemeManager(context)

            // Keyed on homeLocation, so a new location yields a fresh MarkerState, and the marker
            // moves, instead of keeping the old position.
            val markerState = remember(item.homeLocation) { MarkerState(item.homeLocation) }
            // Maps the flag to a size and corner radius pair, for example false gives size2000
            // with borderRadius150; keyed on the flag so the pair is recomputed only when it
            // changes.
            val (componentSize, borderRadius) = remember(addressBannerQ3Enabled) {
                when (addressBannerQ3Enabled) {
                    false -> size2000 to borderRadius150
                    true -> size1750 to borderRadius75
                }
            }
            // The same rounded shape is used for the border, shadow and clip so their corners line
            // up, and the surface background fills the clip while tiles load.
            val modifier = Modifier
                .size(componentSize)
                .border(2.dp, colorTheme.colorSurfacePrimary, RoundedCornerShape(borderRadius))
                .shadow(1.dp, RoundedCornerShape(borderRadius))
                .background(colorTheme.colorSurfacePrimary)
                .clip(RoundedCornerShape(borderRadius))

            // Both branches fix the minimum zoom at 17, matching the zoom the map composables use;
            // only dark theme adds the dark map style JSON.
            val mapProperties = if (themeManager.isDarkTheme()) {
                MapProperties(
                    mapStyleOptions = MapStyleOptions(DarkModeComposeJson.DARK_MODE_JSON),
                    minZoomPreference = 17.0f
                )
            } else {
                MapProperties(
                    minZoomPreference = 17.0f
                )
            }

            // The flag chooses between two layouts: the newer one centres on the home with no
            // parcel drawing, and the legacy one fits parcel bounds and draws parcel polygons.
            if (addressBannerQ3Enabled) {
                GoogleMiniMap(
                    item = item,
                    modifier = modifier,
                    properties = mapProperties,
                    markerState = markerState,
                    onMapClicked = onMapClicked,
                    useLiteMode = talkBackEnabled
                )
            } else {
                GoogleLegacyMiniMap(
                    item = item,
                    modifier = modifier,
                    properties = mapProperties,
                    markerState = markerState,
                    onMapClicked = onMapClicked,
                    useLiteMode = talkBackEnabled
                )
            }
        }

        else -> Unit
    }
}

@Composable
private fun GoogleMiniMap(
    item: MinimapItem.Loaded,
    modifier: Modifier,
    properties: MapProperties,
    markerState: MarkerState,
    useLiteMode: Boolean,
    onMapClicked: () -> Unit
) {
    // Same value as minZoomPreference in the properties, so the camera is never asked to zoom out
    // past the allowed minimum.
    val zoom = 17f
    // Starts at the library's default position; the effect below gives it the real one.
    val cameraPositionState = rememberCameraPositionState()
    var hasMovedCamera by remember { mutableStateOf(false) }
    var mapLoaded by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Runs on first composition and again whenever homeLocation changes; move jumps without
    // animation, and only then is hasMovedCamera set to true.
    LaunchedEffect(item.homeLocation) {
        cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(item.homeLocation, zoom))
        hasMovedCamera = true
    }

    // The map is only shown once the camera has been positioned.
    if (!hasMovedCamera) return

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions().liteMode(useLiteMode) },
            properties = properties,
            uiSettings = MapUiSettings(
                mapToolbarEnabled = false
            ),
            onMapClick = {
                // Map taps are ignored; the overlay below handles clicks.
            },
            onMapLoaded = {
                mapLoaded = true
                coroutineScope.launch {
                    // Repeats the initial move after the map reports it has loaded, so the final
                    // camera position is set once loading is done; launched in the remembered
                    // scope because onMapLoaded is not a suspend context.
                    cameraPositionState.move(
                        CameraUpdateFactory.newLatLngZoom(item.homeLocation, zoom)
                    )
                }
            },
            contentPadding = PaddingValues(
                start = spacingMedium,
                top = spacingXMedium,
                end = spacingMedium
            )
        ) {
            Marker(
                state = markerState,
                icon = drawableBitmapDescriptor(item.markerRes)
            )
        }

        // Declared after the map, so it sits on top and covers the map's full area; it is the only
        // element wired to onMapClicked and is exposed as a button to accessibility services.
        Box(
            Modifier
                .matchParentSize()
                .clickable(enabled = true, role = Role.Button, onClick = onMapClicked)
        )

        // Drawn last so it covers the map until onMapLoaded flips mapLoaded; after that the map
        // stays visible for the rest of this composable's life.
        if (!mapLoaded) {
            MinimapPlaceholder(modifier)
        }
    }
}

@Composable
private fun GoogleLegacyMiniMap(
    item: MinimapItem.Loaded,
    modifier: Modifier,
    properties: MapProperties,
    markerState: MarkerState,
    useLiteMode: Boolean,
    onMapClicked: () -> Unit
) {
    val zoom = 17f
    // Starts the camera at the home location so a first frame is never centred on the default
    // position, even before the effect below runs.
    val cameraPositionState =
        rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(item.homeLocation, zoom) }
    var hasMovedCamera by remember { mutableStateOf(false) }
    var mapLoaded by remember { mutableStateOf(false) }

    // Keyed on both parcel bounds and home location, so a change in either moves the camera again.
    // With bounds present the camera fits them with zero padding, though the minimum zoom of 17
    // set in the properties still applies; without bounds it falls back to the home location at
    // the fixed zoom.
    LaunchedEffect(item.parcelInformation?.bounds, item.homeLocation) {
        item.parcelInformation?.bounds?.let { bounds ->
            cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        } ?: cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(item.homeLocation, zoom))
        hasMovedCamera = true
    }

    // The map is only shown once the camera has been positioned.
    if (!hasMovedCamera) return

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions().liteMode(useLiteMode) },
            properties = properties,
            uiSettings = MapUiSettings(
                mapToolbarEnabled = false
            ),
            onMapClick = {
                // Map taps are ignored; the overlay below handles clicks.
            },
            onMapLoaded = { mapLoaded = true },
            contentPadding = PaddingValues(
                start = 15.dp,
                top = 0.dp,
                end = 20.dp
            )
        ) {
            Marker(
                state = markerState,
                icon = drawableBitmapDescriptor(item.markerRes)
            )

            // Draws one polygon per parcel entry, using each entry's own colours and stroke width;
            // nothing is drawn when parcelInformation or its polygon list is null.
            item.parcelInformation?.polygons?.forEach { polygonInformation ->
                Polygon(
                    points = polygonInformation.points,
                    fillColor = polygonInformation.fillColor,
                    strokeColor = polygonInformation.strokeColor,
                    strokeWidth = polygonInformation.strokeWidth
                )
            }
        }

        Box(
            Modifier
                .matchParentSize()
                .clickable(enabled = true, role = Role.Button, onClick = onMapClicked)
        )

        if (!mapLoaded) {
            MinimapPlaceholder(modifier)
        }
    }
}

/**
 * Shows the home card background image stretched to fill the given modifier's size. The map
 * composables pass their sized, clipped modifier so it exactly covers the map.
 */
@Composable
fun MinimapPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The caller's modifier is applied to the Image as well as the Box, so the image takes the
        // same size and shape as its container.
        Image(
            painter = painterResource(R.drawable.home_card_background),
            contentDescription = "minimap placeholder",
            modifier = modifier,
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun isTalkBackEnabled(): Boolean {
    val context = LocalContext.current
    val accessibilityManager = context.getSystemService(
        Context.ACCESSIBILITY_SERVICE
    ) as AccessibilityManager

    // True only when accessibility is enabled and touch exploration is active, which is the
    // condition the callers treat as TalkBack.
    return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

@Preview
@Composable
private fun AddressBarMinimapPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // DarkModeProvider supplies the darkMode values, so each value renders its own preview through
    // the themed wrapper.
    PreviewBPRedfinThemeWithBackground(darkMode) {
        // With addressBannerQ3Enabled false, this preview goes through the legacy path, so the
        // parcel bounds and the single polygon are used.
        AddressBarMinimapUI(
            item = MinimapItem.Loaded(
                homeLocation = LatLng(33.85, -118.0),
                markerRes = R.drawable.default_marker,
                isMaximizeVisible = true,
                parcelInformation = ParcelInformation(
                    bounds = LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0)),
                    polygons = listOf(
                        PolygonInformation(
                            points = listOf(LatLng(0.0, 0.0)),
                            fillColor = Color.Red,
                            strokeColor = Color.Yellow,
                            strokeWidth = 0f
                        )
                    )
                ),
                addressBannerQ3Enabled = false
            )
        ) {}
    }
}
