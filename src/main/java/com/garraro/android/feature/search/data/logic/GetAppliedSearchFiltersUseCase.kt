/*
 * Lists the brokerage or rental search params that count as applied filters. Each public method
 * builds a fresh default parameter set and folds over a fixed list of params. A param is kept when
 * it has a non-null value that differs from the default, is enabled for the given parameters, and
 * is not excluded from the filter count. For brokerage, the default statuses depend on a feature
 * flag and on the market's coming-soon visibility compared with the user's access level.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.Market
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.Bouncer
import java.io.Serializable
import javax.inject.Inject

class GetAppliedSearchFiltersUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val loginManager: LoginManager
) {
    @Suppress("UNCHECKED_CAST")
    fun forBrokerage(params: BrokerageSearchParameters)
            : MutableList<SearchQueryParam<out Serializable>> {
        // Get default brokerage search parameters
        val marketId = params.baseRegion?.marketId
        // The default statuses include coming-soon only when the market allows it for this user.
        // In such a market, a search set to active plus coming-soon matches the default and is not
        // counted.
        val defaultBrokerageSearchParameters = BrokerageSearchParameters().apply {
            useCurrentLocation = true
            set(SearchQueryParam.statuses, if (canCommingleComingSoonInMarket(marketId)) SearchQueryParam.SEARCH_STATUS_ACTIVE_COMING_SOON else SearchQueryParam.SEARCH_STATUS_ACTIVE)
        }
        // Sold searches are checked against SOLD_PARAMS and all other searches against
        // FOR_SALE_PARAMS. A param outside the chosen list is never returned, whatever its value.
        val defaultSearchParams = if (params.isSoldSearch) BrokerageSearchParameters.SOLD_PARAMS else BrokerageSearchParameters.FOR_SALE_PARAMS

        return defaultSearchParams.fold(mutableListOf()) { acc, param ->
            val paramValue = params.get(param)

            if (paramValue != null && paramValue != defaultBrokerageSearchParameters.get(param)
                && param.isEnabled(params) && !param.shouldBeExcludedFromFilterCount(params)
            ) {
                acc.add(param)
            }

            return@fold acc
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun forRentals(params: RentalSearchParameters)
            : MutableList<SearchQueryParam<out Serializable>> {
        // Rental defaults are plain, with no market-based statuses, unlike the brokerage path
        // above.
        val defaultRentalSearchParameters = RentalSearchParameters()
        return RentalSearchParameters.RENTAL_PARAMS.fold(mutableListOf()) {acc, param ->
            val paramValue = params.get(param)

            if (paramValue != null && paramValue != defaultRentalSearchParameters.get(param)
                && param.isEnabled(params) && !param.shouldBeExcludedFromFilterCount(params)
            ) {
                acc.add(param)
            }

            return@fold acc
        }
    }

    private fun canCommingleComingSoonInMarket(marketId: Long?): Boolean {
        if (!canShowComingSoonInCurrentRegion(marketId)) {
            return false
        }
        return true
    }

    /**
     * Returns false when the coming-soon feature flag is off. With the flag on, it returns true
     * when the market id is null, the market is not found, or the market has no visibility rule.
     * Otherwise the user's access level must meet the market's requirement.
     */
    private fun canShowComingSoonInCurrentRegion(marketId: Long?): Boolean {
        if (!bouncer.isOn(Feature.ANDROID_COMING_SOON_LISTINGS)) {
            return false
        }

        val market = if (marketId != null) Market.getManager().findById(marketId) else null

        return if (market?.comingSoonVisibility != null) {
            loginManager.getUserAccessLevel().isAtLeastRequiredAccessLevel(market.comingSoonVisibility)
        } else {
            true
        }
    }
}
