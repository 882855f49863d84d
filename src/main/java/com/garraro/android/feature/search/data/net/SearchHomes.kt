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
    // Mapping runs alongside the caching jobs instead of waiting for them.
    val repoHomes = async {
        with(client) {
            brokerageHomes(
                allHomes = allHomes,
                avmHomes = avmHomes,
                regularHomes = regularHomes
            )
        }
    }
    // Each home is cached in its own coroutine, and all of them finish before the mapped homes are
    // returned.
    allHomes.map {
        launch {
            with(client) {
                cacheProtoHomeWrapper(it)
            }
        }
    }.joinAll()
    return repoHomes.await()
}
