/*
 * Creates a new search query from SearchParameters and records those params as the current params
 * of the matching saved-search use case. When the params have no poly, it takes the poly from the
 * current query's params. It then classifies the search as Rental, Sold or Brokerage, creates the
 * query with the matching saved-search id and returns the new query's id. Failures are returned as
 * Result.failure rather than thrown.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.modules.searchData.QueryId
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchQuery

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class InsertCurrentQueryUseCaseImpl @Inject constructor(
    private val createNewQuery: CreateNewQuery,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
) : InsertCurrentQueryUseCase {
    override suspend fun invoke(
        params: SearchParameters,
        brokerageSearchId: Long?,
        rentalSearchId: String?,
    ): Result<Long> {
        return try {
            // With no poly, the params take the current query's poly; first() suspends until the
            // current query flow emits.
            if (params.poly == null) {
                val currentQuery: SearchQuery? = getCurrentQueryUseCase().first()
                val currentRPPPoly = currentQuery?.params?.poly
                // Fails if there is no current query or that query has no poly; only rental and
                // brokerage params can take the borrowed poly, and any other subtype fails.
                if (currentRPPPoly == null || currentQuery == null || currentQuery.params == null) {
                    return Result.failure(IllegalArgumentException("SearchParameters must have a poly."))
                } else {
                    if (params is RentalSearchParameters) {
                        params.setPoly<SearchParameters>(currentRPPPoly)
                    } else if (params is BrokerageSearchParameters) {
                        params.setPoly<SearchParameters>(currentRPPPoly)
                    } else {
                        return Result.failure(IllegalArgumentException("CurrentQuery must have either BrokerageSearchParameters or RentalSearchParameters."))
                    }
                }
            }

            // Rental is checked before soldSearch, so rental params are always Rental; non-rental
            // params with soldSearch true become Sold.
            val type: SearchType = when {
                params is RentalSearchParameters -> SearchType.Rental
                params.soldSearch -> SearchType.Sold
                else -> SearchType.Brokerage
            }
            // Rental uses the String rental id; Sold and Brokerage use the Long brokerage id as
            // text, so 42 becomes "42". Either id may be null.
            val searchId: String? =
                when (type) {
                    SearchType.Rental -> rentalSearchId
                    else -> brokerageSearchId?.toString()
                }
            val newQueryId: QueryId = createNewQuery(
                searchType = type,
                params = params,
                savedSearchId = searchId,
            )
            // Current saved-search params are set only when an id was given and the params are the
            // matching subtype; otherwise nothing is recorded, but the query has already been
            // created.
            when (type) {
                SearchType.Rental -> {
                    rentalSearchId?.let { rsId ->
                        (params as? RentalSearchParameters)?.let { sp ->
                            rentalSavedSearchUseCase.currentParamsWithId =
                                RentalSavedSearchUseCase.ParamsWithId(
                                    searchId = rsId,
                                    params = sp,
                                )
                        }
                    }
                }
                else -> {
                    if (brokerageSearchId != null) {
                        (params as? BrokerageSearchParameters)?.let { sp ->
                            savedSearchUseCase.currentParamsWithId =
                                SavedSearchUseCase.ParamsWithId(
                                    searchId = brokerageSearchId,
                                    params = sp,
                                )
                        }
                    }
                }
            }
            Result.success(newQueryId.id)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
