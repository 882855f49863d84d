package com.garraro.android.viewmodel.home

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.map.MapEventManager
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event

/**
 * Perform the search for the disambiguated home.
 *
 * @property result The result of the search; its first home is used.
 * @property viewModel The viewmodel in which to perform the search.
 * @property searchUrl The search URL to store on the search parameters.
 */
class DisambiguatedHomeSearchHandler(
    private val result: GISHomeSearchResult,
    private val viewModel: HomeSearchActivityViewModel,
    private val searchUrl: String
) : (SearchParameters) -> Unit {
    override fun invoke(searchParams: SearchParameters) {
        // If the result has no homes, nothing happens: the parameters stay unchanged and nothing
        // is stored.
        val home = result.homes.firstOrNull() ?: return
        home.marketId?.let(viewModel.homeSearchUseCase::onNewSearchMarketId)
        // Regions are cleared so the address search is not combined with regions from an earlier
        // search.
        searchParams.clearAllRegions()
        searchParams.setAddressSearch(true)
        searchParams.searchQueryText = VisibilityHelper.buildStreetAddressString(home.address)
        searchParams.searchUrl = this.searchUrl
        // Parameters are stored even when the home has no geo point. The zoom is then skipped, but
        // the listing still opens.
        viewModel.searchParamsUseCase.insertSearchParameters(searchParams)

        home.geoPoint?.let { point ->
            val location = LatLng(point.latitude, point.longitude)
            viewModel.mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToLocation(location))
        }

        val homeForEvent = result.homes.firstOrNull() ?: return
        val event = if (viewModel.displayUtil.isTablet) {
            // if viewing on a tablet, launch the LDP in a dialog
            Event.ShowLdpTabletDialog(homeForEvent)
        } else {
            // if viewing on a phone, launch the phone LDP
            Event.ShowLdpPhone(homeForEvent)
        }
        viewModel._events.onNext(event)
    }
}
