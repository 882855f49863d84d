/*
 * Records one video play by updating the repository's daily play count and last-play time, which
 * ShouldShowAskRedfinVideoInDpUseCase reads.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import java.time.Instant
import javax.inject.Inject

class IncrementAskRedfinVideoPlayedInDpUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    operator fun invoke() {
        val lastVideoPlayedInstant = Instant.ofEpochMilli(repository.timeOfLastVideoPlayed)

        // A day or more since the last play restarts the count at 1; otherwise the count goes up
        // by one.
        if (AskRedfinVideoPlayedUtil.isAfterMaxReplayExpirationDate(lastVideoPlayedInstant)) {
            repository.numOfVideoViewsToday = 1
        } else {
            var numViews = repository.numOfVideoViewsToday
            repository.numOfVideoViewsToday = ++numViews
        }
        repository.timeOfLastVideoPlayed = Instant.now().toEpochMilli()
    }
}
