/*
 * Holds the device advertising id in AnalyticsRepository; getUpdatedId fetches a fresh value and
 * writes it back as a side effect, while the other members read or blank the stored copy.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.AnalyticsRepository
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdvertisingIdManager @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    fun getCachedAdvertisingId(): String? {
        return analyticsRepository.cachedAdvertisingId
    }

    /**
     * Blank counts as missing, so the empty string written by clearAdvertisingId reads as false
     * here.
     */
    val hasCachedAdvertisingId: Boolean
        get() = !getCachedAdvertisingId().isNullOrBlank()

    fun getUpdatedId(): Maybe<String> {
        // cache() lets the internal subscription below and the caller's subscription share one
        // fetch instead of running two.
        val advertisingIdMaybe = analyticsRepository.getDeviceAdvertisingId().cache()

        // On success the id is stored; an errored or empty fetch completes quietly and leaves the
        // stored value as it was.
        advertisingIdMaybe
            .onErrorComplete()
            .subscribe(
                { id -> analyticsRepository.cachedAdvertisingId = id },
                { analyticsRepository.cachedAdvertisingId = null }
            )
            .ignoreDisposable()

        // The caller still receives errors, because onErrorComplete applied only to the internal
        // chain.
        return advertisingIdMaybe
    }

    fun clearAdvertisingId() {
        analyticsRepository.cachedAdvertisingId = ""
    }
}
