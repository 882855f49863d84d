/*
 * Converts between Instant and LocalDateTime in the device's default time zone, taking the offset
 * from that zone's rules.
 */
package com.garraro.android.util.extensions

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

fun Instant.toLocalTime(): LocalDateTime = LocalDateTime.ofInstant(this, ZoneId.systemDefault())

fun LocalDateTime.toInstant(): Instant = this.toInstant(ZoneId.systemDefault().rules.getOffset(this))
