/*
 * Holds localized phrases for relative times, from just now to over a year, plus one for a missing
 * time. The secondary constructor fills every field from Android string resources.
 */
package com.garraro.android.feature.ldp.configs

import android.content.Context

import com.garraro.android.R

/**
 * Minute through month each have a singular and a plural field; year has only oneYear and
 * overAYear.
 */
data class TimeFormatConfig(
    val justNow: String,
    val oneMinute: String,
    val minutes: String,
    val oneHour: String,
    val hours: String,
    val oneDay: String,
    val days: String,
    val oneWeek: String,
    val weeks: String,
    val oneMonth: String,
    val months: String,
    val oneYear: String,
    val overAYear: String,
    val nullTime: String
) {
    /**
     * Arguments bind by position and all are Strings, so reordering parameters or these calls
     * swaps phrases without a compile error.
     */
    constructor(context: Context) : this(
        context.getString(R.string.time_config_just_now),
        context.getString(R.string.time_config_one_minute),
        context.getString(R.string.time_config_minutes),
        context.getString(R.string.time_config_one_hour),
        context.getString(R.string.time_config_hours),
        context.getString(R.string.time_config_one_day),
        context.getString(R.string.time_config_days),
        context.getString(R.string.time_config_one_week),
        context.getString(R.string.time_config_weeks),
        context.getString(R.string.time_config_one_month),
        context.getString(R.string.time_config_months),
        context.getString(R.string.time_config_one_year),
        context.getString(R.string.time_config_over_a_year),
        context.getString(R.string.time_config_null_time)
    )
}
