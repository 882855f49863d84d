/*
 * Persists whether each of two search filter flyouts has been shown by writing the flag straight
 * into the search filter store, with no check of the old value.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.UpdateSearchFilterFlyoutState
import com.garraro.android.persistence.room.spao.SearchFilterSPAO

import javax.inject.Inject

class UpdateSearchFilterFlyoutStateImpl @Inject constructor(
    private val searchFilterSPAO: SearchFilterSPAO
) : UpdateSearchFilterFlyoutState {
    /**
     * UpdateSearchMarketInfoImpl.onNewSearchMarketId also resets this same flag to false when the
     * market changes.
     */
    override fun setHasShownDisabledFiltersFlyout(hasShown: Boolean) {
        searchFilterSPAO.hasShownDisabledFiltersFlyout = hasShown
    }

    override fun setHasShownMonthlyPaymentFlyout(hasShown: Boolean) {
        searchFilterSPAO.hasShownMonthlyPaymentFlyout = hasShown
    }
}
