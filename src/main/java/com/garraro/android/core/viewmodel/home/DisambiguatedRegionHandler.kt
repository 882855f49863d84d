/*
 * Applies a region picked during disambiguation to the search parameters, moves the map to the
 * resulting bounds, runs the search and saves the parameters. When isNewSearch is false, the
 * region is added to the regions already present instead of replacing them.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.domain.search.SearchOrigin
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager

class DisambiguatedRegionHandler(
    private val isNewSearch: Boolean,
    private val region: Region,
    private val viewModel: HomeSearchActivityViewModel,
    private val searchRequestType: SearchRequestType?
) : Function1<SearchParameters, Unit> {
    override fun invoke(params: SearchParameters) {
        if (isNewSearch) {
            params.clearAllRegions()
        }
        // Both polygon params are cleared before the region is added, so no earlier shape is sent
        // with it.
        params[SearchQueryParam.gisPolygon] = null
        params[SearchQueryParam.drawYourOwnSearchPolygon] = null
        params.addRegion(region)
        params.useCurrentLocation = false

        viewModel.mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ResetMapRegion)
        // The zoom happens only when params.poly deserializes to bounds; a null result skips it.
        viewModel.mapUtility.deserializeCoordinateBounds(params.poly)?.let { bounds ->
            viewModel.mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToBounds(bounds))
        }

        // Without a supplied request type, the search is marked as a user query.
        val type = searchRequestType ?: SearchRequestType().setUserQuery(true)

        viewModel.homeSearchRequestManager.execute(
            searchParameters = params,
            requestType = type,
            searchOrigin = SearchOrigin.SearchBar
        )

        viewModel.mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.RemoveGeoCodedMarker)
        // Parameters are saved only after the search request has been started.
        viewModel.searchParamsUseCase.insertSearchParameters(params)
    }
}
