/*
 * Converts a domain TourTime into the display model used by the date-time picker, showing its time
 * in a given zone and copying its BIN details.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcfTourTimeDisplayModel
import com.garraro.android.feature.multisteptourcheckout.uiModels.BinData
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

fun TourTime.toBtcfTourTimeDisplayModel(timeZone: ZoneId): BtcfTourTimeDisplayModel {
    // Example: an instant at 21:30 UTC with a UTC-7 zone gives a local time of 14:30, which the
    // pattern formats as "2:30 pm" after lowercasing.
    val installedTimeZoneTourTime = this.date.atZone(timeZone).toLocalTime()
    // The time is bookable only for BOOK_IT_NOW availability, and a missing BIN agent yields agent
    // id 1.
    return BtcfTourTimeDisplayModel(
        timeMillis = Date(this.date.toEpochMilli()),
        time = installedTimeZoneTourTime.format(DateTimeFormatter.ofPattern("h:mm a"))
            .lowercase(),
        isBookable = availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW,
        binData = BinData(
            binAgentId = this.binAgent?.id ?: 1L,
            binTourDuration = this.binTourDuration,
            binPriorityType = this.binPriorityType,
            binBatchName = this.binBatchName,
            binBatchNum = this.binBatchNum
        )
    )
}
