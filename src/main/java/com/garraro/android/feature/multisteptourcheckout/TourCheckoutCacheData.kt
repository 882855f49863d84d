/*
 * Bundles the values for one tour checkout: property and listing ids, the start date with an
 * optional time, the tour type, available bin tour days, the cart add result, a bin-times flag and
 * support details.
 */
package com.garraro.android.feature.multisteptourcheckout

import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.model.tours.TourListAddResult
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
     * Recomputed from tourListAddResult on every access, so it always matches that result; it is
     * not a constructor property and takes no part in equals, hashCode or copy.
     */
    val cartIds: List<Long>
        get() = tourListAddResult.addedCartItemIds
}
