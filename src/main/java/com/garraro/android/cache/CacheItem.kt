package com.garraro.android.cache

import java.time.Instant

/**
 * A class that serves as a wrapper for items that are being cached.
 *
 * All cache items will have a time stamp and a parameterized item being cached
 */
data class CacheItem<T>(
    val timeStamp: Instant = Instant.now(),
    val item: T
)
