/*
 * Requests for chat state changes; ChatStateHolder.reduce turns each case into the ChatUIState of
 * the same name, copying the same fields across.
 */
package com.garraro.android.core.chat.ui.viewModel

import com.garraro.android.core.chat.data.model.ChatSessionData
import com.sendbird.android.channel.GroupChannel

sealed class ChatMutation {
    data object SetLoading : ChatMutation()
    data class SetReadyToConnect(val sessionData: ChatSessionData) : ChatMutation()
    data class SetConnected(val sessionData: ChatSessionData, val channel: GroupChannel, val currentUserId: String?) : ChatMutation()
    /**
     * Every field but errorType defaults to null, so an error may carry only its type.
     */
    data class SetError(val errorType: ChatErrorType, val message: String? = null, val throwable: Throwable? = null, val sessionData: ChatSessionData? = null) : ChatMutation()
}
