/*
 * Passes the search type and isTemp straight to the repository and returns its flow. The flow can
 * emit null when no query matches, and nothing is created here.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetQueryBySearchTypeAndIsTempUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
) {

    operator fun invoke(
        searchType: SearchType,
        isTemp: Boolean,
    ): Flow<SearchQuery?> =
        searchRepository.getQueryBySearchTypeAndIsTemp(
            searchType = searchType,
            isTemp = isTemp,
        )
}
