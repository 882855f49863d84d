/*
 * Renders a listing's key attributes in Jetpack Compose: price, bed, bath and square-footage
 * ranges, the property name, the address and, in one layout, a small map. The view-model entry
 * point reads the current items from two view models and passes them to a stateless overload. That
 * overload turns the handler's methods into two lambdas for BPKeyAttributesUI, which reports an
 * address-banner impression when it enters composition. It then chooses a layout from
 * useRemodeledAddressBanner. The remodeled layout combines BasicRentInfoItem, MLSItem and
 * MinimapItem, and the other builds a four-column grid from KeyAttributesText and
 * KeyAttributesLabel.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.model.RentalFeesCta
import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesUiHandler
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.trivialKeyAttributesUiHandler
import com.garraro.android.core.util.extensions.drawableBitmapDescriptor
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.rdpBuildingName
import com.garraro.android.uikit.blueprint.rdpKeyDetailsLabelStyle
import com.garraro.android.uikit.blueprint.rdpKeyDetailsStyle
import com.garraro.android.uikit.blueprint.rdpPropertyAddress
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.white

/**
 * Gets both view models from viewModel() by default. The key-attributes view model supplies the
 * item and also acts as the UI handler, while the minimap view model only supplies mapItem.
 */
@Composable
fun KeyAttributesUI(
    keyAttributesItemViewModel: KeyAttributesItemViewModel = viewModel(),
    miniMapViewModel: MinimapItemViewModel = viewModel()
) {
    KeyAttributesUI(
        item = keyAttributesItemViewModel.item,
        mapItem = miniMapViewModel.item,
        uiHandler = keyAttributesItemViewModel
    )
}

/**
 * Stateless overload that passes the handler's methods on as function references, so
 * BPKeyAttributesUI depends only on plain lambdas. The preview calls this overload with
 * trivialKeyAttributesUiHandler.
 */
@Suppress("FunctionName")
@Composable
fun KeyAttributesUI(
    item: KeyAttributesItem,
    mapItem: MinimapItem,
    uiHandler: KeyAttributesUiHandler,
    modifier: Modifier = Modifier
) {
    BPKeyAttributesUI(
        item = item,
        mapItem = mapItem,
        trackAddressBannerImpression = uiHandler::trackAddressBannerImpression,
        onMapClick = uiHandler::onMapClicked,
        modifier = modifier
    )
}

@Composable
fun BPKeyAttributesUI(
    item: KeyAttributesItem,
    mapItem: MinimapItem,
    trackAddressBannerImpression: () -> Unit,
    onMapClick: () -> Unit,
    modifier: Modifier
) {
    // The padding covers start, top and end only. Spacing below the section comes from the inner
    // boxes' spacing300 bottom padding and, in the grid layout, from the spacer before the
    // address.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = spacing500,
                top = spacing500,
                end = spacing500
            )
    ) {
        // Keyed on Unit, so the impression is tracked once each time this composable enters
        // composition, not on every recomposition. It runs again only if the section leaves
        // composition and comes back.
        LaunchedEffect(Unit) {
            trackAddressBannerImpression()
        }

        // The remodeled banner puts the rent summary on top and the MLS text beside the minimap
        // below it. The other branch shows the name, a value-and-label grid and a selectable
        // address.
        if (item.useRemodeledAddressBanner) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = spacing300
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    // Text Part left Side
                    BasicRentInfoItem(item)
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the MLS text all the row width left after the map's
                        // fixed 80dp. When the map is not loaded, MinimapItem emits nothing and
                        // the text takes the full row.
                        MLSItem(modifier = Modifier.fillMaxHeight().weight(1f), item = item)
                        MinimapItem(mapItem, onMapClick)
                    }
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = spacing300
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Text Part left Side
                Row(verticalAlignment = Alignment.Top) {
                    // The name text is emitted only when the name is non-empty, but the
                    // surrounding box and its bottom padding are always emitted.
                    if (item.propertyName.isNotEmpty()) {
                        Text(
                            text = item.propertyName,
                            style = rdpBuildingName()
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // A Row measures its children in order, each against the width still left, so
                // these fractions apply to what remains. For example, with 1000px available, price
                // gets 350, beds 0.2 of 650 = 130, baths 0.35 of 520 = 182 and square footage the
                // remaining 338. Each column's 10dp start padding falls inside its share.
                Column(modifier = Modifier.fillMaxWidth(0.35f)) {
                    KeyAttributesText(item.bpPriceRange)
                    KeyAttributesLabel(stringResource(R.string.bp_key_attributes_price_label))
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .padding(start = 10.dp)
                ) {
                    KeyAttributesText(item.bpBedRange)
                    KeyAttributesLabel(stringResource(R.string.bp_key_attributes_beds_label))
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .padding(start = 10.dp)
                ) {
                    KeyAttributesText(item.bpBathRange)
                    KeyAttributesLabel(stringResource(R.string.bp_key_attributes_baths_label))
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp)
                ) {
                    KeyAttributesText(item.bpSqFtRange)
                    KeyAttributesLabel(stringResource(R.string.bp_key_attributes_sqft_label))
                }
            }
            // Separates the grid from the address. The SelectionContainer below lets the user
            // select and copy the address text.
            Spacer(Modifier.height(spacing600))
            SelectionContainer {
                Text(
                    text = item.address,
                    style = rdpPropertyAddress()
                )
            }
        }
    }
}

