package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchKey
import com.garraro.android.feature.search.data.repo.SearchResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

internal class GetSearchResultsByQueryKey @Inject constructor(
    private val getSearchResult: GetSearchResult,
    private val searchSynchronizer: SearchSynchronizer
) {

    operator fun invoke(key: SearchKey): Flow<SearchResult?> {
        // The synchronizer starts when invoke is called, not when the flow is collected.
        // onCompletion cancels it when collection ends, fails or is cancelled.
        val synchronizerJob: Job = searchSynchronizer.start(key)
        return getSearchResult(key).onCompletion {
            synchronizerJob.cancel()
        }
    }
}
