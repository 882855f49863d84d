/*
 * Fetches aggregate property counts for a search from the GIS aggregates endpoint on the IO
 * dispatcher, after first turning the search parameters into a query map. An error thrown while
 * building the query or during the request is logged at debug level. It is then replaced with a
 * result whose numProperties is null, so callers get a null count instead of an exception from the
 * request.
 */
package com.garraro.android.feature.search.data.map.map.marker.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.feature.search.data.map.map.marker.model.BrokerageGisAggregateResults
import com.garraro.android.feature.search.data.map.map.marker.service.GisAggregatesService
import com.garraro.android.logging.Logger

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetGisAggregates @Inject constructor(
    private val gisAggregatesService: GisAggregatesService,
    private val setToCurrentBoundariesUseCase: SetToCurrentBoundariesUseCase,
) {
    private val logTag = "GetGisAggregates"

    /**
     * setToCurrentBoundaries defaults to false, and both it and the injected use case go to
     * toAdjustedQueryMap to build the query.
     */
    suspend operator fun invoke(
        searchParameters: SearchParameters,
        countryCode: String,
        setToCurrentBoundaries: Boolean = false,
    ): BrokerageGisAggregateResults = withContext(Dispatchers.IO) {
        try {
            // The query map is built inside the try, so a failure there also yields the null-count
            // fallback.
            val queryMap = searchParameters.toAdjustedQueryMap(
                setToCurrentBoundaries,
                setToCurrentBoundariesUseCase,
            )
            gisAggregatesService.getAggregates(countryCode = countryCode, queryMap = queryMap)
        } catch (error: Throwable) {
            Logger.d(
                logTag,
                "got Throwable for gis-aggregates endpoint; most likely, our search had < 400 results " +
                    "so the response payload was empty and couldn't be mapped to the response class: " +
                        error.message,
            )

            // Fall back to an empty result
            BrokerageGisAggregateResults(numProperties = null)
        }
    }
}
