/*
 * Declares the Retrofit endpoint that fetches chat channel basics from the chat management
 * service.
 */
package com.garraro.android.core.chat.data.net

import com.garraro.android.core.chat.data.model.ChatBasicData
import com.garraro.android.domain.model.ResponseEntityResponse
import retrofit2.http.GET

interface ChatService {
    @ResponseEntityResponse
    @GET("/chat-management-service/v4/channel/basics")
    suspend fun getChatBasics(): ChatBasicData
}
