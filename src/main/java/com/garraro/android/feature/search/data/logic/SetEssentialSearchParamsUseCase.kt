package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.repo.SearchQuery
import javax.inject.Inject

/**
 * Set the essential params for a search query: location, polygons, cluster bounds and regions
 * are copied from the given query into the given params.
 */
class SetEssentialSearchParamsUseCase @Inject constructor() {
    /**
     * Returns true on every call, so the result never signals that a value was skipped.
     */
    operator fun invoke(
        params: SearchParameters,
        query: SearchQuery,
    ): Boolean {
        val q = query.params
        // Each key is set from the query whether or not params already held a value for it.
        params.set(SearchQueryParam.latitude, q.get(SearchQueryParam.latitude))
        params.set(SearchQueryParam.longitude, q.get(SearchQueryParam.longitude))
        params.set(SearchQueryParam.gisPolygon, q.get(SearchQueryParam.gisPolygon))
        params.set(SearchQueryParam.clusterBounds, q.get(SearchQueryParam.clusterBounds))
        params.set(
            SearchQueryParam.drawYourOwnSearchPolygon,
            q.get(SearchQueryParam.drawYourOwnSearchPolygon)
        )
        // Regions are copied the same way as the keyed values above.
        params.regions = q.regions
        return true
    }
}
