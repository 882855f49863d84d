/*
 * Defines the chat actions as one closed sealed hierarchy of intent objects.
 */
package com.garraro.android.core.chat.ui.viewModel

import com.garraro.android.core.chat.data.model.ChatSessionData
import kotlin.Result

sealed class ChatIntent {
    /**
     * Holds setup as a suspend lambda returning Result, so nothing runs until it is invoked.
     */
    data class InitializeChat(
        val initialization: suspend () -> Result<ChatSessionData>
    ) : ChatIntent()
    data class ConnectToChannel(
        val channelUrl: String,
        val accessToken: String
    ) : ChatIntent()
    data object SendbirdInitFailed : ChatIntent()
    data object RetryConnection : ChatIntent()
    data object Disconnect : ChatIntent()
    /**
     * error defaults to null, so a failure can be reported without a known cause.
     */
    data class ConnectionFailed(val error: Throwable? = null) : ChatIntent()
    data class SendMessage(val text: String) : ChatIntent()
}
