package com.garraro.android.core.feature.multisteptourcheckout

import com.garraro.android.core.feature.ldp.builder.service.CustomerConversionInfoDTO
import io.reactivex.rxjava3.core.Single

/**
 * Short-lived cache of [CustomerConversionInfoDTO] requests keyed by a long ID.
 *
 * Entries stay valid for [cacheDurationMillis]; finding an expired entry clears the whole cache.
 */
internal class MarketCustomerConversionInfoCache {

    /**
     * The cache holds the Single itself, not its emitted value, paired with the time it was put.
     */
    private val cache = mutableMapOf<Long, Pair<Single<CustomerConversionInfoDTO>, Long>>()
    private val cacheDurationMillis = 3000L

    fun get(key: Long): Single<CustomerConversionInfoDTO>? {
        val (single, timestamp) = cache[key] ?: return null
        // Example: put at 1000 ms, get at 3999 ms returns the entry; get at 4000 ms is a miss.
        return if (System.currentTimeMillis() - timestamp < cacheDurationMillis) {
            single
        } else {
            // Unexpired entries for other keys are dropped too.
            cache.clear() // entry expired — clear and treat as miss
            null
        }
    }

    fun put(key: Long, value: Single<CustomerConversionInfoDTO>) {
        cache[key] = value to System.currentTimeMillis()
    }

    fun remove(key: Long) {
        cache.remove(key)
    }

    fun clear() {
        cache.clear()
    }
}
