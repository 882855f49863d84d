/*
 * Possible chat screen states: loading, ready to connect with session data, connected to a
 * Sendbird GroupChannel with an optional current user id, or an error that may keep the session
 * data.
 */
package com.garraro.android.core.chat.ui.viewModel

import com.garraro.android.core.chat.data.model.ChatSessionData
import com.sendbird.android.channel.GroupChannel

sealed class ChatUIState {
    object Loading : ChatUIState()
    data class ReadyToConnect(val sessionData: ChatSessionData) : ChatUIState()
    data class Connected(val sessionData: ChatSessionData, val channel: GroupChannel, val currentUserId: String?) : ChatUIState()
    data class Error(val errorType: ChatErrorType, val message: String? = null, val throwable: Throwable? = null, val sessionData: ChatSessionData? = null) : ChatUIState()
}
