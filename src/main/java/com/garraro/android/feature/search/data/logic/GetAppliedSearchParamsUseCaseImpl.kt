/*
 * Lists the search params that count as applied filters, for both brokerage and rental searches.
 * It compares each param against market-aware defaults. The defaults set statuses to active plus
 * coming-soon when the market lets this user both see and commingle coming-soon listings, and to
 * active alone otherwise. The market comes from the base region of the parameters, or falls back
 * to the last used search market id. No feature flag is consulted, and rentals get the same
 * market-aware statuses as brokerage.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase
import com.garraro.android.core.model.Market
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import java.io.Serializable
import javax.inject.Inject

class GetAppliedSearchParamsUseCaseImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
    private val loginManager: LoginManager
) : GetAppliedSearchParamsUseCase {
    @Suppress("UNCHECKED_CAST")
    override fun forBrokerage(brokerageSearchParameters: BrokerageSearchParameters)
            : MutableList<SearchQueryParam<out Serializable>> {
        // Get default brokerage search parameters
        val marketId = brokerageSearchParameters.baseRegion?.marketId
        val defaultBrokerageSearchParameters = getDefaultBrokerageSearchParameters(marketId)
        val defaultSearchParams = if (brokerageSearchParameters.isSoldSearch) BrokerageSearchParameters.SOLD_PARAMS else BrokerageSearchParameters.FOR_SALE_PARAMS

        // A param is kept when its value is non-null, differs from the default, is enabled, and is
        // not excluded from the count. For example, statuses set to active only, in a market whose
        // default is active plus coming-soon, differs from the default and is kept.
        return defaultSearchParams.fold(mutableListOf()) { acc, param ->
            val paramValue = brokerageSearchParameters.get(param)

            if (paramValue != null && paramValue != defaultBrokerageSearchParameters.get(param)
                && param.isEnabled(brokerageSearchParameters) && !param.shouldBeExcludedFromFilterCount(brokerageSearchParameters)
            ) {
                acc.add(param)
            }

            return@fold acc
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun forRentals(rentalSearchParameters: RentalSearchParameters)
            : MutableList<SearchQueryParam<out Serializable>> {
        // Get default rental search parameters
        val marketId = rentalSearchParameters.baseRegion?.marketId
        val defaultRentalSearchParameters = getDefaultRentalsSearchParameters(marketId)

        // The same keep rule as the brokerage fold, applied to RENTAL_PARAMS against the rental
        // defaults.
        return RentalSearchParameters.RENTAL_PARAMS.fold(mutableListOf()) {acc, param ->
            val paramValue = rentalSearchParameters.get(param)

            if (paramValue != null && paramValue != defaultRentalSearchParameters.get(param)
                && param.isEnabled(rentalSearchParameters) && !param.shouldBeExcludedFromFilterCount(rentalSearchParameters)
            ) {
                acc.add(param)
            }

            return@fold acc
        }
    }

    private fun getDefaultBrokerageSearchParameters(marketId: Long?): BrokerageSearchParameters {
        return BrokerageSearchParameters().apply {
            set(SearchQueryParam.statuses, if (canCommingleComingSoonInMarket(marketId)) SearchQueryParam.SEARCH_STATUS_ACTIVE_COMING_SOON else SearchQueryParam.SEARCH_STATUS_ACTIVE)
        }
    }

    private fun getDefaultRentalsSearchParameters(marketId: Long?): RentalSearchParameters {
        // Computed once before building the defaults, so the access-level checks run a single time
        // per call.
        val statuses = if (canCommingleComingSoonInMarket(marketId)) SearchQueryParam.SEARCH_STATUS_ACTIVE_COMING_SOON else SearchQueryParam.SEARCH_STATUS_ACTIVE
        return RentalSearchParameters()
            .apply { set(SearchQueryParam.statuses, statuses) }
    }

    /**
     * Both checks must pass, first the coming-soon visibility and then the commingling visibility.
     * A null market or a null rule counts as passing, so when no market is resolved, coming-soon
     * is commingled by default.
     */
    private fun canCommingleComingSoonInMarket(marketId: Long?): Boolean {
        if (!canShowComingSoonInCurrentRegion(marketId)) {
            return false
        }

        val market = getMarket(marketId)
        return market?.comingSoonComminglingVisibility == null || loginManager.getUserAccessLevel().isAtLeastRequiredAccessLevel(
            market.comingSoonComminglingVisibility
        )
    }

    private fun canShowComingSoonInCurrentRegion(marketId: Long?): Boolean {
        val market = getMarket(marketId)

        return market?.comingSoonVisibility == null || loginManager.getUserAccessLevel().isAtLeastRequiredAccessLevel(
            market.comingSoonVisibility)
    }

    private fun getMarket(marketId: Long?): Market? {
        // An explicit market id takes priority over the last used search market id. When both are
        // null, no lookup happens and null is returned, which the visibility checks treat as
        // allowed.
        val lastSearchedHomeMarketId = marketId ?: lastSearchSPAO.lastUsedSearchMarketId
        return if (lastSearchedHomeMarketId != null) {
            Market.getManager().findById(lastSearchedHomeMarketId)
        } else null
    }
}
