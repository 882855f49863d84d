/*
 * Fetches an AVM search result from the brokerage service for a polygon taken from the search
 * parameters, preferring the drawn polygon over the GIS polygon. Base region id and type are sent
 * only when the parameters are brokerage parameters with a base region.
 */
package com.garraro.android.feature.search.data.net

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import redfin.search.protos.HomeSearchResult

class SearchAvm(
    private val searchParameters: SearchParameters,
    private val client: SearchClient,
) {
    suspend operator fun invoke(): HomeSearchResult {
        // Throws IllegalArgumentException when neither polygon is set, before any network call.
        val polygon = searchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon)
            ?: searchParameters.get(SearchQueryParam.gisPolygon)
            ?: throw IllegalArgumentException("No polygon available for AVM search")
        // Sent even when null, so a drawn polygon appears both here and as the main polygon.
        val drawYourOwnSearchPolygon =
            searchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon)
        val bsp = searchParameters as? BrokerageSearchParameters
        val baseRegionId = bsp?.baseRegion?.id
        return client.brokerageService.fetchAvmSuspend(
            polygon = polygon,
            drawYourOwnSearchPolygon = drawYourOwnSearchPolygon,
            baseRegionId = baseRegionId?.id?.toString(),
            baseRegionType = baseRegionId?.type?.toString(),
        )
    }
}
