/*
 * Decides whether an AVM request is worth making and then runs it. execute reads a polygon from
 * the search parameters, parses and validates it, and gates the call on zoom or viewport size
 * before fetching and mapping the proto result. Every rejection comes back as an error Single
 * rather than a thrown exception, so subscribers see it through onError.
 */
package com.garraro.android.core.domain.search.brokerage.gisavm

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.FetchAvmProperties
import io.reactivex.rxjava3.core.Single
import java.security.InvalidParameterException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GisAvmExecuteSearchUseCase @Inject constructor(
    private val fetchAvmProperties: FetchAvmProperties,
    private val appState: AppState,
    private val mapUtility: MapUtility,
) {
    /**
     * A null or negative zoom falls back to the size of the bounds. For example, a zoom of -1
     * fails takeIf, so the result depends only on whether the squared corner-to-corner distance is
     * below AVM_VIEWPORT_DISTANCE.
     */
    fun shouldExecuteAvmRequest(bounds: LatLngBounds, mapZoomLevel: Float?): Boolean =
        mapZoomLevel?.takeIf { it >= 0.0f }?.let {
            shouldExecuteAvmRequest(it)
        } ?: run {
            mapUtility.calculateSquaredDistance(bounds.northeast, bounds.southwest) < AVM_VIEWPORT_DISTANCE
        }

    /**
     * A zoom exactly equal to the threshold passes.
     */
    fun shouldExecuteAvmRequest(zoomLevel: Float): Boolean = zoomLevel >= appState.avmZoomLevelTriggerThreshold

    fun execute(
        brokerageSearchParameters: BrokerageSearchParameters,
        mapZoomLevel: Float? = null
    ): Single<GISHomeSearchResult> {
        val polygon = getPolygonParameter(brokerageSearchParameters) ?: run {
            return Single.error(InvalidParameterException("Missing drawYourOwnSearchPolygon or gisPolygon SearchParameter"))
        }
        // When gisPolygon is missing or empty, polygon and userPoly carry the same string.
        val userPoly = brokerageSearchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon)
        // This is the base region's id object. A null region sends null for both region_id and
        // region_type.
        val regionId = brokerageSearchParameters.baseRegion?.id
        // This can still happen when gisPolygon is empty and the draw-your-own value is also
        // empty, because only gisPolygon is skipped when empty.
        if (polygon.isEmpty()) {
            return Single.error(InvalidParameterException("polygon SearchParameter was empty"))
        }
        // Parse the polygon parameter and make sure it describes valid polygons
        val listOfPolygons = mapUtility.parseMultiPolyWkt(polygon)
        if (!mapUtility.isValidPolygonList(listOfPolygons)) {
            return Single.error(InvalidParameterException("polygon SearchParameter is not in the valid polygon list"))
        }

        // only request AVM results when the map is zoomed in close enough
        if (!shouldExecuteAvmRequest(mapUtility.getMultiPolyBounds(listOfPolygons), mapZoomLevel)) {
            return Single.error(ShouldNotExecuteAvmRequestException())
        }
        return fetchAvmProperties.fetchAVM(
            poly = polygon,
            userPoly = userPoly,
            regionId = regionId?.id?.toString(),
            regionType = regionId?.type?.toString()
        ).map { GISHomeSearchResult.fromProtoResult(it) }
    }

    /**
     * A non-empty gisPolygon wins. An empty or missing one falls back to drawYourOwnSearchPolygon,
     * and if both are missing the result is null.
     */
    private fun getPolygonParameter(brokerageSearchParameters: BrokerageSearchParameters) =
        brokerageSearchParameters.get(SearchQueryParam.gisPolygon)?.takeUnless {
            it.isEmpty()
        } ?: run {
            brokerageSearchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon)
        }

    companion object {
        /**
         * Compared with the squared distance from calculateSquaredDistance, so it is in squared
         * units.
         */
        const val AVM_VIEWPORT_DISTANCE: Long = 28249225
    }

    /**
     * This extends Throwable rather than InvalidParameterException, so callers can tell a zoom
     * refusal apart from bad parameters.
     */
    class ShouldNotExecuteAvmRequestException : Throwable("Zoom level is not close enough to fire off an AVM request")
}
