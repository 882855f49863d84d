/*
 * Shows a 160dp map card for a listing: a lite-mode map of the home with a marker and any parcel
 * outlines, plus overlaid cards for the flood score (top left), maximize (top right) and
 * directions or street view (bottom center). The view-model overload checks one flag and then
 * passes the item and its handler methods to the stateless overload. The stateless overload draws
 * only for the Loaded item variant. The camera first centers on the home at zoom 17 and then moves
 * to the parcel bounds when parcel data is present. The three overlay cards share the same square
 * shape, 90% opaque primary background and 1dp elevation.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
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
import com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.core.util.extensions.drawableBitmapDescriptor
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.horizontalPadding

/**
 * Emits nothing when isRemodeledAddressBannerControl() is false. Otherwise it passes model.item
 * and the model's handlers as method references, so every click ends up in the view model.
 */
@Composable
fun MinimapUI(
    model: MinimapItemViewModel = viewModel()
) {
    if (model.isRemodeledAddressBannerControl()) {
        MinimapUI(
            item = model.item,
            onMapClicked = model::onMapClicked,
            onMaximizeClicked = model::onMaximizeClicked,
            onDirectionsClicked = model::onDirectionsClicked,
            onStreetViewClicked = model::onStreetViewClicked,
            onFloodFactorClicked = model::onFloodFactorClicked
        )
    }
}

/**
 * Stateless overload: all click handling belongs to the caller, and the modifier applies only to
 * the outer Box, not to the map inside it.
 */
@Composable
fun MinimapUI(
    item: MinimapItem,
    onMapClicked: () -> Unit,
    onMaximizeClicked: () -> Unit,
    onDirectionsClicked: () -> Unit,
    onStreetViewClicked: () -> Unit,
    onFloodFactorClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any item that is not Loaded returns before the Box is emitted, so the card takes up no space
    // at all.
    val loaded = item as? MinimapItem.Loaded ?: return
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The initializer runs only when the state is first created, so a later homeLocation does
        // not recenter the camera by itself.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(loaded.homeLocation, 17f)
        }
        // This move runs when the parcel data changes, not on every recomposition, and it replaces
        // the initial center and zoom with the parcel bounds. The padding is 0, so the bounds touch
        // the map edges.
        loaded.parcelInformation?.let {
            LaunchedEffect(it) {
                cameraPositionState.move(
                    CameraUpdateFactory.newLatLngBounds(it.bounds, 0)
                )
            }
        }
        val context = LocalContext.current
        // Both branches set a minimum zoom of 17. If parcel bounds would need a wider view, the
        // camera stays at 17 and the parcel edges can fall outside the card. Dark theme also
        // applies the JSON map style.
        val mapProperties = if (ThemeManager(context).isDarkTheme()) {
            MapProperties(
                mapStyleOptions = MapStyleOptions(DarkModeComposeJson.DARK_MODE_JSON),
                minZoomPreference = 17f
            )
        } else MapProperties(minZoomPreference = 17f)
        // Lite mode draws a static map image. A tap anywhere on the map calls onMapClicked, and
        // the map toolbar is turned off.
        GoogleMap(
            modifier = Modifier
                .fillMaxSize(),
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions().liteMode(true) },
            properties = mapProperties,
            uiSettings = MapUiSettings(
                mapToolbarEnabled = false
            ),
            onMapClick = {
                onMapClicked()
            },
        ) {
            // The marker state is remembered without a key, so it keeps the first homeLocation
            // even if a later Loaded item has a different one.
            val markerState = remember { mutableStateOf(MarkerState(position = loaded.homeLocation)) }
            Marker(
                state = markerState.value,
                icon = drawableBitmapDescriptor(loaded.markerRes)
            )
            // Each parcel polygon is drawn with its own fill color, stroke color and stroke width.
            // Null parcel information or a null polygon list draws no outlines.
            loaded.parcelInformation?.polygons?.forEach {
                Polygon(
                    points = it.points,
                    fillColor = it.fillColor,
                    strokeColor = it.strokeColor,
                    strokeWidth = it.strokeWidth
                )
            }
        }
        // The flood card appears only when floodFactor is non-null. A factor of 0 still shows the
        // card.
        loaded.floodFactor?.let { factor ->
            FloodFactorButton(
                factor,
                onFloodFactorClicked,
                Modifier.align(Alignment.TopStart)
            )
        }
        if (loaded.isMaximizeVisible) {
            MaximizeButton(
                onMaximizeClicked,
                Modifier.align(Alignment.TopEnd)
            )
        }
        // The toolbar always shows for a Loaded item. Unlike the top cards, it gets no outer
        // padding, so it sits directly on the bottom edge.
        BottomToolbar(
            onDirectionsClicked,
            onStreetViewClicked,
            Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * The factor is formatted into the ldp_flood_risk_score string. The row's 0.9 alpha is applied on
 * top of the card's 90% opaque background, so the content is more see-through than the card alone.
 */
@Composable
private fun FloodFactorButton(
    factor: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.padding(horizontalPadding),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorBackgroundPrimary.copy(alpha = 0.9f)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // The clickable comes before the padding, so the 5dp padding is inside the tap area, and
        // the whole icon-and-text row responds to taps.
        Row(
            modifier = Modifier
                .alpha(0.9f)
                .clickable(onClick = onClick)
                .padding(5.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painterResource(R.drawable.ic_flood_home_icon),
                contentDescription = null
            )
            Spacer(Modifier.width(8.dp))
            Text(
                stringResource(R.string.ldp_flood_risk_score, factor)
            )
        }
    }
}

@Composable
private fun MaximizeButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Only the image is clickable, not the whole card. Because the clickable comes before the 5dp
    // padding, that padding still counts as part of the tap area.
    Card(
        modifier = modifier.padding(horizontalPadding),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorBackgroundPrimary.copy(alpha = 0.9f)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_maximize),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onClick)
                .alpha(0.9f)
                .padding(5.dp)
        )
    }
}

@Composable
fun BottomToolbar(
    onDirectionsClicked: () -> Unit,
    onStreetViewClicked: () -> Unit,
    modifier: Modifier
) {
    Card(
        modifier = modifier,
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorBackgroundPrimary.copy(alpha = 0.9f)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // Height IntrinsicSize.Min makes the row as tall as its tallest label. This gives the
        // fillMaxHeight divider a bounded height to match instead of stretching.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top
        ) {
            // The clickable comes before both paddings, so each label's tap area includes
            // horizontalPadding on each side plus 5dp all around.
            Text(
                text = stringResource(id = R.string.ldp_minimap_directions_button),
                modifier = Modifier
                    .clickable(onClick = onDirectionsClicked)
                    .padding(horizontal = horizontalPadding, vertical = 0.dp)
                    .padding(5.dp),
            )
            VerticalDivider(
                modifier = Modifier.width(1.dp).fillMaxHeight(),
                color = colorTheme.colorTextSecondary
            )
            Text(
                text = stringResource(id = R.string.ldp_minimap_street_view_button),
                modifier = Modifier
                    .clickable(onClick = onStreetViewClicked)
                    .padding(horizontal = horizontalPadding, vertical = 0.dp)
                    .padding(5.dp),
            )
        }
    }
}

@Preview
@Composable
fun MinimapPreview() {
    // The preview wraps the view-model overload in the app theme and passes viewModel()
    // explicitly, which is the same as the default argument.
    BPRedfinTheme {
        MinimapUI(
            model = viewModel()
        )
    }
}
