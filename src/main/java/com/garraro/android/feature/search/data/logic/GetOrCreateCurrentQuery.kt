/*
 * Turns the repository's current-query flow into one that never emits null, keeping temporary and
 * non-temporary queries apart through isTemp.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrCreateCurrentQuery @Inject constructor(
    private val searchRepository: SearchRepository,
    private val createNewQuery: CreateNewQuery,
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
) {

    operator fun invoke(isTemp: Boolean = false): Flow<SearchQuery> {
        val searchQueriesFlow = searchRepository.getCurrentQuery(isTemp)
        return flow {
            // Each repository emission is handled in order, one at a time.
            searchQueriesFlow.collect { query ->
                if (query == null) {
                    // When no query exists, this creates a brokerage query with default parameters
                    // but emits nothing itself. The new query reaches collectors only if the
                    // repository flow emits again with it.
                    createNewQuery(
                        searchType = SearchType.Brokerage,
                        isTemp = isTemp,
                        params = getDefaultBrokerageParams(),
                    )
                } else {
                    emit(query)
                }
            }
        }
    }
}
