package com.garraro.android.feature.search.data.net

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.feature.search.data.repo.SearchQuery
import java.util.concurrent.CancellationException

/**
 * Fetches regular (non-AVM) homes using the brokerage endpoint.
 *
 * Failures other than cancellation are traced, emitted and uploaded, and result in an empty list.
 *
 * @return Regular search results
 */
internal suspend fun SearchClient.fetchRegularHomes(
    query: SearchQuery,
): List<GISProtoHomeWrapper> {
    val childSpan = fetchBrokerageSearchResultsSpan
    var queryMap: Map<String, String>? = null
    try {
        tracer.addChildSpan(childSpan)
        searchBrokerage(query.params).run {
            // Held outside the block so the error path can still upload it if mapping the response
            // throws.
            queryMap = this.queryMap
            return response.homesList?.map { GISProtoHomeWrapper(it) } ?: emptyList()
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so it propagates instead of being reported as a search failure.
        if (throwable is CancellationException) throw throwable
        tracer.addChildError(throwable, childSpan)
        tracer.finish()
        searchErrorEmitter.emit(throwable)
        // Prefer the query map carried by the request exception, when it has one
        queryMap = (throwable as? SearchClient.SearchRequestException)?.queryMap ?: queryMap
        uploadNetworkError(throwable, throwable::class.java.simpleName, queryMap, query.params)
        return emptyList()
    } finally {
        // The child span is finished on every exit: success, failure and cancellation.
        tracer.finishChild(childSpan)
    }
}
