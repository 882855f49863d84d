/*
 * Maps a domain TourTime to the pick-date-time display model: the instant becomes a Date, its
 * clock time is formatted in a given zone, and the book-it-now fields are packed into BinData.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.util

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BinData
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcTourTimeDisplayModel
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Only localTime depends on timeZone. For example, 17:30 UTC in a zone at UTC-7 formats as "10:30
 * am", with the am/pm marker lowercased. BinData is built even when isBin is false, and a missing
 * binAgent falls back to id 1L.
 */
fun TourTime.toBtcTourTimeDisplayModel(timeZone: ZoneId): BtcTourTimeDisplayModel =
    BtcTourTimeDisplayModel(
        date = Date(date.toEpochMilli()),
        localTime = date.atZone(timeZone).toLocalTime().format(DateTimeFormatter.ofPattern("h:mm a"))
            .lowercase(Locale.ROOT),
        isBin = availabilityType == TourTimeAvailabilityType.BOOK_IT_NOW,
        binDate = BinData(
            binAgent?.id ?: 1L,
            binTourDuration,
            binPriorityType,
            binBatchName,
            binBatchNum
        )
    )
