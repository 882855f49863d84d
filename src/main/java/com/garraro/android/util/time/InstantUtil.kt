/*
 * Gives the current instant and its epoch milliseconds, read fresh on each access.
 */
package com.garraro.android.util.time

import java.time.Instant

import javax.inject.Inject

class InstantUtil @Inject constructor() {

    val now: Instant
        get() = Instant.now()

    val nowInEpochMilli: Long
        get() = now.toEpochMilli()

}
