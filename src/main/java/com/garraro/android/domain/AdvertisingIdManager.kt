/*
 * Keeps the device advertising ID in a repository-backed cache. getUpdatedId starts a fresh fetch
 * and writes the result to the cache as a side effect, and getCachedAndUpdatedId returns the
 * cached value when there is one, while still starting that refresh.
 */
package com.garraro.android.domain

import com.garraro.android.repo.AnalyticsRepository
import com.garraro.android.rx.util.asMaybe
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdvertisingIdManager @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    val cachedAdvertisingId: String?
        get() = analyticsRepository.getCachedAdvertisingId()

    /**
     * False for null or blank, so the empty string written by clearAdvertisingId counts as no
     * cached ID.
     */
    val hasCachedAdvertisingId: Boolean
        get() = !cachedAdvertisingId.isNullOrBlank()

    /**
     * cache() lets the internal subscription and the caller share one fetch and its result; an
     * empty or failed fetch leaves the stored ID unchanged.
     */
    fun getUpdatedId(): Maybe<String> =
        analyticsRepository.getDeviceAdvertisingId().cache()
            .also { advertisingIdObservable ->
                advertisingIdObservable
                    .onErrorComplete()
                    .subscribe(
                        { advertisingId -> analyticsRepository.setCachedAdvertisingId(advertisingId) },
                        { analyticsRepository.setCachedAdvertisingId(null) }
                    )
                    .ignoreDisposable()
            }

    fun clearAdvertisingId() {
        analyticsRepository.setCachedAdvertisingId("")
    }

    fun getCachedAndUpdatedId(): Maybe<String> {
        // Called before the check so the refresh runs even when the cached value is returned.
        val advertisingIdObservable = getUpdatedId()
        return if (hasCachedAdvertisingId) {
            cachedAdvertisingId.asMaybe<String>()
        } else {
            advertisingIdObservable
        }
    }
}
