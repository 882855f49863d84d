/*
 * Turns a past moment into a relative age label by checking the elapsed time against a ladder of
 * thresholds. The result is either a fixed singular phrase or a count formatted into a pattern
 * from the supplied config. The LocalDateTime variant converts to an Instant and reuses the same
 * ladder.
 */
package com.garraro.android.util.extensions

import com.garraro.android.feature.ldp.configs.TimeFormatConfig

import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Months and years are fixed day counts, so their boundaries and counts only approximate calendar
 * lengths.
 */
const val ONE_MONTH_IN_DAYS = 30L
const val ONE_WEEK_IN_DAYS = 7L
const val ONE_YEAR_IN_DAYS = 365L

fun Instant.toLastChecked(
    timeFormatConfig: TimeFormatConfig
): String {
    val now = Instant.now()
    // Branches are checked top down and isAfter is strict, so an age of exactly 60 seconds falls
    // through to oneMinute, while future moments land in justNow.
    return when {
        this.isAfter(now.minus(60, ChronoUnit.SECONDS)) -> timeFormatConfig.justNow
        this.isAfter(now.minus(90, ChronoUnit.SECONDS)) -> timeFormatConfig.oneMinute
        this.isAfter(now.minus(1, ChronoUnit.HOURS)) -> {
            // until truncates, e.g. 45 minutes 50 seconds ago formats 45.
            String.format(
                timeFormatConfig.minutes,
                this.until(now, ChronoUnit.MINUTES)
            )
        }

        this.isAfter(now.minus(2, ChronoUnit.HOURS)) -> timeFormatConfig.oneHour
        this.isAfter(now.minus(1, ChronoUnit.DAYS)) -> {
            String.format(
                timeFormatConfig.hours,
                this.until(now, ChronoUnit.HOURS)
            )
        }

        this.isAfter(now.minus(2, ChronoUnit.DAYS)) -> timeFormatConfig.oneDay
        this.isAfter(now.minus(ONE_WEEK_IN_DAYS, ChronoUnit.DAYS)) -> {
            String.format(
                timeFormatConfig.days,
                this.until(now, ChronoUnit.DAYS)
            )
        }

        this.isAfter(now.minus(2 * ONE_WEEK_IN_DAYS, ChronoUnit.DAYS)) -> timeFormatConfig.oneWeek
        // Reached only for ages from 14 to 30 days; e.g. 20 days gives 20 / 7 = 2.
        this.isAfter(now.minus(ONE_MONTH_IN_DAYS, ChronoUnit.DAYS)) -> {
            String.format(
                timeFormatConfig.weeks,
                (this.until(now, ChronoUnit.DAYS).div(ONE_WEEK_IN_DAYS).toInt())
            )
        }

        this.isAfter(now.minus(2 * ONE_MONTH_IN_DAYS, ChronoUnit.DAYS)) -> timeFormatConfig.oneMonth
        // Covers 60 to 365 days; e.g. 100 days gives 100 / 30 = 3.
        this.isAfter(now.minus(ONE_YEAR_IN_DAYS, ChronoUnit.DAYS)) -> {
            String.format(
                timeFormatConfig.months,
                (this.until(now, ChronoUnit.DAYS).div(ONE_MONTH_IN_DAYS).toInt())
            )
        }

        // Ages of 730 days or more fall through to overAYear.
        this.isAfter(now.minus(2 * ONE_YEAR_IN_DAYS, ChronoUnit.DAYS)) -> timeFormatConfig.oneYear
        else -> timeFormatConfig.overAYear
    }
}

fun LocalDateTime.toLastChecked(
    timeFormatConfig: TimeFormatConfig
): String {
    return this.toInstant().toLastChecked(timeFormatConfig)
}
