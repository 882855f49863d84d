/*
 * Fetches tour availability for the given carts and looks up the selected time in it. It then
 * writes that availability into the tour-checkout cache before returning. The lookup and caching
 * both run inside safeNetworkCall, which produces the Response. Caching bridges RxJava to
 * coroutines: it suspends until the cached data has been read and rewritten, or until the cache
 * turns out to be empty.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase

import android.text.TextUtils

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.time.ZoneId
import java.util.Date

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class LegacyGetUpdatedSelectedTimeForCurrentUserUseCase @Inject constructor(
    private val repository: TourRepository,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
) {
    /**
     * Yields the matching time and its zone, or null to null when no time matches or the match is
     * unavailable.
     */
    suspend operator fun invoke(cartIds: List<Long>, selectedTime: Date): Response<Pair<TourTime?, ZoneId?>> =
        safeNetworkCall {
            // For example, cart ids [12, 34] become "12,34".
            val cartIdFlat = TextUtils.join(",", cartIds)
            val binTourDays = repository.getTourAvailability(cartIdFlat)

            val desiredDate = selectedTime.toInstant()
            // Days are matched as calendar dates in the returned zone.
            val tourZone = binTourDays.zoneId
            // With zone offset -4, the instant 03:00 UTC Tuesday becomes local Monday, so Monday's
            // tour day is searched.
            val desiredDateTruncated = desiredDate.atZone(tourZone).toLocalDate()

            // first time on a matching day with the exact selected instant, unless it is unavailable
            val result = withContext(Dispatchers.IO) {
                for (tourDay in binTourDays.tourDays) {
                    if (tourDay.date.atZone(tourZone).toLocalDate() == desiredDateTruncated) {
                        for (tourTime in tourDay.times) {
                            // Needs an exact instant match; a time one second off does not count.
                            if (tourTime.date == desiredDate) {
                                // Returns on the first exact match, so later duplicates are never
                                // checked. An unavailable match ends the search with nulls.
                                return@withContext if (tourTime.availabilityType == TourTimeAvailabilityType.UNAVAILABLE) {
                                    null to null
                                } else {
                                    tourTime to binTourDays.zoneId
                                }
                            }
                        }
                    }
                }
                // Reached when no day and time matched.
                null to null
            }

            // update cache with newly fetched data
            cacheData(binTourDays)

            // The cache is updated whether or not a time was found, and that update finishes
            // before the result is returned.
            result
        }

    /**
     * Reads the current cache through a Maybe. On a value it copies the data with the new
     * availability and writes it back. On empty it writes nothing.
     */
    private suspend fun cacheData(availability: AvailableBinTourDays) = suspendCancellableCoroutine { continuation ->
        val disposables = CompositeDisposable()

        disposables.add(
            tourCheckoutCacheUseCase.cacheDataMaybe
                .subscribe({ cacheData ->
                    val updatedCacheData = cacheData.copy(availableBinTourDays = availability)
                    disposables.add(
                        tourCheckoutCacheUseCase.cacheData(updatedCacheData)
                            .subscribe(
                                {
                                    // This lambda runs if the coroutine is already cancelled when
                                    // resumed, and it drops the subscriptions.
                                    continuation.resume(Unit) {
                                        disposables.clear()
                                    }
                                    disposables.clear()
                                },
                                { throwable ->
                                    disposables.clear()
                                    continuation.resumeWithException(throwable)
                                },
                            )
                    )
                }, { throwable ->
                    disposables.clear()
                    continuation.resumeWithException(throwable)
                }, {
                    // The cache was empty, so nothing is written and the call still completes
                    // normally.
                    disposables.clear()
                    continuation.resume(Unit)
                }),
        )

        // Cancelling the suspended caller disposes both Rx subscriptions so neither chain keeps
        // running.
        continuation.invokeOnCancellation {
            disposables.clear()
        }
    }
}
