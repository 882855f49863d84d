/*
 * Supplies the chat basics (application id, access token, channel URL and consent status). It
 * reads them from ChatSPAO first and calls ChatService only when the stored set fails isValid().
 * Fetched values are written back to storage, and clearCache() empties them so the next call
 * fetches again.
 */
package com.garraro.android.core.chat.data.repo

import com.garraro.android.core.chat.data.model.ChatBasicData
import com.garraro.android.core.chat.data.model.isValid
import com.garraro.android.core.chat.data.net.ChatService
import com.garraro.android.persistence.room.spao.ChatSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatRepository @Inject constructor(
    private val chatService: ChatService,
    private val chatSPAO: ChatSPAO,
) {

    /**
     * Any exception from storage or the network call is returned as Result.failure instead of
     * being thrown.
     */
    suspend fun getChannelBasics(): Result<ChatBasicData> = runCatching {
        // Blank stored strings are mapped to null, so isValid() sees an unset field the same way
        // as a missing remote value.
        val cachedData = ChatBasicData(
            chatSPAO.applicationId.ifBlank { null },
            chatSPAO.userAccessToken.ifBlank { null },
            chatSPAO.channelUrl.ifBlank { null },
            chatSPAO.userConsentStatus.ifBlank { null },
        )
        if (cachedData.isValid()) return@runCatching cachedData

        val remoteData = chatService.getChatBasics()
        // Null remote fields are stored as empty strings, which the blank-to-null mapping above
        // reads back as absent on the next call.
        chatSPAO.applicationId = remoteData.applicationId.orEmpty()
        chatSPAO.userAccessToken = remoteData.userAccessToken.orEmpty()
        chatSPAO.channelUrl = remoteData.channelUrl.orEmpty()
        chatSPAO.userConsentStatus = remoteData.userConsentStatus.orEmpty()
        remoteData
    }

    fun clearCache() {
        chatSPAO.applicationId = ""
        chatSPAO.userAccessToken = ""
        chatSPAO.channelUrl = ""
        chatSPAO.userConsentStatus = ""
    }
}
