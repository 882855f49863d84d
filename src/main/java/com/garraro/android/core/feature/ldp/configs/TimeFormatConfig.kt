/*
 * Holds the fourteen display strings for time phrasing, from just now through over a year, plus
 * one for a null time. The primary constructor takes each string directly, while the secondary one
 * fills every field from the app's string resources through a Context.
 */
package com.garraro.android.core.feature.ldp.configs

import android.content.Context
import com.garraro.android.core.R

/**
 * Configuration for string resources to be used in TimeFormat
 *
 * @param context [Context] for use in retrieving string resources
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
     * Resolves each string once, with the Context's locale and configuration at that moment, so a
     * later locale change needs a new instance; as a data class, two instances are equal when all
     * fourteen strings match.
     */
    constructor(context: Context) : this(
        justNow = context.getString(R.string.time_config_just_now),
        oneMinute = context.getString(R.string.time_config_one_minute),
        minutes = context.getString(R.string.time_config_minutes),
        oneHour = context.getString(R.string.time_config_one_hour),
        hours = context.getString(R.string.time_config_hours),
        oneDay = context.getString(R.string.time_config_one_day),
        days = context.getString(R.string.time_config_days),
        oneWeek = context.getString(R.string.time_config_one_week),
        weeks = context.getString(R.string.time_config_weeks),
        oneMonth = context.getString(R.string.time_config_one_month),
        months = context.getString(R.string.time_config_months),
        oneYear = context.getString(R.string.time_config_one_year),
        overAYear = context.getString(R.string.time_config_over_a_year),
        nullTime = context.getString(R.string.time_config_null_time)
    )
}
