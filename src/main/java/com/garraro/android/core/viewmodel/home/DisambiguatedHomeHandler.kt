/*
 * Handles a search that resolved to homes: it turns the parameters into an address search for the
 * first home, saves them, zooms the map to that home and asks the screen to open its details. It
 * works through the view model's use cases, map event manager and event subject. With no homes in
 * the result it changes nothing.
 */
package com.garraro.android.core.viewmodel.home

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager

class DisambiguatedHomeHandler(
    private val result: GISHomeSearchResult,
    private val viewModel: HomeSearchActivityViewModel,
    private val searchUrl: String
) : Function1<SearchParameters, Unit> {
    override fun invoke(params: SearchParameters) {
        // An empty result returns here, before any parameter or map change.
        val home = result.homes.firstOrNull() ?: return
        // The market id is reported only when the home has one.
        home.marketId?.let { viewModel.homeSearchUseCase.onNewSearchMarketId(it) }

        params.apply {
            // Regions are cleared so the address query stands alone in the saved parameters.
            clearAllRegions()
            addressSearch = true
            searchQueryText = VisibilityHelper.buildStreetAddressString(home.address)
            this.searchUrl = this@DisambiguatedHomeHandler.searchUrl
        }

        viewModel.searchParamsUseCase.insertSearchParameters(params)

        home.geoPoint?.let { geoPoint ->
            viewModel.mapEventManager.emitEvent(
                MapLegacyEventManager.MapEvent.ZoomToLocation(LatLng(geoPoint.latitude,
                    geoPoint.longitude)))
        }

        // Tablets get the dialog event and phones the phone event, both carrying the first home.
        result.homes.firstOrNull()?.let {
            viewModel._events.onNext(
                if (viewModel.displayUtil.isTablet()) HomeSearchActivityViewModel.Event.ShowLdpTabletDialog(it)
                else HomeSearchActivityViewModel.Event.ShowLdpPhone(it)
            )
        }
    }
}
