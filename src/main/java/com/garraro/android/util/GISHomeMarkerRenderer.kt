/*
 * Turns a map search result set into the marker list to draw, plus display data taken from the map
 * bounds and request flags. processSearchResultSet does the work and processSearchResultSetSingle
 * runs the same call on the RxJava computation scheduler. A master result is first narrowed to its
 * nested cluster or home set, depending on what its mappable results contain. Cluster sets become
 * one GISClusterMarker per cluster. Home sets are grouped by rounded location, and each group goes
 * to GisHomeMarkerFactory. An empty, null or unrecognised set yields an empty marker list with the
 * same display data.
 */
package com.garraro.android.util

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.domain.LoginManager
import com.garraro.android.map.GmapController
import com.garraro.android.map.TestableProjection
import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.MappableSearchResultSet
import com.garraro.android.model.map.GISClusterMarker
import com.garraro.android.model.map.GISHomeMarkerDisplayData
import com.garraro.android.model.map.GISHomeMarkerRenderResult
import com.garraro.android.model.map.GISSearchMasterResult
import com.garraro.android.model.map.HomeMarker
import com.garraro.android.util.extensions.isClusterResult
import com.garraro.android.util.extensions.isHomeResult
import com.garraro.android.util.extensions.roundToDecimalPlace

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Number of decimal places a home's location is rounded to before homes are grouped into one
 * marker.
 */
private const val MULTI_UNIT_LAT_LNG_PRECISION = 5

class GISHomeMarkerRenderer @Inject constructor(
    private val loginManager: LoginManager,
    private val statsD: StatsDTiming,
    private val gisHomeMarkerFactory: GisHomeMarkerFactory,
) {
    /**
     * Defers the whole computation until subscription, so the mapping runs off the calling thread
     * on the computation pool.
     */
    fun processSearchResultSetSingle(
        resultSet: MappableSearchResultSet<*>?,
        searchRequestMetadata: MarkerRenderSearchRequestMetadata,
        mapMetadata: MarkerRenderMapMetadata
    ): Single<GISHomeMarkerRenderResult> =
        Single.fromCallable {
            processSearchResultSet(resultSet, searchRequestMetadata, mapMetadata)
        }.subscribeOn(Schedulers.computation())

    fun processSearchResultSet(
        resultSet: MappableSearchResultSet<*>?,
        searchRequestMetadata: MarkerRenderSearchRequestMetadata,
        mapMetadata: MarkerRenderMapMetadata,
    ) : GISHomeMarkerRenderResult {
        // A null result set makes this null, which takes the empty branch below; results are
        // filtered for the current login.
        val resultsToMap = resultSet?.getResultsToMap(loginManager.currentLogin)
        val displayData = GISHomeMarkerDisplayData(
            mapMetadata.bounds,
            searchRequestMetadata.zoomToAvmLevel,
            searchRequestMetadata.hasValidResults
        )

        if (resultsToMap.isNullOrEmpty()) {
            return createEmptyRenderResult(displayData)
        }

        // For a master result, the nested set is picked from the kind of results it maps; any
        // other set is matched as it is.
        val resolvedResultSet = when {
            resultSet is GISSearchMasterResult -> {
                when {
                    resultsToMap.isClusterResult() -> resultSet.clusterSearchResultSet
                    resultsToMap.isHomeResult() -> resultSet.homeSearchResult
                    else -> resultSet
                }
            }

            else -> resultSet
        }

        // Set types other than cluster or home sets still return display data, but with no
        // markers.
        return when (resolvedResultSet) {
            is GISClusterSearchResultSet -> createClusterRenderResult(
                resolvedResultSet,
                searchRequestMetadata,
                mapMetadata,
                displayData
            )

            is GISHomeSearchResult -> createHomeMarkerRenderResult(
                resolvedResultSet,
                displayData
            )

            else -> createEmptyRenderResult(displayData)
        }
    }
    /**
     * Keeps the display data even when there is nothing to draw, so bounds and flags still reach
     * the caller.
     */
    private fun createEmptyRenderResult(displayData: GISHomeMarkerDisplayData) = GISHomeMarkerRenderResult(
        emptyList(),
        displayData
    )

    private fun createClusterRenderResult(
        clusterResultSet: GISClusterSearchResultSet,
        searchRequestMetadata: MarkerRenderSearchRequestMetadata,
        mapMetadata: MarkerRenderMapMetadata,
        displayData: GISHomeMarkerDisplayData
    ): GISHomeMarkerRenderResult {
        // Reads the clusters again from the nested set, using the current login.
        val clusters = clusterResultSet.getResultsToMap(loginManager.currentLogin)
        val sampleLevel = clusterResultSet.sampleLevel
        // A missing sample level falls back to 1, and every marker in this result gets the same
        // level.
        val optimizedSampleLevel = sampleLevel?.toInt() ?: 1
        val clusterMarkers = clusters.map {
            GISClusterMarker(
                cluster = it,
                gisController = mapMetadata.controller,
                sampleLevel = optimizedSampleLevel,
                soldSearch = searchRequestMetadata.isSoldSearch
            )
        }

        return GISHomeMarkerRenderResult(
            clusterMarkers,
            displayData
        )
    }

    private fun createHomeMarkerRenderResult(
        homeResultSet: GISHomeSearchResult,
        displayData: GISHomeMarkerDisplayData
    ): GISHomeMarkerRenderResult {
        val homeMarkers = getHomeMarkers(homeResultSet)

        return GISHomeMarkerRenderResult(
            homeMarkers,
            displayData
        )
    }

    fun getHomeMarkers(homeResultSet: GISHomeSearchResult): List<HomeMarker> {
        // Entries that are null or have no geoPoint are dropped, so no home ends up under a null
        // grouping key.
        val homes = homeResultSet.getResultsToMap(loginManager.currentLogin).asSequence()
            .filterNotNull()
            .filter { it.geoPoint != null }

        // Homes sharing a rounded location are shown as one marker
        return homes.groupBy {
            // Homes whose points are equal after rounding share a key, so each group yields
            // exactly one marker.
            it.geoPoint?.roundToDecimalPlace(MULTI_UNIT_LAT_LNG_PRECISION)
        }
            .map { mapHomesToMarkers(it.value) }
    }

    fun mapHomesToMarkers(homes: List<GISHome>): HomeMarker {
        // Only checked for single-home groups, so a group of two or more always becomes a
        // multi-home marker.
        val isMultiUnit = homes.size == 1 && (homes.firstOrNull()?.rentalsInfo?.isMultiUnit ?: false)
        return when {
            // The groups come from groupBy, so none is empty and homes[0] always exists here.
            homes.size == 1 || isMultiUnit -> gisHomeMarkerFactory.createSingleHomeMarker(homes[0])
            else -> gisHomeMarkerFactory.createMultiHomeMarker(homes.toList())
        }
    }

    /**
     * Bounds go into the display data and the controller into each cluster marker.
     */
    data class MarkerRenderMapMetadata(
        val zoomLevel: Float,
        val bounds: LatLngBounds?,
        val projection: TestableProjection,
        val controller: GmapController,
    )

    /**
     * hasValidResults defaults to true and is passed on unchanged in the display data.
     */
    data class MarkerRenderSearchRequestMetadata(
        val zoomToAvmLevel: Boolean,
        val isSoldSearch: Boolean,
        val hasValidResults: Boolean = true
    )
}
