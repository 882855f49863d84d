/*
 * Cache key for one tour type of one rental, compared by value.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals

import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType

data class TourDateInfoCacheKey(
    val rentalsId: String,
    val tourType: RentalsTourType
)
