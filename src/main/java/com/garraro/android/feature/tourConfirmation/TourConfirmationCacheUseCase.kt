/*
 * Saves and reads back a single tour confirmation record in CacheRepository under one fixed key,
 * where cacheData writes it and tourConfirmationCacheDataMaybe reads it.
 */
package com.garraro.android.feature.tourConfirmation

import com.garraro.android.cache.CacheRepository
import com.garraro.android.model.tours.CreateTourV4Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class TourConfirmationCacheUseCase @Inject constructor(
    private val cacheRepository: CacheRepository,
) {

    /**
     * Built once on first access, so every caller shares this Maybe, and map unwraps the cached
     * item.
     */
    val tourConfirmationCacheDataMaybe: Maybe<TourConfirmationCacheData> by lazy {
        cacheRepository.getCache(CACHE_ID, TourConfirmationCacheData::class.java).map { it.item }
    }

    fun cacheData(
        createTourV4Result: CreateTourV4Result,
        isVideoTour: Boolean
    ): Completable =
        cacheRepository.insertCache(CACHE_ID, TourConfirmationCacheData(createTourV4Result, isVideoTour))

    private companion object {
        // Used by both the read and the write, so they hit the same entry.
        const val CACHE_ID = "tour_confirmation_cache"
    }
}