/**
 * Draws an 80dp lite-mode map of the home with a marker and any parcel polygons. Map clicks are
 * forwarded to onMapClick.
 */
@Composable
fun MinimapItem(
    mapItem: MinimapItem,
    onMapClick: () -> Unit
) {
    // Nothing is drawn until the map data is loaded
    if (mapItem !is MinimapItem.Loaded) {
        return
    }

    // The initializer runs only when the state is first remembered, centering on the home at zoom
    // 17. Later changes to homeLocation do not recenter the map through this block.
    val state = rememberCameraPositionState {
        position =
            CameraPosition.fromLatLngZoom(mapItem.homeLocation, 17f)
    }
    // Runs on every recomposition that has parcel information, refitting the camera to the parcel
    // bounds with zero padding. This replaces the initial centered position.
    mapItem.parcelInformation?.let {
        state.move(
            update = CameraUpdateFactory.newLatLngBounds(it.bounds, 0)
        )
    }

    // Lite mode draws a non-interactive map image, and the toolbar is turned off so a tap only
    // triggers onMapClick. maxZoomPreference stops a small parcel's bounds from zooming in past
    // 17. The uneven start and end content padding moves the visible center off the middle of the
    // 80dp box.
    GoogleMap(
        modifier = Modifier
            .width(80.dp)
            .height(80.dp)
            .border(2.dp, white, RoundedCornerShape(borderRadius150))
            .shadow(1.dp, RoundedCornerShape(borderRadius150))
            .background(white),
        cameraPositionState = state,
        googleMapOptionsFactory = { GoogleMapOptions().liteMode(true) },
        properties = MapProperties(maxZoomPreference = 17f),
        uiSettings = MapUiSettings(mapToolbarEnabled = false),
        onMapClick = { onMapClick() },
        contentPadding = PaddingValues(start = 15.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
    ) {
        Marker(
            state = MarkerState(position = mapItem.homeLocation),
            icon = drawableBitmapDescriptor(mapItem.markerRes)
        )
        // A null parcelInformation becomes an empty list, so only the marker is drawn. Each
        // polygon's points and colors are passed through unchanged.
        for (polygon in mapItem.parcelInformation?.polygons ?: emptyList()) {
            Polygon(
                points = polygon.points,
                fillColor = polygon.fillColor,
                strokeColor = polygon.strokeColor,
                strokeWidth = polygon.strokeWidth
            )
        }
    }
}

/**
 * Shows a green status dot and the for-rent label, then the optional name and the address in a
 * selectable column, centered vertically in whatever height the caller gives.
 */
@Composable
fun MLSItem(
    modifier: Modifier,
    item: KeyAttributesItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // The 3dp top padding leaves a drawing area 14dp wide and 11dp tall, so drawCircle's
            // default radius is half the smaller side, 5.5dp, centered 3dp lower than the box's
            // own center. This moves the dot down to line up with the label text.
            Canvas(
                modifier = Modifier
                    .size(14.dp)
                    .padding(top = 3.dp),
                onDraw = { drawCircle(color = Color.Green) }
            )
            Spacer(
                modifier = Modifier.size(spacing300)
            )
            Text(
                text = stringResource(R.string.bp_key_attributes_for_rent_label),
                color = colorGray700,
                style = bpFontBodySmallBold()

            )
        }
        Spacer(modifier = Modifier.size(spacing300))
        SelectionContainer {
            Column {
                // The name and its spacing100 gap are added together only when the name is
                // non-empty, so no gap is left above the address when there is no name.
                if (item.propertyName.isNotEmpty()) {
                    Text(
                        text = item.propertyName,
                        style = bpFontBodyBase()
                    )
                    Spacer(modifier = Modifier.size(spacing100))
                }
                Text(
                    text = item.address,
                    style = bpFontBodyBase()
                )
            }
        }
    }
}

