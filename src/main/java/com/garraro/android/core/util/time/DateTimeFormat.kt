/*
 * Gives Java callers static entry points that forward to the TemporalAccessor extension
 * formatters, plus Int converters from hours or days to milliseconds.
 */
package com.garraro.android.core.util.time

import java.time.temporal.TemporalAccessor

/**
 * DateTime formatting helpers with static entry points for Java callers
 */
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
     * Derived from hoursToMs: 1 gives 86,400,000. Int arithmetic means results fit only up to 24
     * days.
     */
    @JvmStatic
    fun Int.daysToMs(): Int = hoursToMs() * 24

    /**
     * 2 gives 2 * 3,600,000 = 7,200,000.
     */
    @JvmStatic
    fun Int.hoursToMs(): Int = 1000 * 60 * 60 * this
}
