package com.garraro.android.core.util.extensions

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Converts an absolute instant in time to the equivalent time in the system default zone.
 *
 * See [Instant.atZone]
 */
fun Instant.toLocalTime(): LocalDateTime = LocalDateTime.ofInstant(this, ZoneId.systemDefault())

/**
 * Converts a date and time without time zone information into an instant.
 *
 * See [LocalDateTime.toInstant]
 */
fun LocalDateTime.toInstant(): Instant {
    val zoneId = ZoneId.systemDefault()
    // For a local time in a DST gap or overlap, this uses the offset in effect before the
    // transition.
    val offset = zoneId.rules.getOffset(this)
    return this.toInstant(offset)
}
