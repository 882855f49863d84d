package com.garraro.android.domain.search.gisavm

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.map.MapUtility
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.repo.SearchRepository
import io.reactivex.Single
import java.security.InvalidParameterException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UseCase for executing an AVM Search.
 *
 * Will fire off an AVM request if we meet a certain zoom threshold. If no zoom level is given we
 * will fallback to a viewport estimate
 */
@Singleton
class GisAvmExecuteSearchUseCase @Inject constructor(
    private val gisAvmRepository: GisAvmRepository,
    private val searchRepository: SearchRepository,
    private val mapUtility: MapUtility
) {

    /**
     * A zoom of zero or more decides on its own and the bounds are ignored; only a null or
     * negative zoom uses the viewport size.
     */
    fun shouldExecuteAvmRequest(bounds: LatLngBounds, mapZoomLevel: Float?): Boolean {
        // If we pass in a null or negative zoom level, revert to viewport fallback
        if (mapZoomLevel != null && mapZoomLevel >= 0) {
            return shouldExecuteAvmRequest(mapZoomLevel)
        }

        val distance = mapUtility.calculateSquaredDistance(bounds.northeast, bounds.southwest)
        // Strict comparison: a squared distance exactly equal to AVM_VIEWPORT_DISTANCE does not
        // trigger the request.
        return distance < AVM_VIEWPORT_DISTANCE
    }

    fun shouldExecuteAvmRequest(zoomLevel: Float): Boolean {
        // Inclusive: a zoom equal to the repository threshold does trigger the request.
        return zoomLevel >= searchRepository.getAvmZoomLevelTriggerThreshold()
    }

    fun execute(
        brokerageSearchParameters: BrokerageSearchParameters,
        mapZoomLevel: Float? = null
    ): Single<GISHomeSearchResult> {
        // A non-empty gisPolygon wins; null here means gisPolygon was null or empty and
        // drawYourOwnSearchPolygon was absent.
        val polygonParameter = getPolygonParameter(brokerageSearchParameters)
            ?: return Single.error(
                InvalidParameterException(
                    "Missing drawYourOwnSearchPolygon or gisPolygon SearchParameter"
                )
            )

        // The user-drawn polygon is sent on its own as well, even when gisPolygon was picked as
        // the main polygon.
        val drawYourOwnSearchPolygon = brokerageSearchParameters[SearchQueryParam.drawYourOwnSearchPolygon]
        val regionId = brokerageSearchParameters.baseRegion?.id

        // Check if the polygon that we're sending is empty
        if (polygonParameter.isEmpty()) {
            // Reached only when gisPolygon was null or empty and drawYourOwnSearchPolygon is
            // present but empty.
            return Single.error(
                InvalidParameterException(
                    "polygon SearchParameter was empty"
                )
            )
        }

        // Check if the polygon is valid
        val polygons = mapUtility.parseMultiPolyWkt(polygonParameter)
        if (!mapUtility.isValidPolygonList(polygons)) {
            return Single.error(
                InvalidParameterException(
                    "polygon SearchParameter is not in the valid polygon list"
                )
            )
        }

        // Otherwise, fire off AVM request if we're at the right zoom level/are at the correct viewport
        val bounds = mapUtility.getMultiPolyBounds(polygons)
        // Signals "too far out" as an error, not an empty result, so subscribers must tell this
        // exception apart from real failures.
        if (!shouldExecuteAvmRequest(bounds, mapZoomLevel)) {
            return Single.error(ShouldNotExecuteAvmRequestException())
        }

        return gisAvmRepository.fetchProperties(polygonParameter, drawYourOwnSearchPolygon, regionId)
    }

    /**
     * Filter search parameter for the correct polygon
     */
    private fun getPolygonParameter(brokerageSearchParameters: BrokerageSearchParameters): String? {
        val gisPolygon = brokerageSearchParameters[SearchQueryParam.gisPolygon]

        return if (gisPolygon.isNullOrEmpty()) {
            brokerageSearchParameters[SearchQueryParam.drawYourOwnSearchPolygon]
        } else {
            gisPolygon
        }
    }

    /**
     * Extends Throwable directly, so handlers that only catch Exception will not see it.
     */
    class ShouldNotExecuteAvmRequestException : Throwable(
        message = "Zoom level is not close enough to fire off an AVM request"
    )

    companion object {
        /**
         * Compared with a squared distance from calculateSquaredDistance, not a plain distance.
         */
        const val AVM_VIEWPORT_DISTANCE = 28_249_225L
    }
}
