/*
 * Models the map's home markers as either still loading or ready. The ready state carries the
 * markers, the home count, the viewport and the banner flags, and it derives whether to show the
 * zoomed-in banner and the data-source button.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState

sealed class HomeMarkerState {
    data object Loading : HomeMarkerState()
    data class Ready(
        val combinedMarkerStates: List<CombinedMarkerState>,
        val homesShown: Int,
        val viewportBounds: LatLngBounds? = null,
        val soldPinsLevel: SoldPinsLevel = SoldPinsLevel.NONE,
        val userDismissedZoomedInBanner: Boolean = false,
        val isRental: Boolean = false,
        val hasCanadianHomes: Boolean = false,
    ) : HomeMarkerState() {
        /**
         * Shown only when the sold pins level is not NONE, the user has not dismissed the banner,
         * and the search is not for rentals.
         */
        val displayZoomedInBanner
            get() = soldPinsLevel != SoldPinsLevel.NONE && !userDismissedZoomedInBanner && !isRental

        val showDataSourceButton
            get() = hasCanadianHomes
    }
}
