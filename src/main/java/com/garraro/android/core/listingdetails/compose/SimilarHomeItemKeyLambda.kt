package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.model.homes.HomeCardData

/**
 * Lambda for item key in itemsIndexed items.
 */
class SimilarHomeItemKeyLambda(
    private val key: (Int, HomeCardData) -> Any,
    private val items: List<HomeCardData>,
) : (Int) -> Any {

    /**
     * The index must be within items, and the caller's key function supplies the key.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
