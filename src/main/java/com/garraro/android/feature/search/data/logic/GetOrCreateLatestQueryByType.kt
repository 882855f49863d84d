/*
 * Streams the latest saved search query for a search type. When the repository reports none, it
 * builds default parameters for that type and asks CreateNewQuery to make one instead of emitting
 * anything.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.feature.search.data.repo.SearchType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrCreateLatestQueryByType @Inject constructor(
    private val searchRepository: SearchRepository,
    private val createNewQuery: CreateNewQuery,
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
    private val getDefaultSoldParams: GetDefaultSoldParams,
    private val getDefaultRentalParams: GetDefaultRentalParams,
) {
    /**
     * The repository lookup runs as soon as invoke is called, while collecting that flow starts
     * only when the returned flow is collected.
     */
    suspend operator fun invoke(type: SearchType): Flow<SearchQuery> =
        searchRepository.getLatestQueryByType(type = type).let { latestQueries ->
            flow {
                // Null is never forwarded, so the collector sees a query only once the repository
                // flow emits a non-null one.
                latestQueries.collect { query ->
                    if (query == null) {
                        // This when has no else, so it compiles only while it covers every
                        // SearchType.
                        val parameters = when (type) {
                            SearchType.Brokerage -> getDefaultBrokerageParams.invoke()
                            SearchType.Rental -> getDefaultRentalParams.invoke()
                            SearchType.Sold -> getDefaultSoldParams.invoke()
                        }

                        createNewQuery.invoke(type = type, parameters = parameters)
                    } else emit(query)
                }
            }
        }
}
