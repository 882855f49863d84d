/*
 * Holds a created tour result and whether it is a video tour, for caching.
 */
package com.garraro.android.feature.tourConfirmation

import com.garraro.android.model.tours.CreateTourV4Result

data class TourConfirmationCacheData(
    val createTourV4Result: CreateTourV4Result,
    val isVideoTour: Boolean
)
