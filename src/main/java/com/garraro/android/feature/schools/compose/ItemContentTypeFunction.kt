package com.garraro.android.feature.schools.compose

import com.garraro.android.listingdetails.viewmodel.SchoolGranularRating

class ItemContentTypeFunction(private val items: List<SchoolGranularRating>) :
    Function1<Int, Any?> {
    // Items have no content type; the item is only looked up.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here, as in ItemKeyFunction.
        items[index]
        return null
    }
}
