/*
 * Runs a rentals GIS search by adjusting the query map, optionally limiting it to a viewport and
 * sanitizing property types. It then fetches, converts the proto response, and applies a local
 * sort when needed before returning the query with the result.
 */
package com.garraro.android.feature.search.data.net

import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.core.model.searchparams.RentalSearchParameters

class SearchRentals(
    private val searchParameters: RentalSearchParameters,
    private val setToCurrentBoundaries: Boolean,
    private val client: SearchClient,
    private val viewPort: String?,
) {
    suspend operator fun invoke(): SearchClient.SearchRentalsResult {
        val query = searchParameters.toAdjustedQueryMap(
            setToCurrentBoundaries,
            client.setToCurrentBoundariesUseCase,
        ).toMutableMap()
        // Applied only when a viewport was given; otherwise the query keeps the adjusted
        // boundaries.
        viewPort?.let { v -> searchParameters.setViewPortSearch(query, v) }
        // Edits the mutable copy, so the returned query matches what was sent.
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(query)
        val response = client.rentalsService.getGISSuspend(query)
        val gsr = GISHomeSearchResult.fromProtoResult(response)
        client.applyRentalsLocalSortAsNeeded(searchParameters, gsr.homes)
        return SearchClient.SearchRentalsResult(query, gsr)
    }
}
