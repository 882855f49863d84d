/*
 * Routes a search query to the brokerage or rental save path by its type. It checks that the
 * params match that type and carry a poly, and then lets LegacySaveSearch finish them
 * asynchronously. The returned Result only says whether that work was started. success(true) comes
 * back before the parameters are stored, because storing happens in the callback.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.logic

import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchQuery
import javax.inject.Inject

/**
 * Prepares the search query to be saved. Once the parameters are ready, they are stored as the
 * pending saved search parameters in SavedSearchUseCase (brokerage and sold) or
 * RentalSavedSearchUseCase (rental), and brokerageSuccessAction or rentalSuccessAction is invoked.
 */
class SaveSearchUseCase
    @Inject
    constructor(
        private val legacySaveSearch: LegacySaveSearch,
        private val savedSearchUseCase: SavedSearchUseCase,
        private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    ) {
        // Sold is handled exactly like Brokerage. A mismatch between type and params, or a missing
        // poly, returns a failure and schedules no callback, so neither success action will run.
        operator fun invoke(
            searchQuery: SearchQuery,
            brokerageSuccessAction: (BrokerageSearchParameters) -> Unit,
            rentalSuccessAction: (RentalSearchParameters) -> Unit,
        ): Result<Boolean> {
            // There is no else branch, so this when compiles only while it covers every SearchType
            // value; a new type must get its own branch here.
            return when (searchQuery.type) {
                SearchType.Brokerage,
                SearchType.Sold,
                -> {
                    val search = searchQuery.params
                    if (search is BrokerageSearchParameters) {
                        handleBrokerageSaveSearch(search, brokerageSuccessAction)
                    } else {
                        Result.failure(IllegalArgumentException("Search is type = Brokerage or Sold but params are not BrokerageSearchParameters."))
                    }
                }

                SearchType.Rental -> {
                    val search = searchQuery.params
                    if (search is RentalSearchParameters) {
                        handleRentalSaveSearch(search, rentalSuccessAction)
                    } else {
                        Result.failure(IllegalArgumentException("Search is type = Rental but params are not RentalSearchParameters."))
                    }
                }
            }
        }

        // The poly serves as both mapViewport and the non-null serializedViewport passed to
        // LegacySaveSearch, so that path never hits its null-viewport early return.
        // LegacySaveSearch may still replace mapViewport with searchGeoResult bounds.
        private fun handleBrokerageSaveSearch(
            params: BrokerageSearchParameters,
            brokerageSuccessAction: ((BrokerageSearchParameters) -> Unit)?,
        ): Result<Boolean> =
            params.poly?.let {
                params.mapViewport = it
                legacySaveSearch.handleBrokerageSaveSearch(
                    params,
                    it,
                ) { savedSearchParams ->
                    savedSearchUseCase.pendingSavedBrokerageSearchParameters = savedSearchParams
                    brokerageSuccessAction?.invoke(savedSearchParams)
                }
                Result.success(true)
            } ?: run {
                Result.failure(IllegalArgumentException("No poly in search parameters."))
            }

        private fun handleRentalSaveSearch(
            params: RentalSearchParameters,
            rentalSuccessAction: ((RentalSearchParameters) -> Unit)?,
        ): Result<Boolean> =
            params.poly?.let {
                params.mapViewport = it
                legacySaveSearch.handleRentalSaveSearch(
                    params,
                    it,
                ) { rentalSavedSearchParams ->
                    rentalSavedSearchUseCase.pendingSavedRentalSearchParameters = rentalSavedSearchParams
                    // Resets mapViewport on the stored pending rental params to the poly. The
                    // stored rental search therefore keeps the poly even if LegacySaveSearch
                    // swapped in searchGeoResult bounds. The brokerage path has no such step.
                    rentalSavedSearchUseCase.pendingSavedRentalSearchParameters?.mapViewport = it
                    rentalSuccessAction?.invoke(rentalSavedSearchParams)
                }
                Result.success(true)
            } ?: run {
                Result.failure(IllegalArgumentException("No poly in search parameters."))
            }
    }
