/*
 * Saves the last used search and business market ids. On a real change of search market, it also
 * clears the disabled filters flyout flag so that flyout can show again.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.UpdateSearchMarketInfo
import com.garraro.android.persistence.room.spao.LastSearchSPAO
import com.garraro.android.persistence.room.spao.SearchFilterSPAO

import javax.inject.Inject

class UpdateSearchMarketInfoImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
    private val searchFilterSPAO: SearchFilterSPAO
) : UpdateSearchMarketInfo {
    override fun setLastUsedSearchMarketId(marketId: Long?) {
        lastSearchSPAO.lastUsedSearchMarketId = marketId
    }

    override fun setLastUsedBusinessMarketId(marketId: Long?) {
        lastSearchSPAO.lastUsedBusinessMarketId = marketId
    }

    override fun onNewSearchMarketId(mId: Long?) {
        val previousSearchMarketId = lastSearchSPAO.lastUsedSearchMarketId
        // The comparison is against the stored id, so a repeated id (null to null included)
        // changes nothing; stored 5 and new 7 resets the flag and stores 7.
        if (mId != previousSearchMarketId) {
            searchFilterSPAO.hasShownDisabledFiltersFlyout = false
            lastSearchSPAO.lastUsedSearchMarketId = mId
        }
    }
}
