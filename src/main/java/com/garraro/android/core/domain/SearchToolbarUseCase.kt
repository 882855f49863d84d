/*
 * Decides whether the search toolbar flyout may be shown, using a show count and the last show and
 * dismiss times, all kept in the repository as epoch milliseconds. Callers check canShowFlyout
 * first, then report onFlyoutShown or onFlyoutDismissed so the next check sees the new values. All
 * times come from the injected clock.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.SearchToolbarRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue

import java.time.Clock
import java.time.Duration
import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchToolbarUseCase @Inject constructor(
    private val searchToolbarRepository: SearchToolbarRepository,
    private val clock: Clock
) {
    /**
     * Reads and writes go straight through to the repository property, and the private setter
     * leaves updates to the event methods below.
     */
    var lastFlyoutDismissedTime by searchToolbarRepository::lastFlyoutDismissedTime
        private set

    var lastFlyoutShownTime by searchToolbarRepository::lastFlyoutShownTime
        private set

    var timesFlyoutShown by searchToolbarRepository::timesFlyoutShown
        private set

    fun canShowFlyout(): Boolean {
        val lastDismissed = Instant.ofEpochMilli(lastFlyoutDismissedTime)
        val lastShown = Instant.ofEpochMilli(lastFlyoutShownTime)

        // Wait a week before re-showing again after dismissing.
        if (Duration.between(lastDismissed, Instant.now(clock)) <= Duration.ofDays(7L)) {
            return false
        }

        // For example, a count of 1 with the last show 23 hours ago gives false, and at 24 hours
        // gives true; a count of 3 or more never shows again.
        return when (timesFlyoutShown) {
            // Try to show the flyout at least twice, waiting a day in between showing the flyout.
            0 -> true
            1 -> {
                Duration.between(lastShown, Instant.now(clock)) >= Duration.ofDays(1L)
            }
            // After showing it the second time, wait a week before showing it once more.
            2 -> {
                Duration.between(lastShown, Instant.now(clock)) >= Duration.ofDays(7L)
            }
            else -> false
        }
    }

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
}
