package com.garraro.android.rx.util

/**
 * TimingData is the data class used to save the timestamps and duration data of specific events
 */
data class TimingData(val startTimestampMillis: Long, val endTimestampMillis: Long, val durationMillis: Long = endTimestampMillis - startTimestampMillis)
