package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.model.homes.HomeCardData

/**
 * A key provider for [LazyListScope.itemsIndexed] that delegates to the provided lambda.
 */
private class SimilarHomeItemKey(
    private val key: (index: Int, listingData: HomeCardData) -> Any,
    private val items: List<HomeCardData>
) : (Int) -> Any {
    /**
     * Lazy list keys must be unique per item. The lambda gets both index and item to build one.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
