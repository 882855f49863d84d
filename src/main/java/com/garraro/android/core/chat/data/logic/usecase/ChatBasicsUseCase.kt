/*
 * Fetches basic chat data from ChatRepository, clearing the repository's cache when that fetch
 * fails.
 */
package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.model.ChatBasicData
import com.garraro.android.core.chat.data.repo.ChatRepository
import javax.inject.Inject

/**
 * Use case to get basic chat data.
 */
class ChatBasicsUseCase @Inject constructor(
    private val repository: ChatRepository
) {
    suspend operator fun invoke(): Result<ChatBasicData> {
        // Whether it succeeds or fails, the same Result is returned; also only adds the cache
        // clearing on failure.
        return repository.getChannelBasics().also { result ->
            if (result.isFailure) repository.clearCache()
        }
    }
}
