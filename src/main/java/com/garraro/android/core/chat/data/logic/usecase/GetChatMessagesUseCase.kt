package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.repo.ChatChannelRepository
import com.sendbird.android.message.BaseMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Use case for getting chat messages.
 * Provides a reactive stream of messages in a channel.
 */
class GetChatMessagesUseCase @Inject constructor(
    private val repository: ChatChannelRepository
) {
    /**
     * Get the flow of chat messages.
     * @return StateFlow of message list
     */
    operator fun invoke(): StateFlow<List<BaseMessage>> {
        // No channel argument: every caller gets the repository's shared message flow as is.
        return repository.messages
    }
}
