package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.dagger.DispatcherProvider
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.repo.SearchProgressRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Set whether a search is visibly in progress, and track the search start or end time.
 */
class SetQueryKeyVisiblyInProgress @Inject constructor(
    private val searchActivityTracker: SearchActivityTracker,
    private val searchProgressRepository: SearchProgressRepository,
    private val dispatchers: DispatcherProvider,
) {
    suspend operator fun invoke(inProgress: Boolean) {
        // The status is stored before any tracking, even when no end time is tracked.
        searchProgressRepository.setSearchInProgressStatus(inProgress)
        if (inProgress) {
            // If the search will be visibly in progress, a search has started.
            withContext(dispatchers.io) {
                searchActivityTracker.trackSearchStartTime()
            }
            // This is cleared only after the start time is tracked. A later call with false tracks
            // an end time only if an active query id has been set since.
            searchProgressRepository.activeUserQueryId = null
        } else if (searchProgressRepository.activeUserQueryId != null) {
            // A query was being tracked, so the search has ended.
            withContext(dispatchers.io) {
                searchActivityTracker.trackSearchEndTime()
            }
        }
    }
}
