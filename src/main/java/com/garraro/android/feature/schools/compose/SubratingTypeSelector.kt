/*
 * Maps an indexed rating to its schoolGranularRatingType and ignores the index.
 */
package com.garraro.android.feature.schools.compose

import com.garraro.android.listingdetails.viewmodel.SchoolGranularRating

internal object SubratingTypeSelector : Function2<Int, SchoolGranularRating, Any?> {
    override fun invoke(index: Int, item: SchoolGranularRating): Any = item.schoolGranularRatingType
}
