/*
 * Converts a domain TourTime into the display model used for date and time picking, rendering the
 * clock time in a caller-supplied zone.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.multisteptourcheckout.uiModels.BinData
import com.garraro.android.feature.tourCheckout.brokerage.pickDateTime.BtcTourTimeDisplayModel

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

fun TourTime.toBtcTourTimeDisplayModel(timeZone: ZoneId): BtcTourTimeDisplayModel {
    val timeLocal = date.atZone(timeZone).toLocalTime()
    // When binAgent is null, the agent id falls back to 1L. The other bin fields are copied as
    // they are, including nulls.
    val binData = BinData(binAgent?.id ?: 1L, binTourDuration, binPriorityType, binBatchName, binBatchNum)
    // The Date keeps the same epoch milliseconds as the instant. The lowercase call turns
    // "AM"/"PM" into "am"/"pm". isBookItNow is true only for the BOOK_IT_NOW availability type.
    return BtcTourTimeDisplayModel(
        date = Date(date.toEpochMilli()),
        time = timeLocal.format(DateTimeFormatter.ofPattern("h:mm a")).lowercase(),
        isBookItNow = availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW,
        binData = binData
    )
}
