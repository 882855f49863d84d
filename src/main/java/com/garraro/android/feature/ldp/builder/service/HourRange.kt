/*
 * Holds a start and end time as plain, unparsed strings.
 */
package com.garraro.android.feature.ldp.builder.service

data class HourRange(
    val startTime: String,
    val endTime: String
)
