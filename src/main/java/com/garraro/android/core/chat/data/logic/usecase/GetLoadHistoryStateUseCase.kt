package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.model.LoadHistoryState
import com.garraro.android.core.chat.data.repo.ChatChannelRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Use case for getting load history state.
 * Provides a reactive stream of history loading state.
 */
class GetLoadHistoryStateUseCase @Inject constructor(
    private val repository: ChatChannelRepository
) {
    /**
     * Get the flow of load history state.
     * @return StateFlow of load history state
     */
    operator fun invoke(): StateFlow<LoadHistoryState> {
        // This is the flow that LoadPreviousMessagesUseCase and resetError update.
        return repository.loadHistoryState
    }
}
