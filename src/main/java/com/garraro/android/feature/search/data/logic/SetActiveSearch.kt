/*
 * Starts a synchronizer job for the chosen slot and returns that slot's result flow. When
 * collecting the flow ends for any reason, the job is cancelled.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

class SetActiveSearch @Inject constructor(
    private val getSearchResult: GetSearchResult,
    private val searchSynchronizer: SearchSynchronizer
) {
    operator fun invoke(isTemp: Boolean = false): Flow<SearchResult> {
        val job = searchSynchronizer.start(isTemp)
        return getSearchResult(isTemp)
            .onCompletion { job.cancel() }
    }
}
