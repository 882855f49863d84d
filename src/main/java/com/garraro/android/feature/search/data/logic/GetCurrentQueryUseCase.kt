/*
 * Returns the search repository's flow for the current query unchanged. The flow may emit null,
 * and isTemp is passed through with false as the default, the same value the floor-plan filters
 * use.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCurrentQueryUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    operator fun invoke(isTemp: Boolean = false): Flow<SearchQuery?> {
        return searchRepository.getCurrentQuery(isTemp)
    }
}
