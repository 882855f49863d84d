/*
 * Formats java.time values as fixed display strings and converts day and hour counts to
 * milliseconds. Each pattern is built once as a private top-level DateTimeFormatter and wrapped by
 * a TemporalAccessor extension. The DateTimeFormat object repeats those extensions as @JvmStatic
 * functions so Java callers can use them as static methods.
 */
package com.garraro.android.util.time

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

object DateTimeFormat {

    @JvmStatic
    fun asDay(temporal: TemporalAccessor): String = temporal.asDay()

    @JvmStatic
    fun asShortDay(temporal: TemporalAccessor): String = temporal.asShortDay()

    @JvmStatic
    fun asDayAndYear(temporal: TemporalAccessor): String = temporal.asDayAndYear()

    @JvmStatic
    fun asDayAndTime(temporal: TemporalAccessor): String = temporal.asDayAndTime()

    @JvmStatic
    fun asShortDayAndTime(temporal: TemporalAccessor): String = temporal.asShortDayAndTime()

    @JvmStatic
    fun asShortDayAtTime(temporal: TemporalAccessor): String = temporal.asShortDayAtTime()

    @JvmStatic
    fun asTime(temporal: TemporalAccessor): String = temporal.asTime()

    @JvmStatic
    fun asHour(temporal: TemporalAccessor): String = temporal.asHour()

    /**
     * @return the given number of days in milliseconds.
     */
    @JvmStatic
    fun Int.daysToMs(): Int {
        // Builds on hoursToMs. Int arithmetic stays exact only up to 24 days, since 24 ×
        // 86,400,000 = 2,073,600,000 and 25 days would pass Int.MAX_VALUE.
        return hoursToMs() * 24
    }

    /**
     * @return the given number of hours in milliseconds.
     */
    @JvmStatic
    fun Int.hoursToMs(): Int {
        // Exact only up to 596 hours, since 596 × 3,600,000 = 2,145,600,000.
        return this * 60 * 60 * 1000
    }

}

/**
 * Each pattern uses the default locale captured when its formatter is created. Formatting a value
 * that lacks a needed field throws; for example, an Instant or a LocalTime has no month or day of
 * week.
 */
private val asDay = DateTimeFormatter.ofPattern("EEEE, MMMM d")

fun TemporalAccessor.asDay(): String = asDay.format(this)

private val asShortDay = DateTimeFormatter.ofPattern("MMM d")

fun TemporalAccessor.asShortDay(): String = asShortDay.format(this)

private val asDayAndYear = DateTimeFormatter.ofPattern("EEEE, MMMM d, y")

fun TemporalAccessor.asDayAndYear(): String = asDayAndYear.format(this)

private val asDayAndTime = DateTimeFormatter.ofPattern("EEEE, MMMM d, h:mm a")

fun TemporalAccessor.asDayAndTime(): String = asDayAndTime.format(this)

private val asShortDayAndTime = DateTimeFormatter.ofPattern("MMM d, h:mm a")

fun TemporalAccessor.asShortDayAndTime(): String = asShortDayAndTime.format(this)

private val asShortDayAtTime = DateTimeFormatter.ofPattern("MMM d 'at' h:mm a")

fun TemporalAccessor.asShortDayAtTime(): String = asShortDayAtTime.format(this)

/**
 * Uses a 12-hour clock with a marker, so 14:05 renders as "2:05 PM" under an English locale.
 */
private val asTime = DateTimeFormatter.ofPattern("h:mm a")

fun TemporalAccessor.asTime(): String = asTime.format(this)

private val asHour = DateTimeFormatter.ofPattern("h")

fun TemporalAccessor.asHour(): String = asHour.format(this)
