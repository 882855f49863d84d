/*
 * Holds one tour checkout's state as a single data class, which TourCheckoutCacheUseCase writes
 * and reads back whole under one cache key.
 */
package com.garraro.android.core.feature.multisteptourcheckout

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.model.tours.TourListAddResult
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import java.time.Instant

data class TourCheckoutCacheData(
    val propertyId: Long,
    val listingId: Long,
    val startDate: Instant,
    val startTime: Instant?,
    val tourType: BrokerageTourType,
    val availableBinTourDays: AvailableBinTourDays,
    val tourListAddResult: TourListAddResult,
    val binTimesHaveBeenFilledOut: Boolean,
    val likelyUnderContractType: String,
    val supportPhoneNumber: String
) {
    /**
     * Computed on each access from tourListAddResult rather than stored, so it cannot drift from
     * the add result.
     */
    val cartIds: List<Long> get() = tourListAddResult.addedCartItemIds
}
