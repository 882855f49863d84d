/*
 * Builds the Home list for a search while caching every fetched home concurrently, returning only
 * once all cache jobs have joined.
 */
package com.garraro.android.feature.search.data.net

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.feature.search.data.repo.Home
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.searchHomes(
    client: SearchClient,
    allHomes: List<GISProtoHomeWrapper>,
    avmHomes: List<GISProtoHomeWrapper>,
    regularHomes: List<GISProtoHomeWrapper>
): List<Home> {
    // Mapping starts concurrently with the cache launches below and is awaited only after they all
    // join.
    val repoHomes = async {
        with(client) {
            brokerageHomes(
                allHomes = allHomes,
                avmHomes = avmHomes,
                regularHomes = regularHomes
            )
        }
    }
    allHomes.map {
        launch {
            with(client) {
                cacheProtoHomeWrapper(it)
            }
        }
    }.joinAll()
    return repoHomes.await()
}

/**
 * Wraps a rentals search result; invoking it runs SearchHomesJob alongside one SearchCacheJob per
 * response home inside the caller's scope.
 */
class SearchHomes(
    private val result: SearchClient.SearchRentalsResult,
    private val client: SearchClient,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Home> {
        // Started before the cache jobs so building results overlaps with caching.
        val jobAwait = scope.async { SearchHomesJob(result, client)() }

        // Wait for every home's cache job before returning the mapped homes
        result.response.homes.map {
            scope.launch {
                SearchCacheJob(client, it)()
            }
        }.joinAll()

        return jobAwait.await()
    }
}
