/*
 * Holds a start and end time pair as two plain strings.
 */
package com.garraro.android.core.feature.ldp.builder.service

data class HourRange(
    val startTime: String,
    val endTime: String
)
