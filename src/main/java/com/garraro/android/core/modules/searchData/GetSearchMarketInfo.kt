/*
 * Exposes the last used search market id, business market id and market name, each nullable.
 */
package com.garraro.android.core.modules.searchData

interface GetSearchMarketInfo {

    val lastUsedSearchMarketId: Long?

    val lastUsedBusinessMarketId: Long?

    val lastUsedMarketName: String?
}
