/*
 * Pairs a created tour result with whether it is a video tour.
 */
package com.garraro.android.core.feature.tourConfirmation

import com.garraro.android.core.model.tours.CreateTourV4Result

data class TourConfirmationCacheData(
    val createTourV4Result: CreateTourV4Result,
    val isVideoTour: Boolean
)
