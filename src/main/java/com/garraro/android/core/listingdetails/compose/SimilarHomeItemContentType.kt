package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.model.homes.HomeCardData

/**
 * A content type provider that returns null for every item.
 */
private class SimilarHomeItemContentType(
    private val items: List<HomeCardData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // This lookup throws for an index outside items before null is returned. Every item shares
        // the same null content type.
        items[index]
        return null
    }
}
