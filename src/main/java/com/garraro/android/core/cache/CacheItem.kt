/*
 * Pairs a value with a timestamp that defaults to construction time.
 */
package com.garraro.android.core.cache

import java.time.Instant

data class CacheItem<T>(
    val timeStamp: Instant = Instant.now(),
    val item: T
)
