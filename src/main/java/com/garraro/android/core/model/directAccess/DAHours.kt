/*
 * Holds one day's opening and closing times, 8:00 to 20:00 by default. It can turn either time
 * into a Date on a given day in a zone, or into lowercase display text.
 */
package com.garraro.android.core.model.directAccess

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

data class DAHours(
	val openTime: LocalTime = LocalTime.of(8,0,0),
	val closeTime: LocalTime = LocalTime.of(20,0,0)
) {

	/**
	 * Lazy, so the formatter is built only when first needed. With the default locale, the pattern
	 * turns 20:00 into "8:00 PM", which callers then lowercase to "8:00 pm".
	 */
	private val hourFormatter: DateTimeFormatter by lazy {
		DateTimeFormatter.ofPattern("h:mm a")
	}

	/**
	 * The zone defaults to the device's zone, so the same date and time give different instants on
	 * devices set to other zones.
	 */
	fun getOpenTimeForFutureDate(localDate: LocalDate, zoneId: ZoneId = ZoneId.systemDefault()) : Date {
		return getDate(localDate, openTime, zoneId)
	}

	fun getCloseTimeForFutureDate(localDate: LocalDate, zoneId: ZoneId = ZoneId.systemDefault()) : Date {
		return getDate(localDate, closeTime, zoneId)
	}

	fun getOpenTimeString(): String {
		return openTime.format(hourFormatter).lowercase()
	}

	fun getCloseTimeString(): String {
		return closeTime.format(hourFormatter).lowercase()
	}

	/**
	 * If the time falls in a daylight-saving gap, atZone moves it later by the length of the gap.
	 */
	private fun getDate(date: LocalDate, time: LocalTime, zoneId: ZoneId) : Date {
		return Date.from(date.atTime(time).atZone(zoneId).toInstant())
	}
}
