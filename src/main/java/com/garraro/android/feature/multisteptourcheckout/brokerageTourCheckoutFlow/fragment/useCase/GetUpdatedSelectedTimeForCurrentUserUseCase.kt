/*
 * Fetches tour availability for the cart, checks whether the user's chosen time still exists and
 * can be booked, and writes the fetched availability into the checkout cache. `execute` runs
 * inside `safeNetworkCall`, scans the days and then the times for an exact match, and awaits
 * `cacheData` before it returns. `cacheData` turns the Rx read-then-write cache chain into a
 * suspending call.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.useCase

import android.text.TextUtils
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.Response
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.safeNetworkCall
import com.garraro.android.repo.TourRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GetUpdatedSelectedTimeForCurrentUserUseCase @Inject constructor(
    private val repository: TourRepository,
    internal val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
) {
    /**
     * Returns the matching `TourTime` with the tour's zone, or `null to null` when there is no
     * match or the match is UNAVAILABLE. Any error from the fetch or the cache write reaches
     * `safeNetworkCall`.
     */
    suspend fun execute(cartIds: List<Long>, selectedTime: Date): Response<Pair<TourTime?, ZoneId?>> =
        safeNetworkCall {
            // The ids are joined with commas, so [12, 34] becomes "12,34".
            val cartItems = TextUtils.join(",", cartIds)
            val availability = repository.getTourAvailability(cartItems)
            // Days are matched as calendar dates in the tour's zone.
            val selectedTimeTruncated = selectedTime.toInstant().atZone(availability.zoneId).toLocalDate()
            // The Date is converted once so each time can be compared by its exact instant.
            val selectedTimeInstant = selectedTime.toInstant()

            // Find and validate the current user's time in a single pass (IO-bound).
            val selectedTimeData = withContext(Dispatchers.IO) {
                // Iterate through all tour days and times in one pass
                for (tourDay in availability.tourDays) {
                    // First check if this is the correct day
                    if (tourDay.date.atZone(availability.zoneId).toLocalDate() == selectedTimeTruncated) {
                        // Now find exact time match
                        for (tourTime in tourDay.times) {
                            // Instants must be exactly equal, so a slot that differs by even one
                            // second from the chosen time is treated as missing.
                            if (tourTime.date == selectedTimeInstant) {
                                // Found a match - check availability only once
                                return@withContext if (tourTime.availabilityType != TourTimeAvailabilityType.UNAVAILABLE) {
                                    tourTime to availability.zoneId
                                } else {
                                    // An unavailable slot gives the same result as a missing one,
                                    // so the caller cannot tell the two cases apart.
                                    null to null
                                }
                            }
                        }
                    }
                }
                // If we go through all days and times without finding a match
                null to null
            }

            val selectedTime = selectedTimeData.first
            val selectedTimeZoneId = selectedTimeData.second

            // The cache is written whether or not a match was found. Because the write is awaited,
            // `execute` does not return until the write finishes or fails.
            cacheData(availability)

            Pair(selectedTime, selectedTimeZoneId)
        }

    /**
     * Reads the cached checkout data. If there is an entry, it stores a copy that carries the new
     * availability. If the Maybe completes empty, it resumes without writing anything.
     */
    private suspend fun cacheData(availability: AvailableBinTourDays) =
        suspendCancellableCoroutine { continuation ->
            val compositeDisposable = CompositeDisposable()
            compositeDisposable.add(
                tourCheckoutCacheUseCase.getCacheDataMaybe()
                    .subscribe({ cacheData ->
                        compositeDisposable.add(
                            tourCheckoutCacheUseCase.cacheData(
                                cacheData.copy(availableTourDays = availability),
                            )
                                .subscribe(
                                    {
                                        // The onCancellation lambda clears the subscriptions if
                                        // the coroutine is cancelled while this resume is being
                                        // delivered.
                                        continuation.resume(Unit) {
                                            compositeDisposable.clear()
                                        }
                                        compositeDisposable.clear()
                                    },
                                    {
                                        compositeDisposable.clear()
                                        continuation.resumeWithException(it)
                                    },
                                ),
                        )
                    }, {
                        compositeDisposable.clear()
                        continuation.resumeWithException(it)
                    }, {
                        // The Maybe completing empty means nothing is cached yet, so the call
                        // finishes without a write.
                        compositeDisposable.clear()
                        continuation.resume(Unit) {
                            compositeDisposable.clear()
                        }
                    }),
            )
            // Cancelling the coroutine disposes any Rx read or write that is still pending.
            continuation.invokeOnCancellation { compositeDisposable.clear() }
        }
}
