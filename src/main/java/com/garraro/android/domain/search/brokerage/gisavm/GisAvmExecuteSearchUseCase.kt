/*
 * Decides whether to request AVM properties for a brokerage search. It takes a polygon from the
 * search parameters, parses and validates it through MapUtility, and then checks the map zoom
 * level or the viewport size before calling SearchRepository.fetchAVMProperties. Bad input and the
 * "too far out" case are returned as Single.error values rather than thrown, so callers handle
 * them in the stream.
 */
package com.garraro.android.domain.search.brokerage.gisavm

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.map.MapUtility
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.repo.SearchRepository

import io.reactivex.rxjava3.core.Single

import java.security.InvalidParameterException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use Case responsible for determining when we need to execute an AVM request
 */
@Singleton
class GisAvmExecuteSearchUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    private val mapUtility: MapUtility
) {

    fun execute(
        brokerageSearchParameters: BrokerageSearchParameters,
        mapZoomLevel: Float? = null
    ): Single<GISHomeSearchResult> {
        val polygonString: String? = getPolygonParameter(brokerageSearchParameters)

        // Null means the gis polygon was null or empty and the user-drawn polygon was absent.
        if (polygonString == null) {
            return Single.error(
                InvalidParameterException(
                    "Missing drawYourOwnSearchPolygon or gisPolygon SearchParameter"
                )
            )
        }

        // The user-drawn polygon is passed on separately, even when the gis polygon was picked,
        // and may be null.
        val userPolygon = brokerageSearchParameters[SearchQueryParam.drawYourOwnSearchPolygon]
        val regionId = brokerageSearchParameters.baseRegion?.id

        // This is reached only when the gis polygon was null or empty and the user-drawn polygon
        // is an empty string.
        if (polygonString.isEmpty()) {
            return Single.error(InvalidParameterException("polygon SearchParameter was empty"))
        }

        // Invalid polygon text fails here through isValidPolygonList, so getMultiPolyBounds only
        // sees a valid list.
        val viewport = mapUtility.parseMultiPolyWkt(polygonString)
        if (!mapUtility.isValidPolygonList(viewport)) {
            return Single.error(
                InvalidParameterException(
                    "polygon SearchParameter is not in the valid polygon " +
                        "list"
                )
            )
        }

        return if (shouldExecuteAvmRequest(mapUtility.getMultiPolyBounds(viewport), mapZoomLevel)) {
            searchRepository.fetchAVMProperties(polygonString, userPolygon, regionId)
        } else {
            // A dedicated exception type lets callers tell "skip the request" apart from an
            // InvalidParameterException.
            Single.error(ShouldNotExecuteAvmRequestException())
        }
    }

    // Prefers the gis polygon and falls back to the user-drawn polygon
    private fun getPolygonParameter(brokerageSearchParameters: BrokerageSearchParameters): String? {
        val gisPolygon = brokerageSearchParameters[SearchQueryParam.gisPolygon]
        return if (gisPolygon.isNullOrEmpty()) {
            brokerageSearchParameters[SearchQueryParam.drawYourOwnSearchPolygon]
        } else {
            gisPolygon
        }
    }

    /**
     * A non-negative zoom level wins. A null or negative zoom, such as -1f, falls back to the
     * squared distance between the bounds' northeast and southwest corners, which must be strictly
     * below AVM_VIEWPORT_DISTANCE.
     */
    fun shouldExecuteAvmRequest(bounds: LatLngBounds, mapZoomLevel: Float?): Boolean {
        if (mapZoomLevel != null && mapZoomLevel >= 0f) {
            return shouldExecuteAvmRequest(mapZoomLevel)
        }
        return mapUtility.calculateSquaredDistance(
            bounds.northeast,
            bounds.southwest
        ) < AVM_VIEWPORT_DISTANCE
    }

    /**
     * The comparison is inclusive, so a zoom level equal to the repository threshold still
     * triggers the request.
     */
    fun shouldExecuteAvmRequest(zoomLevel: Float): Boolean {
        return zoomLevel >= searchRepository.avmZoomLevelTriggerThreshold
    }

    /**
     * This class extends Throwable directly, so handlers that catch only Exception will not catch
     * it.
     */
    class ShouldNotExecuteAvmRequestException :
        Throwable("Zoom level is not close enough to fire off an AVM request")

    companion object {
        const val AVM_VIEWPORT_DISTANCE = 28249225L
    }
}
