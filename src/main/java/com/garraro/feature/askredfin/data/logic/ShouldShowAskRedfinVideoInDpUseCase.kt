/*
 * Decides whether the video may play: yes if the last play is a day or more old, or if fewer than
 * MAX_DAILY_VIDEO_PLAYS plays were counted. E.g. two plays within the last day give false.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import java.time.Instant
import javax.inject.Inject

class ShouldShowAskRedfinVideoInDpUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    operator fun invoke(): Boolean {
        val lastVideoPlayedInstant = Instant.ofEpochMilli(repository.timeOfLastVideoPlayed)
        return AskRedfinVideoPlayedUtil.isAfterMaxReplayExpirationDate(lastVideoPlayedInstant)
                || repository.numOfVideoViewsToday < MAX_DAILY_VIDEO_PLAYS
    }

    companion object {
        const val MAX_DAILY_VIDEO_PLAYS = 2
    }
}
