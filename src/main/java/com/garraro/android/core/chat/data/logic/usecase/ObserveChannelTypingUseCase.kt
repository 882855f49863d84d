package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.repo.ChatChannelRepository
import com.sendbird.android.channel.GroupChannel
import javax.inject.Inject

/**
 * Use case for observing typing status in a channel.
 */
class ObserveChannelTypingUseCase @Inject constructor(
    private val repository: ChatChannelRepository
) {
    /**
     * Observe typing status in a channel.
     * @param channelHandlerId Unique identifier for this channel's handlers
     * @param channel The Sendbird group channel
     */
    operator fun invoke(channelHandlerId: String, channel: GroupChannel) {
        // Keep this handler ID; DisposeChatChannelUseCase takes it to release the channel's
        // resources.
        repository.observeTyping(channelHandlerId, channel)
    }
}
