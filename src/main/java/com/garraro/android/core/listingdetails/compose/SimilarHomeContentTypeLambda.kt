package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.model.homes.HomeCardData

/**
 * Lambda for content type in itemsIndexed items (no type).
 */
class SimilarHomeContentTypeLambda(
    private val items: List<HomeCardData>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Every item gets a null content type, but an out-of-range index still throws.
        items[index]
        return null
    }
}
