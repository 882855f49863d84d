package com.garraro.android.core.feature.multisteptourcheckout.rentals

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType

/**
 * A key for caching tour date information.
 *
 * This data class identifies a specific set of tour times. It is composed of
 * the rental ID and the type of tour.
 *
 * @property rentalsId The unique identifier of the rental property.
 * @property tourType The type of tour for which the dates are being requested.
 */
data class TourDateInfoCacheKey(
    val rentalsId: String,
    val tourType: RentalsTourType
)
