/*
 * Provides the current instant and epoch milliseconds, read fresh on every property access.
 */
package com.garraro.android.core.util.time

import java.time.Instant
import javax.inject.Inject

class InstantUtil @Inject constructor() {
    val now: Instant get() = Instant.now()
    val nowInEpochMilli: Long get() = now.toEpochMilli()
}
