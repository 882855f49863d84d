/*
 * Saves the given search parameters as a new query, binds it to the Home key and returns the new
 * query's id. If the parameters lack a poly, it borrows the poly from the current search query
 * first. It then picks a search type from the parameter class and the sold flag. Failures,
 * including thrown exceptions, are returned as Result.failure rather than thrown.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.feature.search.data.repo.SearchKey
import com.garraro.android.feature.search.data.repo.SearchType
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class InsertCurrentQueryUseCase @Inject constructor(
    private val createNewQuery: CreateNewQuery,
    private val setQueryKeyById: SetQueryKeyById,
    private val getCurrentSearchQueryUseCase: GetCurrentSearchQueryUseCase
) {

    suspend operator fun invoke(params: SearchParameters): Result<Long> {
        return try {
            if (params.poly == null) {
                // Only the first emission of the current query is read. The poly is written into
                // params in place, so the caller's object keeps the borrowed value.
                val currentSearchQuery = getCurrentSearchQueryUseCase().first()
                val poly = currentSearchQuery?.params?.poly
                    ?: return Result.failure(
                        IllegalArgumentException("SearchParameters must have a poly.")
                    )
                when (params) {
                    is RentalSearchParameters -> params.poly = poly
                    is BrokerageSearchParameters -> params.poly = poly
                    else -> return Result.failure(
                        IllegalArgumentException(
                            "CurrentQuery must have either BrokerageSearchParameters or RentalSearchParameters."
                        )
                    )
                }
            }

            // Rental takes priority over the sold flag: rental params with soldSearch set still
            // map to Rental, and only other params with soldSearch become Sold.
            val type = when {
                params is RentalSearchParameters -> SearchType.Rental
                params.soldSearch -> SearchType.Sold
                else -> SearchType.Brokerage
            }

            val queryId = createNewQuery(
                type = type,
                searchParameters = params
            )

            setQueryKeyById(
                key = SearchKey.Home,
                queryId = queryId
            )

            Result.success(queryId.value)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
