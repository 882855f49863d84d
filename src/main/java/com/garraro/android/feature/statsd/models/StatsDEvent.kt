/*
 * Holds an identified event's start instant and optional end instant.
 */
package com.garraro.android.feature.statsd.models

import java.time.Instant

data class StatsDEvent(
    val id: String,
    val startInstant: Instant,
    val endInstant: Instant? = null
) {

    /**
     * Returns null without an end; otherwise end minus start in milliseconds, e.g. 1250 - 1000 =
     * 250.
     */
    public fun getTimeDiffMS(): Long? {
        return endInstant?.let { et ->
            return@let et.toEpochMilli() - startInstant.toEpochMilli()
        }
    }

}
