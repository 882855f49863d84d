/*
 * Tells whether at least one day has passed since the given instant, inclusively, so exactly 24
 * hours counts; a future instant gives false.
 */
package com.garraro.feature.askredfin.data.logic

import java.time.Duration
import java.time.Instant

internal object AskRedfinVideoPlayedUtil {
    private const val ASK_REDFIN_VIDEO_REPLAY_DAYS_BEFORE_RESET_COUNT = 1L

    fun isAfterMaxReplayExpirationDate(date: Instant): Boolean {
        return Duration.between(date, Instant.now()) >= Duration.ofDays(
            ASK_REDFIN_VIDEO_REPLAY_DAYS_BEFORE_RESET_COUNT
        )
    }
}
