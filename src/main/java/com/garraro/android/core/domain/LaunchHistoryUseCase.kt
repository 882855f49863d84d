/*
 * Counts app launches, at most one per six hours: incrementLaunchCountIfNecessary raises the count
 * and stores the current time only when at least six hours have passed since the stored timestamp.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.LaunchHistoryRepository
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LaunchHistoryUseCase @Inject constructor(
    private val launchHistoryRepository: LaunchHistoryRepository
) {
    private val MIN_LAUNCH_COUNT_DELAY = Duration.ofHours(6)

    /**
     * A stored timestamp of zero means no launch has been recorded yet; it also makes the six-hour
     * check pass, since the epoch is long past.
     */
    fun isFirstLaunch(): Boolean = launchHistoryRepository.lastLaunchRecordedTimestamp == 0L

    fun getLaunchCount(): Int = launchHistoryRepository.launchCount

    fun incrementLaunchCountIfNecessary() {
        if (lastLaunchIsMoreThanSixHoursAgo()) {
            launchHistoryRepository.launchCount = launchHistoryRepository.launchCount + 1
            launchHistoryRepository.lastLaunchRecordedTimestamp = Instant.now().toEpochMilli()
        }
    }

    private fun lastLaunchIsMoreThanSixHoursAgo(): Boolean {
        val duration = Duration.between(
            Instant.ofEpochMilli(launchHistoryRepository.lastLaunchRecordedTimestamp),
            Instant.now()
        )
        return duration >= MIN_LAUNCH_COUNT_DELAY
    }
}
