/*
 * Looks up a nearby direct access home through the network service and reports whether a listing's
 * nearby home was viewed within the snooze window. The check relies on view times already stored
 * by the persistence object; nothing here writes them.
 */
package com.garraro.android.core.repo.directAccess

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.adapters.fromProto
import com.garraro.android.core.net.retrofit.DirectAccessService
import com.garraro.android.persistence.room.spao.DirectAccessSPAO
import io.reactivex.rxjava3.core.Maybe
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

private const val NEARBY_SNOOZE_TIME = 1L

@Singleton
class DirectAccessNearbyHomeRepository @Inject constructor(private val directAccessService: DirectAccessService,
                                                           private val directAccessSPAO: DirectAccessSPAO
) {
    fun getNearbyDirectAccessHome(latitude: Double, longitude: Double): Maybe<IHome> {
        return directAccessService.getNearbyDirectAccessHome(latitude, longitude).flatMapMaybe {
            // A response without home data becomes an empty Maybe rather than an error, so
            // subscribers see completion with no item.
            if (it.hasHomeData()) {
                Maybe.just(fromProto(it))
            } else {
                Maybe.empty()
            }
        }
    }

    fun hasViewedNearbyDirectAccessHomeInPastHour(listingId: Long): Boolean {
        // Duration.toHours truncates, so a view 59 minutes ago gives 0 and returns true, while one
        // 60 minutes ago gives 1 and returns false. A listing with no stored time returns false.
        return directAccessSPAO.lastTimeNearbyHomeViewedInEpochMilli(listingId)?.let { lastTimeNearbyHomeViewedInEpochMilli ->
            Duration.between(Instant.ofEpochMilli(lastTimeNearbyHomeViewedInEpochMilli), Instant.now())
                .toHours() < NEARBY_SNOOZE_TIME
        } ?: false
    }
}
