/*
 * Exposes the two flyout-shown flags stored in SearchFilterSPAO through
 * GetSearchFilterFlyoutState, reading the store on every access rather than caching the values.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.GetSearchFilterFlyoutState
import com.garraro.android.persistence.room.spao.SearchFilterSPAO

import javax.inject.Inject

class GetSearchFilterFlyoutStateImpl @Inject constructor(
    private val searchFilterSPAO: SearchFilterSPAO,
) : GetSearchFilterFlyoutState {

    override val hasShownDisabledFiltersFlyout: Boolean
        get() = searchFilterSPAO.hasShownDisabledFiltersFlyout

    override val hasShownMonthlyPaymentFlyout: Boolean
        get() = searchFilterSPAO.hasShownMonthlyPaymentFlyout
}
