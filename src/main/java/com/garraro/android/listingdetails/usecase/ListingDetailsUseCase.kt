/*
 * Contract for supplying an ordered list of item classes.
 */
package com.garraro.android.listingdetails.usecase

import kotlin.reflect.KClass

interface ListingDetailsUseCase {
    val items: List<KClass<*>>
}
