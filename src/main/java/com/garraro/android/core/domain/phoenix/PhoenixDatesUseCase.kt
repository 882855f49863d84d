/*
 * Decides whether the event is running by combining a feature flag with a fixed UTC window.
 * isEventActive reads the clock on each call. Both bounds are exclusive, so the exact start and
 * end instants count as inactive.
 */
package com.garraro.android.core.domain.phoenix

import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoenixDatesUseCase @Inject constructor(
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val bouncer: Bouncer,
) {

    /**
     * The flag is checked first, so when it is off the clock comparisons are skipped.
     */
    fun isEventActive(): Boolean {
        val now = Instant.now()
        return bouncer.isOn(Feature.ANDROID_PROJECT_PHOENIX) && now.isAfter(getStartDate()) && now.isBefore(getEndDate())
    }

    fun getStartDate(): Instant {
        // 10/31/2025 @ 12:00am (UTC)
        return Instant.ofEpochSecond(1761868800)
    }

    fun getEndDate(): Instant {
        // 11/19/2025 @ 8:00am (UTC)
        return Instant.ofEpochSecond(1763539200)
    }
}
