/*
 * Turns a mappable search result set into a render result that pairs a list of map markers with
 * display data for the map. processSearchResultSet first takes the results visible to the current
 * login and returns an empty marker list when there are none. It then unwraps a master result into
 * its cluster or home part and builds either cluster markers or home markers depending on that
 * part's runtime type. Homes are grouped by rounded coordinates, so homes at the same point share
 * one marker made through the injected factory. processSearchResultSetSingle runs the same work on
 * the RxJava computation scheduler.
 */
package com.garraro.android.core.util

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.map.GmapController
import com.garraro.android.core.map.TestableProjection
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.MappableSearchResultSet
import com.garraro.android.core.model.map.GISClusterMarker
import com.garraro.android.core.model.map.GISHomeMarkerDisplayData
import com.garraro.android.core.model.map.GISHomeMarkerRenderResult
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.map.HomeMarker
import com.garraro.android.core.util.extensions.isClusterResult
import com.garraro.android.core.util.extensions.isHomeResult
import com.garraro.android.core.util.extensions.roundToDecimalPlace
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Decimal-place count passed to roundToDecimalPlace when grouping home coordinates; homes whose
 * geoPoints give equal rounded keys end up in one marker.
 */
private const val MULTI_UNIT_LAT_LNG_PRECISION = 5

