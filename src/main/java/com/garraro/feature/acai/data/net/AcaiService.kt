/*
 * Retrofit endpoints on the chat-management service: one posts channel data and returns session
 * data, the other posts feedback and returns nothing; AcaiRepository calls both from coroutines.
 */
package com.garraro.feature.acai.data.net

import com.garraro.android.core.chat.data.model.ChatSessionData
import com.garraro.android.domain.model.ResponseEntityResponse
import com.garraro.feature.acai.data.model.SearchAssistantChannelData
import com.garraro.feature.acai.data.model.SearchAssistantShareFeedback
import retrofit2.http.Body
import retrofit2.http.POST

interface AcaiService {
    @ResponseEntityResponse
    @POST("/chat-management-service/channel/session/search-assistant")
    suspend fun getSearchAssistantSessionBasics(
        @Body searchAssistantChannelData: SearchAssistantChannelData
    ): ChatSessionData

    /**
     * With a Unit return the response body is discarded, but a non-2xx status still throws
     * HttpException.
     */
    @POST("/chat-management-service/feedback/upsert")
    suspend fun shareFeedback(
        @Body feedback: SearchAssistantShareFeedback
    )
}
