/*
 * Adapts a key selector that takes an index and a rating into a function that takes only the
 * index.
 */
package com.garraro.android.feature.schools.compose

import com.garraro.android.listingdetails.viewmodel.SchoolGranularRating

class ItemKeyFunction(
    private val key: (Int, SchoolGranularRating) -> Any?,
    private val items: List<SchoolGranularRating>
) : Function1<Int, Any?> {
    /**
     * This throws if index is outside items.
     */
    override fun invoke(index: Int) = key(index, items[index])
}
