package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.repo.ChatChannelRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Use case for getting typing users.
 * Provides a reactive stream of users currently typing.
 */
class GetTypingUsersUseCase @Inject constructor(
    private val repository: ChatChannelRepository
) {
    /**
     * Get the flow of typing users.
     * @return StateFlow of typing users
     */
    operator fun invoke(): StateFlow<List<String>> {
        // Takes no channel; callers share the repository's single typing-users flow.
        return repository.typingUsers
    }
}
