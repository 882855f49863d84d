/*
 * Draws a small static map of the subject home and its comparable homes, with the map kept in sync
 * with a pager of comparables. The view-model overload reads the minimap item and map-click
 * handler from MinimapItemViewModel and passes them to the stateless overload. The pager's current
 * page decides which comparable gets the highlighted badge, and tapping any other comparable pin
 * scrolls the pager to that page, which then moves the highlight.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.core.util.extensions.drawableBitmapDescriptor

/**
 * Entry point that gets its view model from the Compose viewModel() lookup, so callers only supply
 * the comparables and the shared pager state.
 */
@Composable
fun MinimapUI(
    model: MinimapItemViewModel = viewModel(),
    comparableHomes: List<RedfinEstimateViewModel.ComparableHome>,
    pagerState: PagerState,
) {
    MinimapUI(
        item = model.item,
        onMapClicked = model::onMapClicked,
        comparableHomes = comparableHomes,
        pagerState = pagerState,
    )
}

/**
 * Stateless overload; the comparables list order must match the pager's page order, because list
 * index i is both badge letter i and page i.
 */
@Composable
fun MinimapUI(
    item: MinimapItem,
    onMapClicked: () -> Unit,
    comparableHomes: List<RedfinEstimateViewModel.ComparableHome>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // Renders the minimap with pins for the comparable homes; nothing is shown until the item is loaded.
    if (item is MinimapItem.Loaded) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(160.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The remembered state starts centred on the subject home and is then animated to the
            // bounds of all pins by the effect below.
            val cameraPositionState = rememberCameraPositionState {
                position = CameraPosition.fromLatLngZoom(item.homeLocation, 35f)
            }
            // Caps how far the map can zoom in, including the fit to the pin bounds when the pins
            // sit close together.
            val mapProperties = MapProperties(maxZoomPreference = 17f)
            val mapUiSettings = MapUiSettings(mapToolbarEnabled = false)
            // Lite mode renders a non-interactive map image, and any tap on the map is forwarded
            // to onMapClicked.
            GoogleMap(
                modifier = modifier
                    .fillMaxSize(),
                cameraPositionState = cameraPositionState,
                googleMapOptionsFactory = { GoogleMapOptions().liteMode(true) },
                properties = mapProperties,
                uiSettings = mapUiSettings,
                onMapClick = { onMapClicked() }
            ) {
                // Only six letter badges exist; indices past the end fall back to the last entry,
                // so with eight comparables, indices 6 and 7 both show the F badge.
                val defaultBadgeRes = listOf(
                    R.drawable.letter_badge_a,
                    R.drawable.letter_badge_b,
                    R.drawable.letter_badge_c,
                    R.drawable.letter_badge_d,
                    R.drawable.letter_badge_e,
                    R.drawable.letter_badge_f
                )
                val selectedBadgeRes = listOf(
                    R.drawable.letter_badge_a_selected,
                    R.drawable.letter_badge_b_selected,
                    R.drawable.letter_badge_c_selected,
                    R.drawable.letter_badge_d_selected,
                    R.drawable.letter_badge_e_selected,
                    R.drawable.letter_badge_f_selected
                )

                // Build a bounding box that contains all pins so we can initial zoom to show them all.
                val builder = LatLngBounds.builder()
                // The subject location is always added as well, so the bounds builder has at least
                // one point even when comparableHomes is empty.
                for (home in comparableHomes) {
                    builder.include(LatLng(home.lat, home.lng))
                }
                // Include the subject pin as part of the bounding box
                builder.include(item.homeLocation)
                val bounds = builder.build()

                // Pad the bounds by 50 pixels
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 50)

                // Animate the camera move on first composition
                LaunchedEffect(Unit) {
                    cameraPositionState.animate(cameraUpdate)
                }

                // Holds the index of the last tapped comparable pin; the effect keyed on it runs
                // again only when a different index is stored.
                val clickedMarkerIndex = remember { mutableStateOf<Int?>(null) }
                // Draw comparable home pins
                comparableHomes.forEachIndexed { i, home ->
                    if (i != pagerState.currentPage) {
                        val resId = defaultBadgeRes.getOrElse(i) { defaultBadgeRes.last() }
                        val comparablePinLatLng = LatLng(home.lat, home.lng)
                        val markerIcon = drawableBitmapDescriptor(resId)
                        Marker(
                            state = MarkerState(position = comparablePinLatLng),
                            icon = markerIcon,
                            onClick = {
                                clickedMarkerIndex.value = i
                                true
                            }
                        )
                    }
                }
                // Respond to marker click
                LaunchedEffect(clickedMarkerIndex.value) {
                    clickedMarkerIndex.value?.let {
                        pagerState.animateScrollToPage(it)
                    }
                }
                // Draw the selected comparable home pin on top of others
                val currentIndex = pagerState.currentPage
                // Guards against a current page outside the list, such as when comparableHomes is
                // empty, so no selected pin is drawn then.
                if (currentIndex in comparableHomes.indices) {
                    val selectedResId = selectedBadgeRes.getOrElse(currentIndex) { selectedBadgeRes.last() }
                    val selectedPinLatLng = LatLng(comparableHomes[currentIndex].lat, comparableHomes[currentIndex].lng)
                    val selectedMarkerIcon = drawableBitmapDescriptor(selectedResId)
                    Marker(
                        state = MarkerState(position = selectedPinLatLng),
                        icon = selectedMarkerIcon
                    )
                }
                // Draw the subject home pin
                Marker(
                    state = MarkerState(position = item.homeLocation),
                    icon = drawableBitmapDescriptor(R.drawable.this_home_pin)
                )
            }
        }
    }
}
