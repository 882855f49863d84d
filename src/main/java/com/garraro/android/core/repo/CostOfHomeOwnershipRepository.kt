/*
 * Fetches a property's total monthly ownership estimate from the remote service and keeps a
 * single-entry cache of the last successful lookup for five minutes. The mutex lets one caller at
 * a time read or write the cache fields. Asking for a different property id fetches again and
 * replaces the entry.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.net.retrofit.CostOfHomeOwnershipService
import com.garraro.android.core.util.SystemTimeProvider
import com.garraro.android.core.util.TimeProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CostOfHomeOwnershipRepository @Inject constructor(
    private val service: CostOfHomeOwnershipService,
    private val timeProvider: TimeProvider = SystemTimeProvider(),
) {
    private val mutex = Mutex()
    private var cachedPropertyId: Long? = null
    private var cachedResult: Double? = null
    /**
     * Starting at 0 does no harm, because the timestamp is only checked once cachedPropertyId is
     * non-null.
     */
    private var cacheTimestamp: Long = 0

    /**
     * Gets the total monthly estimate for a property. Returns null if the API call fails or no data is available.
     * Results are cached for 5 minutes.
     */
    suspend fun getTotalMonthlyEstimate(propertyId: Long): Double? = mutex.withLock {
        val now = timeProvider.getCurrentTimeMillis()

        cachedPropertyId
            ?.let { cachedId ->
                if (cachedId == propertyId && (now - cacheTimestamp) < CACHE_DURATION.inWholeMilliseconds) {
                    return cachedResult
                }
            }

        return try {
            val response = service.getCostOfHomeOwnershipDetails(propertyId)
            val total = response.totalMonthlyEstimate

            cachedPropertyId = propertyId
            cachedResult = total
            // The time stored is when the call started, taken before the network request, not when
            // the response arrived.
            cacheTimestamp = now

            total
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine still works instead of
            // turning into a null result.
            throw e
        } catch (e: Exception) {
            // A failure leaves the earlier cache entry as it was.
            null
        }
    }

    private companion object {
        val CACHE_DURATION = 5.minutes
    }
}
