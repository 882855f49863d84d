package com.garraro.android.core.listingdetails.compose.marketInsights

import com.garraro.android.core.listingdetails.viewmodel.MarketData

/**
 * Content type provider for the market insights list items.
 */
class ItemContentTypeProvider(
    private val items: List<MarketData>
) : Function1<Int, Any?> {
    /**
     * Every position yields null, so all items share one content type.
     */
    override fun invoke(position: Int): Any? {
        // An out-of-range position still throws here, although the result never depends on it.
        val data = items[position]
        // every item has a null content type
        return null
    }
}
