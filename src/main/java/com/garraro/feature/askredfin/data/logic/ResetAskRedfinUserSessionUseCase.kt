/*
 * Overwrites the stored chat-session user ID and access token; AskRedfinGetChannelBasicsUseCase
 * passes empty strings here to clear them after a failed fetch.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject

class ResetAskRedfinUserSessionUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    operator fun invoke(userId: String, accessToken: String) {
        repository.userIdForChatSession = userId
        repository.userAccessTokenForChatSession = accessToken
    }

}
