/*
 * Looks up a previously chosen tour time in freshly fetched availability for the cart's tours,
 * then writes that availability into the checkout cache. The invoke method fetches availability,
 * scans only the tour days that fall on the selected time's date, and picks the time slot with the
 * same instant. The cache step runs after the search and bridges two chained Rx calls into a
 * suspend function. Any exception from fetching, searching or caching is handled by
 * safeNetworkCall, which produces the Response.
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
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Contains a function to get a selected time.
 *
 * This function will take in tour ids and the prior selected time.
 * It looks the selected time up in the current tour availability and returns it
 * with the zone id if it is still available, otherwise a pair of nulls.
 */
class GetUpdatedSelectedTimeForCurrentUserUseCase @Inject constructor(
    private val repository: TourRepository,
    private val tourCheckoutCacheUseCase: TourCheckoutCacheUseCase
) {

    suspend operator fun invoke(
        cartIds: List<Long>,
        selectedTime: Date
    ) : Response<Pair<TourTime?, ZoneId?>> = safeNetworkCall {
        // Ids are sent as one comma-separated string, for example [12, 34] becomes "12,34".
        val tourIds = TextUtils.join(",", cartIds)
        val tourAvailability = repository.getTourAvailability(tourIds)

        val instant = selectedTime.toInstant()
        // Days are matched as calendar dates in the returned zone, so only the selected time's
        // day is scanned for times.
        val zoneId = tourAvailability.zoneId
        val day = instant.atZone(zoneId).toLocalDate()

        val pair =  withContext(Dispatchers.IO) {

            for (tourDay in tourAvailability.tourDays) {
                if (tourDay.date.atZone(zoneId).toLocalDate() != day) continue

                for (tourTime in tourDay.times) {
                    // A slot matches only when its instant equals the selected instant exactly, so
                    // a slot one second off counts as not found.
                    if (tourTime.date == instant) {
                        if (tourTime.availabilityType == TourTimeAvailabilityType.UNAVAILABLE) {
                            // An unavailable slot gives the same pair of nulls as a missing slot,
                            // so callers cannot tell the two cases apart.
                            return@withContext Pair(null, null)
                        } else {
                            return@withContext Pair(tourTime, tourAvailability.zoneId)
                        }
                    }
                }
            }
            return@withContext Pair(null, null)
        }

        // The cache is written even when the pair holds nulls, and a caching failure makes the
        // whole call fail after the lookup has already succeeded.
        cacheData(tourAvailability)
        pair
    }

    private suspend fun cacheData(availability: AvailableBinTourDays): Unit = suspendCancellableCoroutine<Unit> { continuation ->
        val disposable = CompositeDisposable()

        disposable.add(
            tourCheckoutCacheUseCase
                .cacheDataMaybe
                .subscribe({
                    // The copy keeps every other cached field and replaces only the availability.
                    val cachedData = it.copy(availableBinTourDays = availability)

                    disposable.add(
                        tourCheckoutCacheUseCase
                            .cacheData(cachedData)
                            .subscribe({
                                // The lambda passed to resume clears the subscriptions if the
                                // coroutine is cancelled at that point; the clear call after it
                                // covers the normal path.
                                continuation.resume(Unit) {
                                    disposable.clear()
                                }
                                disposable.clear()
                            }, {
                                disposable.clear()
                                continuation.resumeWithException(it)
                            })
                    )
                }, {
                    disposable.clear()
                    continuation.resumeWithException(it)
                }, {
                    // An empty Maybe means there is no cached data to update, so nothing is
                    // written and the call still succeeds.
                    disposable.clear()
                    continuation.resume(Unit) {
                        disposable.clear()
                    }
                })
        )

        // Cancelling the caller disposes both pending subscriptions, so no resume happens
        // afterwards.
        continuation.invokeOnCancellation {
            disposable.clear()
        }
    }
}
