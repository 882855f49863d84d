package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.dagger.DispatcherProvider
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.repo.SearchProgressRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Record the sort index of the fetch that is in progress, and track the search start time.
 */
class SetSortInProgressIndexUseCase @Inject constructor(
    private val searchActivityTracker: SearchActivityTracker,
    private val searchProgressRepository: SearchProgressRepository,
    private val dispatchers: DispatcherProvider,
) {
    suspend operator fun invoke(sortIndex: Int?) {
        // A null index is stored as given, and the store happens before tracking.
        searchProgressRepository.setSortInProgressIndex(sortIndex)
        withContext(dispatchers.io) {
            // The start time is tracked on every call, including when the index is null.
            searchActivityTracker.trackSearchStartTime()
        }
    }
}
