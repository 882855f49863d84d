/*
 * Loads lists of homes from the favorites service and wraps each protobuf home as a GISHome. Each
 * list call sends the supported virtual tour source ids joined with commas, the sort flag, and a
 * listing-tags flag read from the bouncer at call time. The shortlist call instead sends candidate
 * property ids and returns shortlist and candidate homes together. Every call runs its request and
 * mapping inside withContext on the given dispatcher, IO by default.
 */
package com.garraro.feature.favorites.data

import com.garraro.android.core.model.VirtualTourSource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.favorites.data.model.ShortlistHomeData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import redfin.search.protos.ProtoHome

@Singleton
class FavoritesRepository @Inject constructor(
    private val favoritesService: FavoritesService,
    private val bouncer: Bouncer
) {
    /**
     * Checked on each request rather than stored, so every fetch uses the bouncer's current
     * answer.
     */
    private fun getIncludeListingTags(): Boolean {
        return bouncer.isOnAndOfVariant(Feature.TEST_ANDROID_KEYFACTS_MARKETING_REMARKS_ON_FAVORITES)
    }

    /**
     * A different dispatcher, such as a test dispatcher, changes only where the request and
     * mapping run.
     */
    suspend fun getFavorites(
        sortAsc: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): List<GISHome> {
        return withContext(dispatcher) {
            // Example: ids 1, 2 and 3 are sent as "1,2,3".
            val virtualTourSource = VirtualTourSource.allSupportedIds.joinToString(
                separator = ","
            )
            val response = favoritesService.getFavorites(virtualTourSource, sortAsc, getIncludeListingTags())
            asIHomes(response.homesList)
        }
    }

    suspend fun getSharedFavorites(
        sortAsc: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): List<GISHome> {
        return withContext(dispatcher) {
            val virtualTourSource = VirtualTourSource.allSupportedIds.joinToString(
                separator = ","
            )
            val response = favoritesService.getSharedFavorites(
                virtualTourSource,
                sortAsc,
                getIncludeListingTags()
            )
            asIHomes(response.homesList)
        }
    }

    suspend fun getCommentedHomes(
        sortAsc: Boolean = false,
        loginGroupId: String? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): List<GISHome> {
        return withContext(dispatcher) {
            val response = favoritesService.getCommentedHomes(
                VirtualTourSource.allSupportedIds.joinToString(separator = ","),
                sortAsc,
                loginGroupId,
                getIncludeListingTags()
            )
            asIHomes(response.homesList)
        }
    }

    suspend fun getShortlistHomeCards(
        candidatePropertyIds: List<Long> = emptyList(),
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): ShortlistHomeData {
        return withContext(dispatcher) {
            val response = favoritesService.getShortlistHomeCards(candidatePropertyIds)
            // Shortlist homes go first and candidate homes second, matching the constructor's
            // positional order.
            ShortlistHomeData(
                asIHomes(response.shortlistHomesList),
                asIHomes(response.candidateHomesList)
            )
        }
    }

    /**
     * Keeps order and yields one wrapper per proto home; an empty input gives an empty list.
     */
    private fun asIHomes(homes: List<ProtoHome>): List<GISHome> {
        return homes.map(::GISProtoHomeWrapper)
    }
}
