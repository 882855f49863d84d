package com.garraro.android.viewmodel.home

import com.garraro.android.domain.search.SearchOrigin
import com.garraro.android.map.MapEventManager
import com.garraro.android.model.Region
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam

/**
 * Search the disambiguated region.
 *
 * @property isNewSearch Whether existing regions should be cleared before adding the region.
 * @property region The disambiguated region to be searched.
 * @property viewModel The viewmodel in which to perform the search.
 * @property searchRequestType The search type, or null to use a user query search type.
 */
class DisambiguatedRegionSearchHandler(
    private val isNewSearch: Boolean,
    private val region: Region,
    private val viewModel: HomeSearchActivityViewModel,
    private val searchRequestType: SearchRequestType?
) : (SearchParameters) -> Unit {
    override fun invoke(searchParams: SearchParameters) {
        // When this is not a new search, the region is added to the regions already present.
        if (isNewSearch) {
            searchParams.clearAllRegions()
        }
        // Both polygon searches are cleared, so the added region alone defines the search area.
        searchParams[SearchQueryParam.gisPolygon] = null
        searchParams[SearchQueryParam.drawYourOwnSearchPolygon] = null
        searchParams.addRegion(region)
        searchParams.setUseCurrentLocation(false)
        viewModel.mapEventManager.emitEvent(MapEventManager.MapEvent.ResetMapRegion)
        // Bounds come from the updated parameters. If they cannot be deserialized, the map stays
        // reset and does not zoom.
        val bounds = viewModel.mapUtility.deserializeCoordinateBounds(searchParams.getPoly())
        if (bounds != null) {
            viewModel.mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToBounds(bounds))
        }

        val searchRequestType = this.searchRequestType ?: SearchRequestType().setUserQuery(true)
        viewModel.homeSearchRequestManager.execute(
            searchParams,
            searchRequestType,
            origin = SearchOrigin.SearchBar
        )

        // Parameters are stored only after the search request has been started, and they include
        // the added region.
        viewModel.mapEventManager.emitEvent(MapEventManager.MapEvent.RemoveGeoCodedMarker)
        viewModel.searchParamsUseCase.insertSearchParameters(searchParams)
    }
}
