/*
 * Formats TemporalAccessor values as display strings using fixed patterns and a localized short
 * time. Pattern formatters are created lazily on first use and then shared by the extension
 * functions. Composite formats join the day and time outputs. asShortTime drops the minutes when
 * they are zero.
 */
@file:JvmName("DateTimeFormatKt")

package com.garraro.android.core.util.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor

/**
 * Each lazy formatter is built once on first access. ofPattern then fixes the default locale in
 * effect at that moment.
 */
private val BASIC_DATE: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("MMM d, yyyy")
}

private val DAY: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("EEEE, MMMM d")
}

private val DAY_SHORT_MONTH: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("EEEE MMM d")
}

private val SHORT_DAY: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("EEE, MMM d")
}

private val MONTH_DAY: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("MMM d")
}

private val DAY_AND_YEAR: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")
}

private val DAY_AND_TIME: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("EEEE, MMMM d, h:mma")
}

private val SHORT_DAY_AND_TIME: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("EEE, MMM d, h:mm a")
}

private val TIME: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("h:mm a")
}

private val HOUR_AMPM: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("h a")
}

private val HOUR_AMPM_NO_SPACE: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("ha")
}

private val FULL_DATE_WITH_TIME: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("MM-dd-yyyy hh:mm:ss a z")
}

/**
 * LocalDateTime holds no zone, so the system zone is attached again for the "z" field of the full
 * pattern.
 */
fun epochMilliToLocalDateTimeString(timeInEpochMilli: Long): String {
    val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeInEpochMilli), ZoneId.systemDefault())
    return time.asFullDateWithTime(ZoneId.systemDefault())
}

/**
 * Builds a new formatter on every call, so an invalid pattern fails only at call time.
 */
fun TemporalAccessor.format(pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(this)

fun TemporalAccessor.asBasicDate(): String = BASIC_DATE.format(this)

fun TemporalAccessor.asDay(): String = DAY.format(this)

fun TemporalAccessor.asDayShortMonth(): String = DAY_SHORT_MONTH.format(this)

fun TemporalAccessor.asShortDay(): String = SHORT_DAY.format(this)

fun TemporalAccessor.asMonthDay(): String = MONTH_DAY.format(this)

fun TemporalAccessor.asDayAndYear(): String = DAY_AND_YEAR.format(this)

/**
 * Joins the long day with the localized short time. An input without date fields throws.
 */
fun TemporalAccessor.asDayAndTime(): String = "${asDay()}, ${asTime()}"

fun TemporalAccessor.asShortDayAndTime(): String = SHORT_DAY_AND_TIME.format(this)

fun TemporalAccessor.asShortDayAtTime(): String = "${asShortDay()} at ${asTime()}"

/**
 * A localized formatter is created per call, so it follows the current default locale.
 */
fun TemporalAccessor.asTime(): String = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(this)

fun TemporalAccessor.asHour(): String = HOUR_AMPM.format(this)

fun TemporalAccessor.asHourNoSpace(): String = HOUR_AMPM_NO_SPACE.format(this)

/**
 * Example: 15:00 gives "3 PM" and 15:20 gives the localized time. An input lacking minute-of-hour
 * also falls back to the hour format.
 */
fun TemporalAccessor.asShortTime(): String {
    val hasMinute = this.isSupported(ChronoField.MINUTE_OF_HOUR) && this.get(ChronoField.MINUTE_OF_HOUR) > 0
    return if (hasMinute) this.asTime() else this.asHour()
}

/**
 * withZone supplies the zone that the "z" field needs when the input has none.
 */
fun TemporalAccessor.asFullDateWithTime(zone: ZoneId): String = FULL_DATE_WITH_TIME.withZone(zone).format(this)
