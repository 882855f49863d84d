/*
 * Fetches a nearby Direct Access home from the service and uses locally stored view times to
 * decide whether one was already shown recently.
 */
package com.garraro.android.repo.directAccess

import com.garraro.android.model.homes.IHome
import com.garraro.android.net.adapters.CommonNetworkAdapters
import com.garraro.android.net.retrofit.DirectAccessService
import com.garraro.android.persistence.room.spao.DirectAccessSPAO
import io.reactivex.rxjava3.core.Maybe
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Snooze window in hours, compared against the truncated hour count below.
 */
private const val NEARBY_SNOOZE_TIME = 1L

@Singleton
class DirectAccessNearbyHomeRepository @Inject constructor(
    private val directAccessService: DirectAccessService,
    private val directAccessSPAO: DirectAccessSPAO
) {
    fun getNearbyDirectAccessHome(latitude: Double, longitude: Double): Maybe<IHome> =
        directAccessService
            .getNearbyDirectAccessHome(latitude, longitude)
            .flatMapMaybe {
                // Responses without home data complete empty instead of emitting, so callers see
                // no nearby home rather than an error.
                if (it.hasHomeData()) Maybe.just(CommonNetworkAdapters.fromProto(it)) else Maybe.empty()
            }

    fun hasViewedNearbyDirectAccessHomeInPastHour(listingId: Long): Boolean =
        directAccessSPAO.lastTimeNearbyHomeViewedInEpochMilli(listingId)?.let {
            // toHours() truncates. A view 59 minutes ago gives 0 and returns true, while 61
            // minutes gives 1 and returns false. A listing with no stored view time yields false.
            Duration.between(
                Instant.ofEpochMilli(it),
                Instant.now()
            ).toHours() < NEARBY_SNOOZE_TIME
        } ?: false
}
