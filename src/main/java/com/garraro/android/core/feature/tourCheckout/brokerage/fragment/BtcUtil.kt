/*
 * Converts a domain tour time into the display model for picking a brokerage tour time.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BinData
import com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

fun TourTime.toBtcTourTimeDisplayModel(timeZone: ZoneId): BtcTourTimeDisplayModel {
	// Only the displayed text depends on timeZone; for example, 14:05 in that zone becomes "2:05
	// pm", while localTime keeps the same instant.
	val time = date.atZone(timeZone).toLocalTime()
	// binAgentId falls back to 1 when binAgent is null; the other bin fields are copied unchanged.
	return BtcTourTimeDisplayModel(
		localTime = Date(date.toEpochMilli()),
		time = time.format(DateTimeFormatter.ofPattern("h:mm a")).lowercase(),
		bookItNow = availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW,
		binData = BinData(
			binAgentId = binAgent?.id ?: 1L,
			binTourDuration = binTourDuration,
			binPriorityType = binPriorityType,
			binBatchName = binBatchName,
			binBatchNum = binBatchNum
		)
	)
}
