/*
 * Thin singleton facade that forwards every call to StatsDRepo, so callers depend on it rather
 * than on the repository.
 */
package com.garraro.android.feature.statsd

import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatsDUseCase @Inject constructor(
    private val statsDRepo: StatsDRepo
) {
    fun uploadEventsNow() {
        statsDRepo.uploadEventsNow()
    }

    fun startTracker(statsTracker: StatsTracker, startInstant: Instant = Instant.now()) {
        statsDRepo.startTracker(statsTracker, startInstant)
    }

    fun endTracker(statsTracker: StatsTracker, endInstant: Instant = Instant.now()) {
        statsDRepo.endTracker(statsTracker, endInstant)
    }

    /**
     * No instant is accepted here, so the repository's default of the current time is always used,
     * unlike endTracker.
     */
    fun failToTrack(statsTracker: StatsTracker) {
        statsDRepo.failToTrack(statsTracker)
    }

    /**
     * Only the tracker's event name reaches the repository.
     */
    fun countTracker(statsTracker: StatsTracker) {
        statsDRepo.countTracker(statsTracker.eventName)
    }
}
