package com.garraro.android.core.util.extensions

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

/**
 * Extension function for getting [ZonedDateTime] class from [Date] object.
 *
 * @param zone The ZoneId that you want to represent - defaults to system default time zone
 */
fun Date.toZonedDateTime(zone: ZoneId = ZoneId.systemDefault()): ZonedDateTime {
    // Date.time is epoch milliseconds, so the instant is unchanged and the zone only affects the
    // field values.
    val instant = Instant.ofEpochMilli(this.time)
    return ZonedDateTime.ofInstant(instant, zone)
}
