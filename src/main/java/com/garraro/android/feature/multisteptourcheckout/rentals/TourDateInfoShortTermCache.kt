package com.garraro.android.feature.multisteptourcheckout.rentals

import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourDateInfo
import java.time.Instant

/**
 * A simple cache that does two things:
 * 1. Stores up to one item per tour type per rentalsId
 * 2. Returns nothing once the expiration period since the last set has passed
 */
class TourDateInfoShortTermCache(
    private val expirationMsec: Long
): SimpleCache<TourDateInfoCacheKey, RentalsTourDateInfo> {
    /**
     * Entries are never removed; expired ones stay until overwritten.
     */
    private val tourDateInfoMap = mutableMapOf<TourDateInfoCacheKey, RentalsTourDateInfo>()
    /**
     * One timestamp for all keys, so any set renews every entry: with expiration 60000, A set at 0
     * and B at 50000, A still returns at 90000.
     */
    private var timestamp: Long = 0L

    override fun get(key: TourDateInfoCacheKey): RentalsTourDateInfo? {
        val timeElapsed = Instant.now().toEpochMilli() - timestamp
        return if (timeElapsed <= expirationMsec) tourDateInfoMap[key] else null
    }

    override fun set(key: TourDateInfoCacheKey, value: RentalsTourDateInfo) {
        tourDateInfoMap[key] = value
        timestamp = Instant.now().toEpochMilli()
    }
}
