package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.repo.ChatChannelRepository
import javax.inject.Inject

/**
 * Use case for disposing chat channel resources.
 */
class DisposeChatChannelUseCase @Inject constructor(
    private val repository: ChatChannelRepository
) {
    /**
     * Dispose of chat channel resources.
     * @param channelHandlerId The unique handler ID
     */
    operator fun invoke(channelHandlerId: String) {
        // Pass the same handler ID used when observing this channel.
        repository.dispose(channelHandlerId)
    }
}
