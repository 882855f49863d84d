package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.repo.ChatRepository
import javax.inject.Inject

/**
 * Use case to clear cached chat basics data.
 */
class ClearChatBasicsCacheUseCase @Inject constructor(
    private val repository: ChatRepository
) {
    /**
     * Not suspending, so callable outside a coroutine.
     */
    operator fun invoke() {
        repository.clearCache()
    }
}