/**
 * Shows the price range as a headline, then a single row of bed, bath and square-footage values
 * separated by a dot string. The row is bottom-aligned, with spacing300 on each side of each dot
 * and above and below the row.
 */
@Composable
fun BasicRentInfoItem(
    item: KeyAttributesItem
) {
    Column {
        Text(
            text = item.bpPriceRange,
            style = bpFontHeadlineSmall()
        )
        Spacer(modifier = Modifier.size(spacing300))
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            InfoItem(item.bpBedRange, stringResource(R.string.ldp_listing_info_bed))
            Spacer(modifier = Modifier.size(spacing300))
            Text(
                text = stringResource(R.string.bp_key_attributes_dot),
                style = bpFontBodyBaseBold()
            )
            Spacer(modifier = Modifier.size(spacing300))

            InfoItem(item.bpBathRange, stringResource(R.string.ldp_listing_info_bath))
            Spacer(modifier = Modifier.size(spacing300))
            Text(
                text = stringResource(R.string.bp_key_attributes_dot),
                style = bpFontBodyBaseBold()
            )
            Spacer(modifier = Modifier.size(spacing300))

            InfoItem(item.bpSqFtRange, stringResource(R.string.ldp_listing_info_sqft_text))
        }
        Spacer(modifier = Modifier.size(spacing300))
    }
}

/**
 * Emits two sibling Texts with no layout of its own, so the caller's Row places them side by side.
 * The trailing space keeps the value apart from its unit label.
 */
@Composable
private fun InfoItem(
    text: String,
    subText: String
) {
    Text(
        text = "$text ",
        style = bpFontBodyBase()
    )
    Text(
        text = subText,
        style = bpFontBodyBase()
    )
}

/**
 * Value text for one column of the grid layout, always styled with rdpKeyDetailsStyle.
 */
@Composable
fun KeyAttributesText(
    text: String
) {
    Text(
        text = text,
        style = rdpKeyDetailsStyle()
    )
}

/**
 * Caption under each grid value, styled with rdpKeyDetailsLabelStyle so it differs from the value
 * above it.
 */
@Composable
fun KeyAttributesLabel(
    text: String
) {
    Text(
        text = text,
        style = rdpKeyDetailsLabelStyle()
    )
}

@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
private fun KeyAttributesPreview() {

    // useRemodeledAddressBanner is true, so the preview shows the banner layout with the rent
    // summary, the MLS text and the minimap, not the grid.
    val item = KeyAttributesItem(
        propertyName = "Avalon Bonterra Apt",
        address = "123 Main St, Seattle, WA 12345",
        bpPriceRange = "$2,500-$3,800/mo",
        priceRange = "$2,500/mo+",
        bpBedRange = "0-2 Beds",
        bedRange = "0-2",
        bpBathRange = "1-2 Baths",
        bathRange = "1-2",
        bpSqFtRange = "1,000-1,266 SqFt",
        sqFtRange = "1,000-1,266 Sqft",
        isCommercialPaid = false,
        useRemodeledAddressBanner = true,
        isRentalFeesFeatureOn = false,
        rentalFeesCta = RentalFeesCta(null, false),
        displayIsTotalPriceIcon = false,
        isInTotalPriceState = false,
        priceTextIsContactForPrice = false
    )

    // Wraps the preview in the app theme so the style functions used by these composables get
    // their theme values.
    RedfinTheme {
        KeyAttributesUI(
            item,
            MinimapItem.Loaded(
                homeLocation = LatLng(47.6062, -122.3321),
                markerRes = R.drawable.ic_map_view_activish,
                false,
                3
            ),
            trivialKeyAttributesUiHandler
        )
    }
}
