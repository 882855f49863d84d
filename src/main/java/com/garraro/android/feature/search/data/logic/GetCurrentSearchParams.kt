/*
 * Reads the current search parameters once from the flow of current search queries.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.feature.search.data.repo.SearchQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetCurrentSearchParams @Inject constructor(
    private val getCurrentSearchQueryUseCase: GetCurrentQueryUseCase
) {
    /**
     * Suspends until the flow emits, then uses only that first query and ignores later ones;
     * returns null if the flow completes without emitting.
     */
    suspend operator fun invoke(): SearchParameters? {
        return getCurrentSearchQueryUseCase()
            .firstOrNull()
            ?.params
    }
}
