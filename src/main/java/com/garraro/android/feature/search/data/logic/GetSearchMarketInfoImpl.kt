/*
 * Reads the last used market ids from LastSearchSPAO and resolves the search market id to a
 * display name through the Market manager.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.Market
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.persistence.room.spao.LastSearchSPAO

import javax.inject.Inject

class GetSearchMarketInfoImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
) : GetSearchMarketInfo {
    override val lastUsedSearchMarketId: Long?
        get() = lastSearchSPAO.lastUsedSearchMarketId

    override val lastUsedBusinessMarketId: Long?
        get() = lastSearchSPAO.lastUsedBusinessMarketId

    override val lastUsedMarketName: String
        get() {
            val searchMarketId = lastUsedSearchMarketId
            // An empty string covers a missing id, a lookup that finds no market and a market
            // without a name, so callers never get null here.
            return if (searchMarketId == null) {
                ""
            } else {
                val market: Market? = Market.getManager().findById(searchMarketId)
                return if (market == null || market.name == null) {
                    ""
                } else {
                    market.name
                }
            }
        }
}
