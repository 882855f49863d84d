/*
 * Builds fixed sample state for search screen previews: a collapsed multi-region search bar, a
 * filter summary, empty region and drawing states, a results caption and a grid of sample homes.
 * The grid is computed once, when the object is first used, from the default camera position
 * state, so the homes sit around that camera's target. The grid fields must stay in declaration
 * order, since each one reads the ones above it.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.ui.text.AnnotatedString
import com.google.maps.android.compose.CameraPositionState
import com.garraro.android.core.R
import com.garraro.android.core.model.CountryCode
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState
import com.garraro.android.feature.search.data.map.map.model.CustomMarkerStateResources
import com.garraro.android.feature.search.data.repo.Home
import com.garraro.android.feature.search.ui.filters.button.viewModel.SearchFiltersViewModel
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosState
import com.garraro.android.feature.search.ui.map.map.viewModel.RegionsState
import com.garraro.android.feature.search.ui.map.map.viewModel.SearchResultsState
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.uikit.model.mapMarker.ListingType
import com.garraro.android.uikit.model.mapMarker.PropertyType

object SearchActivityPreviewData {
    val cameraPositionState: CameraPositionState = GetDefaultCameraPositionState().invoke()

    val sampleCollapsedState =
        MultiRegionSearchViewModel.State(
            searchBarInputText = "",
            hint = R.string.search_bar_hint,
            recentSearchItems = emptyList(),
            regionsInViewButtonText = MultiRegionSearchViewModel.State.LIST_TEXT,
            regionsInViewIconResId = com.garraro.android.uikit.R.drawable.bp_table_view,
            isClearButtonVisible = false,
        )

    val sampleSearchFiltersState =
        SearchFiltersViewModel.State.Ready(
            filtersSummary = "Filters · 2",
        )

    val defaultRegionsState = RegionsState.Ready(homes = emptyList())
    val defaultSearchResultsState = SearchResultsState.Ready(AnnotatedString("123 of 4,567 homes"))
    val defaultDyosState = DyosState.Ready()

    /**
     * The grid has latCount rows and lonCount columns, so 10 × 4 gives 40 homes.
     */
    const val latCount = 10
    const val lonCount = 4
    const val latRange = 0.1 // Vertical span in degrees
    const val lonRange = 0.12 // Horizontal span in degrees

    val defaultLat = cameraPositionState.position.target.latitude
    val defaultLon = cameraPositionState.position.target.longitude

    val latList = (0 until latCount).toList()
    val lonList = (0 until lonCount).toList()

    /**
     * Every (row, column) index pair in row-major order: (0,0), (0,1) … (9,3).
     */
    val product = latList.flatMap { i -> lonList.map { j -> i to j } }

    val sampleHomes = product.map { (i, j) ->
        val lat = defaultLat + (latCount - i) * latRange / latCount - latRange / 2
        // Column j lands at defaultLon + (4 − j) × 0.03 − 0.06, so j = 0 gives +0.06 and j = 3
        // gives −0.03.
        val lon = defaultLon + (lonCount - j) * lonRange / lonCount - lonRange / 2
        Home(
            id = 123,
            lat = lat,
            lon = lon,
            countryCode = CountryCode.UNITED_STATES,
            listingType = ListingType.Brokerage,
            price = 500.0,
            propertyType = PropertyType.House
        )
    }

    /**
     * Both marker label templates take one value through the %s placeholder.
     */
    val resources = CustomMarkerStateResources("%s Units", "%s Units")
}
