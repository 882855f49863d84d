/*
 * Returns SearchRefreshRepository's refreshSignal flow as it is, so collectors receive its Long
 * values directly.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchRefreshRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRefreshCurrentSearch @Inject constructor(
    private val searchRefreshRepository: SearchRefreshRepository,
) {

    operator fun invoke(): Flow<Long> =
        searchRefreshRepository.refreshSignal
}
