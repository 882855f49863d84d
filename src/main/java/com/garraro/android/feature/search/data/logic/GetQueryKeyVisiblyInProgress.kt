/*
 * Returns the repository's search-in-progress status flow unchanged, as Boolean values.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchProgressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetQueryKeyVisiblyInProgress @Inject constructor(
    private val searchProgressRepository: SearchProgressRepository,
) {

    operator fun invoke(): Flow<Boolean> =
        searchProgressRepository.getSearchInProgressStatus()
}
