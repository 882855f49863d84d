/*
 * Declares updates for a new search market id and the last used market ids.
 */
package com.garraro.android.core.modules.searchData

interface UpdateSearchMarketInfo {

    fun onNewSearchMarketId(marketId: Long?)

    fun setLastUsedSearchMarketId(marketId: Long?)

    fun setLastUsedBusinessMarketId(marketId: Long?)
}
