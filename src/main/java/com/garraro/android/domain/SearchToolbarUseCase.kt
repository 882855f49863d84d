/*
 * Decides whether the search toolbar flyout may appear, and records its showings and dismissals as
 * epoch milliseconds from the injected Clock. The three properties delegate to
 * SearchToolbarRepository, so reading them returns what onFlyoutShown and onFlyoutDismissed write
 * there.
 */
package com.garraro.android.domain

import com.garraro.android.repo.SearchToolbarRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import java.time.Clock
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchToolbarUseCase @Inject constructor(private val searchToolbarRepository: SearchToolbarRepository,
                                               private val clock: Clock) {
    var lastFlyoutDismissedTime: Long
        by searchToolbarRepository::lastFlyoutDismissedTime
        private set
    var lastFlyoutShownTime: Long
        by searchToolbarRepository::lastFlyoutShownTime
        private set
    var timesFlyoutShown: Int
        by searchToolbarRepository::timesFlyoutShown
        private set

    /**
     * A dismissal within the last seven days, inclusive, blocks the flyout first. Otherwise the
     * shown count sets the wait: none before the first showing, one day after it, a week after the
     * second, and never after a third. Example: shown twice and last shown six days ago gives
     * false; eight days ago gives true.
     */
    fun canShowFlyout(): Boolean {
        val lastFlyoutDismissedTimeInstant = Instant.ofEpochMilli(lastFlyoutDismissedTime)
        val lastFlyoutShownTimeInstant = Instant.ofEpochMilli(lastFlyoutShownTime)
        // Don't show the flyout again within a week of it being dismissed
        if (Duration.between(lastFlyoutDismissedTimeInstant, Instant.now(clock)) <= Duration.ofDays(ONE_WEEK_IN_DAYS)) {
            return false
        }

        return when(timesFlyoutShown) {
            0 -> true
            1 -> Duration.between(lastFlyoutShownTimeInstant, Instant.now(clock)) >= Duration.ofDays(1)
            2 -> Duration.between(lastFlyoutShownTimeInstant, Instant.now(clock)) >= Duration.ofDays(ONE_WEEK_IN_DAYS)
            else -> false
        }
    }

    /**
     * Stamps the current time and adds one to the count that canShowFlyout reads.
     */
    fun onFlyoutShown() {
        updateLastFlyoutShown()
        updateTimesFlyoutShown()
    }

    fun onFlyoutDismissed() {
        searchToolbarRepository.lastFlyoutDismissedTime = Instant.now(clock).toEpochMilli()
    }

    private fun updateLastFlyoutShown() {
        searchToolbarRepository.lastFlyoutShownTime = Instant.now(clock).toEpochMilli()
    }

    private fun updateTimesFlyoutShown() {
        searchToolbarRepository.timesFlyoutShown += 1
    }

    companion object {
        private const val ONE_WEEK_IN_DAYS: Long = 7
    }
}
