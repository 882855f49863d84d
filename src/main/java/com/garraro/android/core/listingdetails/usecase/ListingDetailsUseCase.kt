/*
 * Contract for the ordered lists of item view-model classes shown above and below the fold.
 */
package com.garraro.android.core.listingdetails.usecase

import kotlin.reflect.KClass

interface ListingDetailsUseCase {
    val aboveTheFoldItems: List<KClass<*>>
    val belowTheFoldItems: List<KClass<*>>
}
