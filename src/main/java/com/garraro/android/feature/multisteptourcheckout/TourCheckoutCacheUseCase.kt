/*
 * Stores and reads the tour checkout data under one fixed cache key, so every write replaces the
 * single cached entry and every read returns it. The two cacheData overloads write that entry,
 * clearCache removes it, and cacheDataMaybe reads it back. getCurrentUserQualifications chains the
 * read into TourUseCase.getCustomerStatus, which is called with the cart ids of whatever was last
 * written.
 */
package com.garraro.android.feature.multisteptourcheckout

import com.garraro.android.cache.CacheRepository
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.logging.Logger
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.model.tours.TourListAddResult
import com.garraro.android.repo.MissingCartIDs
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Responsible for the following
 * 1. Getting and updating the cached tour checkout data
 * 2. Looking up the current user's touring qualifications for the cached cart ids
 */
class TourCheckoutCacheUseCase @Inject constructor(
    private val cacheRepository: CacheRepository,
    private val tourUseCase: TourUseCase
) {

    private companion object {
        const val CACHE_ID = "tour_checkout_cache"
    }

    /**
     * Built once, on first access, and reused by getCurrentUserQualifications; it unwraps the
     * stored entry's item and completes empty when nothing is cached.
     */
    val cacheDataMaybe: Maybe<TourCheckoutCacheData> by lazy {
        cacheRepository.getCache(
            CACHE_ID,
            TourCheckoutCacheData::class.java
        ).map { it.item }
    }

    fun cacheData(tourCheckoutCacheData: TourCheckoutCacheData): Completable {
        // An empty cart id list is only logged as an exception; the data is still written.
        if (tourCheckoutCacheData.cartIds.isEmpty()) {
            Logger.exception(MissingCartIDs)
        }
        return cacheRepository.insertCache(CACHE_ID, tourCheckoutCacheData)
    }

    fun cacheData(
        agentId: Long,
        officeId: Long,
        startDate: Instant?,
        endDate: Instant?,
        isVideoChat: Boolean,
        availableBinTourDays: AvailableBinTourDays,
        tourListAddResult: TourListAddResult,
        isLinked: Boolean,
        likelyUnderContractType: String,
        supportPhoneNumber: String
    ): Completable {
        // Builds the cache entry from raw values; a null startDate becomes the current instant,
        // which is the same whatever zone is passed.
        return cacheRepository.insertCache(
            CACHE_ID,
            TourCheckoutCacheData(
                agentId,
                officeId,
                startDate ?: ZonedDateTime.now(
                    availableBinTourDays.zoneId
                ).toInstant(),
                endDate,
                if (isVideoChat) {
                    // The isVideoChat flag is stored as the tour type, VideoChat when true and
                    // InPerson when false.
                    BrokerageTourType.VideoChat
                } else {
                    BrokerageTourType.InPerson
                },
                availableBinTourDays,
                tourListAddResult,
                isLinked,
                likelyUnderContractType,
                supportPhoneNumber
            ).also { if (it.cartIds.isEmpty()) Logger.exception(MissingCartIDs) }
        )
    }

    fun clearCache(): Completable {
        return cacheRepository.removeCache(
            CACHE_ID,
            TourCheckoutCacheData::class.java
        )
    }

    /**
     * Queries the customer status for the cart ids of the cached data.
     * If nothing is cached we return a default CustomerTouringQualificationsResult.
     */
    fun getCurrentUserQualifications(): Single<CustomerTouringQualificationsResult> {
        // The default result is used only when the cache is empty, because a Single converted to a
        // Maybe always emits or errors; errors from getCustomerStatus pass through unchanged.
        return cacheDataMaybe
            .flatMap { cachedData ->
                tourUseCase.getCustomerStatus(cachedData.cartIds).toMaybe()
            }
            .switchIfEmpty(Single.just(CustomerTouringQualificationsResult()))
    }
}
