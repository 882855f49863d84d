package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.repo.ChatChannelRepository
import javax.inject.Inject

/**
 * Use case for loading previous messages in chat history.
 */
class LoadPreviousMessagesUseCase @Inject constructor(
    private val repository: ChatChannelRepository
) {
    /**
     * Load previous messages in a channel.
     * State changes are exposed via [GetLoadHistoryStateUseCase].
     */
    operator fun invoke() {
        // Returns without waiting for the load; the outcome arrives later through the history
        // state flow.
        repository.loadPreviousMessages()
    }
    
    /**
     * Clear the load error state.
     */
    fun resetError() {
        // Clears the error so the history state no longer shows the earlier failure.
        repository.resetLoadHistoryError()
    }
}
