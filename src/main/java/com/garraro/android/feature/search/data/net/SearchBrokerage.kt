/*
 * Runs a brokerage homes search by building a mutable query from the search parameters and picking
 * the V3 or standard homes endpoint by feature-flag variant. It returns the query paired with the
 * response. Failures other than cancellation are rethrown wrapped with the query.
 */
package com.garraro.android.feature.search.data.net

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.SearchParameters
import redfin.search.protos.HomeSearchResult
import kotlin.coroutines.cancellation.CancellationException

class SearchBrokerage(
    private val searchParameters: SearchParameters,
    private val setToCurrentBoundaries: Boolean,
    private val client: SearchClient,
) {
    suspend operator fun invoke(): SearchClient.SearchBrokerageResult {
        val query = searchParameters.toAdjustedQueryMap(
            setToCurrentBoundaries,
            client.setToCurrentBoundariesUseCase,
        ).toMutableMap()
        try {
            val response: HomeSearchResult
            // The V3 endpoint is used only when this test is on and of the variant; otherwise the
            // standard fetch runs.
            if (client.bouncer.isOnAndOfVariant(Feature.TEST_ANDROID_KEYFACTS_MARKETING_REMARKS_ON_SEARCH)) {
                response = client.brokerageService.fetchHomesV3Suspend(query)
            } else {
                response = client.brokerageService.fetchHomesSuspend(query)
            }
            return SearchClient.SearchBrokerageResult(query, response)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Wraps any other failure from either fetch with the query that was sent.
            throw SearchClient.SearchRequestException(t, query)
        }
    }
}
