package com.garraro.android.core.util.extensions

import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Converts [Instant] to [String] to be displayed on UI
 *
 * @param[timeFormatConfig] Necessary configuration when grouping and displaying format
 *
 * @return [String]
 */
fun Instant.toLastChecked(timeFormatConfig: TimeFormatConfig): String {
    val now = Instant.now()

    // Branches are checked from newest to oldest and the first match wins. An instant in the
    // future also falls into justNow.
    return when {
        this.isAfter(now.minus(60, ChronoUnit.SECONDS)) -> timeFormatConfig.justNow
        // Covers ages from 60 to under 90 seconds.
        this.isAfter(now.minus(90, ChronoUnit.SECONDS)) -> timeFormatConfig.oneMinute
        // until truncates, so an age of 45 minutes 50 seconds formats as 45.
        this.isAfter(now.minus(1, ChronoUnit.HOURS)) ->
            timeFormatConfig.minutes.format(this.until(now, ChronoUnit.MINUTES))

        this.isAfter(now.minus(2, ChronoUnit.HOURS)) -> timeFormatConfig.oneHour
        this.isAfter(now.minus(1, ChronoUnit.DAYS)) ->
            timeFormatConfig.hours.format(this.until(now, ChronoUnit.HOURS))

        this.isAfter(now.minus(2, ChronoUnit.DAYS)) -> timeFormatConfig.oneDay
        this.isAfter(now.minus(ONE_WEEK_IN_DAYS, ChronoUnit.DAYS)) ->
            timeFormatConfig.days.format(this.until(now, ChronoUnit.DAYS))

        this.isAfter(now.minus(2 * ONE_WEEK_IN_DAYS, ChronoUnit.DAYS)) -> timeFormatConfig.oneWeek
        // Whole days divided by 7, truncated. For example, 20 days gives 2.
        this.isAfter(now.minus(ONE_MONTH_IN_DAYS, ChronoUnit.DAYS)) ->
            timeFormatConfig.weeks.format(
                (this.until(
                    now,
                    ChronoUnit.DAYS
                ) / ONE_WEEK_IN_DAYS).toInt()
            )

        this.isAfter(now.minus(2 * ONE_MONTH_IN_DAYS, ChronoUnit.DAYS)) -> timeFormatConfig.oneMonth
        // Whole days divided by 30, truncated. For example, 100 days gives 3.
        this.isAfter(now.minus(ONE_YEAR_IN_DAYS, ChronoUnit.DAYS)) ->
            timeFormatConfig.months.format(
                (this.until(
                    now,
                    ChronoUnit.DAYS
                ) / ONE_MONTH_IN_DAYS).toInt()
            )

        // Beyond 730 days the result is always overAYear.
        this.isAfter(now.minus(2 * ONE_YEAR_IN_DAYS, ChronoUnit.DAYS)) -> timeFormatConfig.oneYear
        else -> timeFormatConfig.overAYear
    }
}

/**
 * Converts [LocalDateTime] to [String] to be displayed on UI
 *
 * @param[timeFormatConfig] Necessary configuration when grouping and displaying format
 *
 * @return [String]
 */
fun LocalDateTime.toLastChecked(timeFormatConfig: TimeFormatConfig): String =
    this.toInstant().toLastChecked(timeFormatConfig)

/**
 * Length of one month in Days
 *
 * NOTICE
 * This is just to make grouping easier, so keep in mind that it's not used for actual calculation.
 */
const val ONE_MONTH_IN_DAYS = 30L

/**
 * Length of one week in Days
 */
const val ONE_WEEK_IN_DAYS = 7L

/**
 * Length of one year in Days
 *
 * NOTICE
 * This is just to make grouping easier, so keep in mind that it's not used for actual calculation.
 */
const val ONE_YEAR_IN_DAYS = 365L
