/*
 * Turns the repository's nullable query stream for a key into a stream of non-null queries,
 * creating and binding a default brokerage query whenever the key has none.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchKey
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.feature.search.data.repo.SearchType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal class GetOrCreateQueryByKey @Inject constructor(
    private val searchRepository: SearchRepository,
    private val createNewQuery: CreateNewQuery,
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
    private val setQueryKeyById: SetQueryKeyById
) {

    operator fun invoke(key: SearchKey): Flow<SearchQuery> =
        searchRepository.getQueryByKey(key)
            .transform {
                // Null emissions are swallowed, so the returned flow yields a query only when
                // getQueryByKey emits a non-null one. Each null it emits triggers another
                // create-and-bind.
                if (it != null) {
                    emit(it)
                } else {
                    // No query bound to this key yet: create a default brokerage query and bind it
                    val queryId = createNewQuery(
                        SearchType.Brokerage,
                        getDefaultBrokerageParams()
                    )
                    setQueryKeyById(key, queryId)
                }
            }
}
