package com.garraro.android.core.feature.multisteptourcheckout

import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TourCheckoutCacheUseCase @Inject constructor(
    private val cacheRepository: CacheRepository,
    private val tourUseCase: TourUseCase
) {

    private companion object {
        /**
         * Renaming this key leaves any previously stored TourCheckoutCacheData unreachable.
         */
        const val CACHE_ID = "tour_checkout_cache"
    }

    /**
     * Built once on first access, so every later read returns this same Maybe instance.
     */
    val cacheDataMaybe: Maybe<TourCheckoutCacheData> by lazy {
        cacheRepository.getCache(CACHE_ID, TourCheckoutCacheData::class.java).map { it.item }
    }

    /**
     * Stores data under the same key cacheDataMaybe reads, replacing what was there.
     */
    fun cacheData(data: TourCheckoutCacheData): Completable = cacheRepository.insertCache(CACHE_ID, data)

    fun getCurrentUserQualifications(
        cartIds: List<Long>
    ): Single<CustomerTouringQualificationsResult> {
        return tourUseCase.getCustomerStatusFromRemote(cartIds)
            .toMaybe()
            .switchIfEmpty(Single.just(CustomerTouringQualificationsResult()))
    }

    /**
     * The current user's touring qualifications for the cart ids of the cached data; a default
     * result when nothing is cached (the older checkout's steps read it this way).
     */
    val currentUserQualifications: Single<CustomerTouringQualificationsResult>
        get() = cacheDataMaybe
            .flatMap { cachedData -> tourUseCase.getCustomerStatusFromRemote(cachedData.cartIds).toMaybe() }
            .switchIfEmpty(Single.just(CustomerTouringQualificationsResult()))
}
