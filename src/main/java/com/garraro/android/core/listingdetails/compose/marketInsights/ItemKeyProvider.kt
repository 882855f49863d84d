package com.garraro.android.core.listingdetails.compose.marketInsights

import com.garraro.android.core.listingdetails.viewmodel.MarketData

/**
 * Maps a list position to the key computed from its index and market data item.
 */
class ItemKeyProvider(
    private val key: (Int, MarketData) -> Any,
    private val items: List<MarketData>
) : Function1<Int, Any> {
    override fun invoke(position: Int): Any {
        // Position must be a valid index into items; out-of-range positions throw before key runs.
        val data = items[position]
        return key(position, data)
    }
}
