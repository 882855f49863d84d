/*
 * Stores and reads one TourConfirmationCacheData through CacheRepository under a fixed key.
 * cacheData wraps the two inputs and returns the repository's insert Completable. The read side
 * maps the cached wrapper to its item, so an empty Maybe means nothing was found under the key.
 */
package com.garraro.android.core.feature.tourConfirmation

import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.model.tours.CreateTourV4Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject

class TourConfirmationCacheUseCase @Inject constructor(
    private val cacheRepository: CacheRepository
) {
    fun cacheData(createTourV4Result: CreateTourV4Result, isVideoTour: Boolean): Completable =
        cacheRepository.insertCache(
            CACHE_ID,
            TourConfirmationCacheData(
                createTourV4Result = createTourV4Result,
                isVideoTour = isVideoTour
            )
        )

    /**
     * Built on first access; later accesses return the same Maybe instance.
     */
    val tourConfirmationCacheDataMaybe: Maybe<TourConfirmationCacheData> by lazy {
        cacheRepository.getCache(CACHE_ID, TourConfirmationCacheData::class.java)
            .map { it.item }
    }

    private companion object {
        /**
         * Both the write and the read use this key, which ties them to the same entry.
         */
        const val CACHE_ID = "tour_confirmation_cache"
    }
}
