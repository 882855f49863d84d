/*
 * Singleton wrapper over AcaiService that turns any exception thrown by a call into a failed
 * Result, so callers handle errors as values.
 */
package com.garraro.feature.acai.data.repo

import com.garraro.android.core.chat.data.model.ChatSessionData
import com.garraro.feature.acai.data.model.SearchAssistantChannelData
import com.garraro.feature.acai.data.model.SearchAssistantShareFeedback
import com.garraro.feature.acai.data.net.AcaiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AcaiRepository @Inject constructor(private val acaiService: AcaiService) {
    suspend fun getSearchAssistantSessionBasics(
        searchAssistantChannelData: SearchAssistantChannelData
    ): Result<ChatSessionData> = runCatching {
        acaiService.getSearchAssistantSessionBasics(searchAssistantChannelData)
    }

    suspend fun shareFeedback(
        feedback: SearchAssistantShareFeedback
    ): Result<Unit> = runCatching {
        acaiService.shareFeedback(feedback)
    }
}
