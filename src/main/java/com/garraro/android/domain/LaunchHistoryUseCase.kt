/*
 * Counts app launches, at most one per six hours. incrementLaunchCountIfNecessary increments the
 * count and records the time only when six hours or more have passed since the last recorded
 * timestamp. A stored timestamp of 0 means nothing has been recorded, so isFirstLaunch stays true
 * until the first increment.
 */
package com.garraro.android.domain

import com.garraro.android.repo.LaunchHistoryRepository

import java.time.Duration
import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LaunchHistoryUseCase @Inject constructor(
    private val launchHistoryRepository: LaunchHistoryRepository
) {
    private val MIN_LAUNCH_COUNT_DELAY = Duration.ofHours(6)

    fun isFirstLaunch(): Boolean {
        return launchHistoryRepository.getLastLaunchRecordedTimestamp() == 0L
    }

    fun getLaunchCount(): Int {
        return launchHistoryRepository.getLaunchCount()
    }

    fun incrementLaunchCountIfNecessary() {
        if (lastLaunchIsMoreThanSixHoursAgo()) {
            val incrementedLaunchCount = launchHistoryRepository.getLaunchCount() + 1
            launchHistoryRepository.setLaunchCount(incrementedLaunchCount)
            // The timestamp moves only when a launch is counted, so each window starts at the last
            // counted launch, not the last launch.
            launchHistoryRepository.setLastLaunchRecordedTimestamp(Instant.now().toEpochMilli())
        }
    }

    /**
     * Example: last counted at 10:00 and now 15:59 gives false; at 16:00 the >= gives true. A
     * stored 0 reads as the epoch, so the first launch always counts.
     */
    private fun lastLaunchIsMoreThanSixHoursAgo(): Boolean {
        val lastLaunchRecordedTimestamp = Instant.ofEpochMilli(launchHistoryRepository.getLastLaunchRecordedTimestamp())
        val currentLaunchTimestamp = Instant.now()
        val delay = Duration.between(lastLaunchRecordedTimestamp, currentLaunchTimestamp)

        return delay >= MIN_LAUNCH_COUNT_DELAY
    }
}
