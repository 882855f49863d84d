package com.garraro.android.core.feature.multisteptourcheckout.rentals

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourDateInfo
import java.time.Instant

/**
 * An in-memory, **short-term cache** for tour date information.
 *
 * This class implements a simple time-to-live (TTL) cache. It stores a map of
 * tour dates and times and treats them as invalid once the expiration period
 * has passed since the last write.
 *
 * @param expirationMsec The duration in milliseconds for which an item in the
 * cache is considered valid.
 */
class TourDateInfoShortTermCache(private val expirationMsec: Long) : SimpleCache<TourDateInfoCacheKey, RentalsTourDateInfo> {
    /**
     * One timestamp covers every key, so any set extends the lifetime of all stored entries.
     */
    private var timestamp = 0L
    private val tourDateInfoMap = mutableMapOf<TourDateInfoCacheKey, RentalsTourDateInfo>()

    override fun get(key: TourDateInfoCacheKey): RentalsTourDateInfo? {
        // Inclusive check: with expirationMsec 60000, a read exactly 60000 ms after the last set
        // still hits.
        val valid = Instant.now().toEpochMilli() - timestamp <= expirationMsec
        return if (valid) {
            tourDateInfoMap[key]
        } else {
            null
        }
    }

    override fun set(key: TourDateInfoCacheKey, value: RentalsTourDateInfo) {
        tourDateInfoMap[key] = value
        timestamp = Instant.now().toEpochMilli()
    }
}
