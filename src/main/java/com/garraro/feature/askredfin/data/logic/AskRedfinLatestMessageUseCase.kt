/*
 * Fetches the latest chat message by delegating straight to the repository and hands its Result
 * back unchanged, so failures reach the caller.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.model.LatestMessage
import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject

class AskRedfinLatestMessageUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    suspend operator fun invoke(): Result<LatestMessage> {
        return repository.getLatestMessage()
    }
}
