/*
 * Sends a chat-session update to the repository, wrapping the given channel data in SessionData
 * with isMobile always true; a null channelData is passed on as is. The repository's Result is
 * returned unchanged.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.model.ChannelData
import com.garraro.feature.askredfin.data.model.ChannelSessionOutput
import com.garraro.feature.askredfin.data.model.SessionData
import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject

class UpdateAskRedfinChatSessionUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    suspend operator fun invoke(channelData: ChannelData?): Result<ChannelSessionOutput> {
        val sessionData = SessionData(
            isMobile = true,
            channelData = channelData
        )
        return repository.updateAskRedfinChatSession(sessionData)
    }
}