@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
class GISHomeMarkerRenderer @Inject constructor(
    private val loginManager: LoginManager,
    private val gisHomeMarkerFactory: GisHomeMarkerFactory,
) {
    fun processSearchResultSetSingle(
        resultSet: MappableSearchResultSet<*>?,
        searchRequestMetadata: MarkerRenderSearchRequestMetadata,
        mapMetadata: MarkerRenderMapMetadata,
    ): Single<GISHomeMarkerRenderResult> {
        // fromCallable defers the work until subscription, so it runs on a computation thread, and
        // an exception from processSearchResultSet arrives as onError instead of being thrown to
        // the caller.
        return Single
            .fromCallable {
                processSearchResultSet(resultSet, searchRequestMetadata, mapMetadata)
            }
            .subscribeOn(Schedulers.computation())
    }

    fun processSearchResultSet(
        resultSet: MappableSearchResultSet<*>?,
        searchRequestMetadata: MarkerRenderSearchRequestMetadata,
        mapMetadata: MarkerRenderMapMetadata,
    ): GISHomeMarkerRenderResult {
        // This is null when resultSet is null, so the null-or-empty check below covers both a
        // missing set and one with nothing to show.
        val resultsToMap = resultSet?.getResultsToMap(loginManager.currentLogin)

        // Display data is built before the early return, so even an empty result carries the
        // bounds and both flags.
        val displayData = GISHomeMarkerDisplayData(
            mapMetadata.bounds,
            searchRequestMetadata.zoomToAvmLevel,
            searchRequestMetadata.hasValidResults,
        )

        if (resultsToMap.isNullOrEmpty()) {
            return createEmptyRenderResult(displayData)
        }

        // For a master result the cluster check runs before the home check; if neither matches,
        // the master result itself goes on to the type dispatch below.
        @Suppress("UNCHECKED_CAST")
        val mappableResultSet =
            if (resultSet is GISSearchMasterResult) {
                when {
                    resultsToMap.isClusterResult() -> {
                        resultSet.clusterSearchResultSet
                    }

                    resultsToMap.isHomeResult() -> {
                        resultSet.homeSearchResult
                    }

                    else -> {
                        resultSet
                    }
                }
            } else {
                resultSet
            }

        // Only a cluster set or a home set produces markers; any other runtime type yields the
        // same empty result as having no results.
        return when (mappableResultSet) {
            is GISClusterSearchResultSet -> {
                createClusterRenderResult(
                    clusterResultSet = mappableResultSet,
                    searchRequestMetadata = searchRequestMetadata,
                    mapMetadata = mapMetadata,
                    displayData = displayData,
                )
            }

            is GISHomeSearchResult -> {
                createHomeMarkerRenderResult(
                    homeResultSet = mappableResultSet,
                    displayData = displayData,
                )
            }

            else -> {
                createEmptyRenderResult(displayData)
            }
        }
    }

    private fun createEmptyRenderResult(
        displayData: GISHomeMarkerDisplayData,
    ) = GISHomeMarkerRenderResult(arrayListOf(), displayData)

    private fun createClusterRenderResult(
        clusterResultSet: GISClusterSearchResultSet,
        searchRequestMetadata: MarkerRenderSearchRequestMetadata,
        mapMetadata: MarkerRenderMapMetadata,
        displayData: GISHomeMarkerDisplayData,
    ): GISHomeMarkerRenderResult {
        // Clusters are read again from the unwrapped set for the current login, not taken from the
        // results list computed earlier.
        val clusters = clusterResultSet.getResultsToMap(loginManager.currentLogin)
        // A missing sample level falls back to 1, and every cluster marker gets the same value.
        val sampleLevel = clusterResultSet.sampleLevel?.toInt() ?: 1

        val clusterMarkers = clusters.map { cluster ->
            GISClusterMarker(
                cluster,
                mapMetadata.controller,
                sampleLevel,
                searchRequestMetadata.isSoldSearch
            )
        }

        return GISHomeMarkerRenderResult(
            clusterMarkers,
            displayData
        )
    }

    private fun createHomeMarkerRenderResult(
        homeResultSet: GISHomeSearchResult,
        displayData: GISHomeMarkerDisplayData,
    ): GISHomeMarkerRenderResult {
        return GISHomeMarkerRenderResult(
            getHomeMarkers(homeResultSet),
            displayData,
        )
    }

    /**
     * Drops null entries and homes without a geoPoint, then groups the rest by rounded geoPoint
     * into a map that keeps first-seen order, and turns each group into one marker. For example,
     * three homes where two share a rounded point give two markers: one multi-home and one
     * single-home.
     */
    fun getHomeMarkers(homeResultSet: GISHomeSearchResult): List<HomeMarker> {
        return homeResultSet.getResultsToMap(loginManager.currentLogin)
            .filterNotNull()
            .asSequence()
            .filter { home -> home.geoPoint != null }
            .groupByTo(mutableMapOf()) { home ->
                home.geoPoint?.roundToDecimalPlace(MULTI_UNIT_LAT_LNG_PRECISION)
            }
            .values
            .map { homes ->
                mapHomesToMarkers(homes)
            }
    }

    /**
     * Exactly one home gives a single-home marker; any other size, including an empty list, goes
     * to the multi-home branch with a copied list. Groups coming from getHomeMarkers are never
     * empty.
     */
    fun mapHomesToMarkers(
        homes: List<GISHome>,
    ): HomeMarker {
        val isSingleMultiUnitHome = homes.size == 1 &&
            homes.firstOrNull()?.rentalsInfo?.isMultiUnit == true
        return if (homes.size == 1 || isSingleMultiUnitHome) {
            gisHomeMarkerFactory.createSingleHomeMarker(homes[0])
        } else {
            gisHomeMarkerFactory.createMultiHomeMarker(homes.toList())
        }
    }

    /**
     * Map state for one render pass: bounds go into the display data and the controller is handed
     * to each cluster marker.
     */
    data class MarkerRenderMapMetadata(
        val zoomLevel: Float,
        val bounds: LatLngBounds?,
        val projection: TestableProjection,
        val controller: GmapController,
    )

    /**
     * hasValidResults defaults to true and, like zoomToAvmLevel, is only copied into the display
     * data.
     */
    data class MarkerRenderSearchRequestMetadata(
        val zoomToAvmLevel: Boolean,
        val isSoldSearch: Boolean,
        val hasValidResults: Boolean = true,
    )
}
