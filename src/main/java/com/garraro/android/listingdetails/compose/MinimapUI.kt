/*
 * Draws a fixed-height map card for a listing from a MinimapItem, forwarding every tap to a
 * callback. The view-model overload binds the model's item and handlers and passes them to the
 * stateless overload, which draws something only when the item is Loaded. For a loaded item one
 * Box stacks a lite-mode map with a home marker and optional parcel polygons. Over the map it
 * places an optional flood score card at the top start, an optional maximize card at the top end,
 * and a directions and street view toolbar at the bottom centre. The only state kept here is the
 * remembered camera position.
 */
package com.garraro.android.listingdetails.compose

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
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.MinimapItem
import com.garraro.android.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.color600
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.util.extensions.drawableBitmapDescriptor

/**
 * Uses the view model that viewModel() returns for the current owner when none is passed, and
 * hands over its handlers as function references.
 */
@Composable
fun MinimapUI(model: MinimapItemViewModel = viewModel()) {
    MinimapUI(
        item = model.item,
        onMapClicked = model::onMapClicked,
        onMaximizeClicked = model::onMaximizeClicked,
        onDirectionsClicked = model::onDirectionsClicked,
        onStreetViewClicked = model::onStreetViewClicked,
        onFloodFactorClicked = model::onFloodFactorClicked
    )
}

/**
 * Only the Loaded case draws anything. Every other MinimapItem state composes nothing, so this
 * slot takes no space. The caller's modifier is applied only to the outer Box.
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
    when (item) {
        is MinimapItem.Loaded -> {
            // Full width at a fixed 160dp height. The cards declared after the map are drawn above
            // it and aligned to this box's edges.
            Box(modifier = modifier
                .fillMaxWidth()
                .height(160.dp)) {
                // The init block runs only on the first composition, because remember has no keys
                // here. A later change to homeLocation therefore does not move the camera by
                // itself.
                val cameraState = rememberCameraPositionState {
                    // Zoom 17 is the same as the maxZoomPreference set below, so the starting view
                    // is already at the closest zoom the map allows.
                    position = CameraPosition.fromLatLngZoom(item.homeLocation, 17f)
                }
                // When parcel information exists, the camera is moved to fit the parcel bounds
                // with no padding, replacing the zoom-17 view centred on the home. This runs when
                // the parcel information changes, not on every recomposition.
                item.parcelInformation?.let { parcel ->
                    LaunchedEffect(parcel) {
                        cameraState.move(CameraUpdateFactory.newLatLngBounds(parcel.bounds, 0))
                    }
                }

                GoogleMap(
                    modifier = Modifier.fillMaxSize(),
                    cameraPositionState = cameraState,
                    // Lite mode shows a static, non-interactive map
                    googleMapOptionsFactory = {
                        GoogleMapOptions().liteMode(true)
                    },
                    properties = MapProperties(maxZoomPreference = 17f),
                    uiSettings = MapUiSettings(mapToolbarEnabled = false),
                    onMapClick = { onMapClicked() }
                ) {
                    Marker(
                        position = item.homeLocation,
                        icon = drawableBitmapDescriptor(item.markerRes)
                    )

                    // Each polygon uses its own fill colour, stroke colour and stroke width. A
                    // null parcel or a null polygon list draws no polygons.
                    item.parcelInformation?.polygons?.forEach {
                        Polygon(
                            points = it.points,
                            fillColor = it.fillColor,
                            strokeColor = it.strokeColor,
                            strokeWidth = it.strokeWidth
                        )
                    }
                }

                // Shown whenever the score is non-null, so a score of 0 still gets a card.
                item.floodFactor?.also {
                    FloodFactorButton(
                        it,
                        onFloodFactorClicked,
                        Modifier.align(Alignment.TopStart)
                    )
                }

                if (item.isMaximizeVisible) {
                    MaximizeButton(
                        onClick = onMaximizeClicked,
                        modifier = Modifier.align(Alignment.TopEnd)
                    )
                }

                // Unlike the other two cards, the toolbar has no condition and always shows for a
                // loaded item.
                BottomToolbar(
                    onDirectionsClicked = onDirectionsClicked,
                    onStreetViewClicked = onStreetViewClicked,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
        else -> Unit
    }
}

@Composable
private fun FloodFactorButton(
    floodFactor: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding is set on the Card's own modifier, so it acts as an outer margin from the map
    // edges rather than inner spacing.
    Card(
        modifier = modifier.padding(horizontalPadding),
        shape = RectangleShape,
        backgroundColor = MaterialTheme.colors.surface.copy(alpha = 0.9f),
        elevation = 1.dp,
    ) {
        // clickable comes before padding, so the 5dp padding counts as part of the touch target.
        // The extra 0.9 alpha fades the icon and text on top of the card's 0.9-alpha background.
        Row(
            modifier = Modifier
                .alpha(0.9f)
                .clickable(onClick = onClick)
                .padding(5.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // No content description is given here; the score text next to it carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_flood_home_icon),
                contentDescription = null
            )
            Spacer(Modifier.width(8.dp))
            // The integer score is passed as the format argument of the string resource.
            Text(text = stringResource(id = R.string.ldp_flood_risk_score, floodFactor))
        }
    }
}

@Composable
private fun MaximizeButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Card(
        modifier = modifier.padding(horizontalPadding),
        shape = RectangleShape,
        backgroundColor = MaterialTheme.colors.surface.copy(alpha = 0.9f),
        elevation = 1.dp,
    ) {
        // clickable comes before alpha and padding, so the whole padded image reacts to taps.
        Image(
            painter = painterResource(id = R.drawable.ic_maximize),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onClick)
                .alpha(0.9f)
                .padding(5.dp),
        )
    }
}

@Composable
fun BottomToolbar(
    onDirectionsClicked: () -> Unit,
    onStreetViewClicked: () -> Unit,
    modifier: Modifier,
) {
    // This card has no outer margin, unlike the top cards, so it sits flush against the bottom
    // edge of the map.
    Card(
        modifier = modifier,
        shape = RectangleShape,
        backgroundColor = MaterialTheme.colors.surface.copy(alpha = 0.9f),
        elevation = 1.dp,
    ) {
        // IntrinsicSize.Min sizes the row to its tallest text. This lets the Divider's
        // fillMaxHeight match the labels instead of stretching to the full 160dp box.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {
            // The two padding calls add up, so each side gets horizontalPadding plus 5dp, and the
            // top and bottom get 5dp.
            Text(
                text = stringResource(id = R.string.ldp_minimap_directions_button),
                modifier = Modifier
                    .clickable(onClick = onDirectionsClicked)
                    .padding(horizontal = horizontalPadding)
                    .padding(5.dp)
            )
            // A 1dp vertical rule that separates the two labels, drawn at the row's intrinsic
            // height.
            Divider(
                color = color600,
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
            )
            Text(
                text = stringResource(id = R.string.ldp_minimap_street_view_button),
                modifier = Modifier
                    .clickable(onClick = onStreetViewClicked)
                    .padding(horizontal = horizontalPadding)
                    .padding(5.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MinimapPreview() {
    RedfinTheme {
    }
}
