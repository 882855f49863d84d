package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.feature.search.data.repo.SearchResult
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Update the favorite info of the home with the given property id in the results for the
 * current query. If there are no current results, this has no effect.
 */
class SetHomeFavoriteTypeInCurrentResultsByKey @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    suspend operator fun invoke(propertyId: Long, favorite: Boolean) {
        // Only the first emitted result is used; if the flow ends without one, nothing is written.
        val current = searchRepository.getResultForCurrentQuery().firstOrNull() ?: return
        val homes = current.homes.map { home ->
            if (propertyId == home.propertyId) {
                // Favorite maps to 1 and not favorite to 0. Every home with this property id is
                // updated.
                home.copy(favoriteType = if (favorite) 1 else 0)
            } else home
        }
        val result = SearchResult(current.query, homes, current.numMatchedHomes)
        // The result keeps its query and match count, but retrievedTime becomes now.
        searchRepository.setResultForQueryId(
            result = result,
            queryId = current.query.id.id,
            timestamp = Instant.now().toEpochMilli(),
            numMatchedHomes = result.numMatchedHomes,
        )
    }
}
