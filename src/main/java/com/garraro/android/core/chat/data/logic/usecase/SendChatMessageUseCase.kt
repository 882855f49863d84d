package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.repo.ChatChannelRepository
import com.sendbird.android.channel.GroupChannel
import javax.inject.Inject

/**
 * Use case for sending chat messages.
 * Handles sending user messages to a Sendbird channel.
 */
class SendChatMessageUseCase @Inject constructor(
    private val repository: ChatChannelRepository
) {
    /**
     * Send a message to the channel.
     *
     * @param channel The Sendbird group channel
     * @param text The message text to send
     */
    operator fun invoke(channel: GroupChannel, text: String) {
        // Returns no result; whether the send succeeds is not reported to the caller here.
        repository.sendMessage(channel, text)
    }
}
