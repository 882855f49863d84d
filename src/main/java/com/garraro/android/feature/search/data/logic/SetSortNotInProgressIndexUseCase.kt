package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.dagger.DispatcherProvider
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.repo.SearchProgressRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Record the sort index that was used with a fetch to get the results now in the repo,
 * and track the search end time.
 */
class SetSortNotInProgressIndexUseCase @Inject constructor(
    private val searchActivityTracker: SearchActivityTracker,
    private val searchProgressRepository: SearchProgressRepository,
    private val dispatchers: DispatcherProvider,
) {
    suspend operator fun invoke(sortIndex: Int) {
        // The index is stored before the end time is tracked.
        searchProgressRepository.setSortNotInProgressIndex(sortIndex)
        withContext(dispatchers.io) {
            // Unlike SetQueryKeyVisiblyInProgress, the end time is tracked on every call, without
            // checking for an active query id.
            searchActivityTracker.trackSearchEndTime()
        }
    }
}
