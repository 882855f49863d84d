package com.garraro.android.feature.search.data.net

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.feature.search.data.repo.SearchQuery
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches homes found using the AVM ("Estimates") search endpoint.
 *
 * Any failure is logged and results in an empty list.
 *
 * @return AVM Estimate search results
 */
internal suspend fun SearchClient.fetchAvmHomes(
    query: SearchQuery,
): List<GISProtoHomeWrapper> = try {
    // A failed search never propagates; the caller receives an empty list instead.
    searchAvm(
        query.params,
    ).run {
        homesList?.map { GISProtoHomeWrapper(it) } ?: emptyList()
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    // The logger takes an Error, so any other throwable is wrapped in one.
    log.e("error getting avm homes", e as? Error ?: Error(e))
    emptyList()
}
