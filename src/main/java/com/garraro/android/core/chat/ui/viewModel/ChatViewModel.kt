/*
 * Connects the chat screen to the chat logic. Most public calls wrap their arguments in a
 * ChatIntent and pass through executeIntent, which asks the executor for a mutation against the
 * current state and hands any result to the state holder's reduce. Loading older messages and
 * clearing its error skip intents and call the load-previous use case directly. Messages, typing
 * users and history-loading state are read from use-case flows, not from the holder's state.
 */
package com.garraro.android.core.chat.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.chat.data.logic.usecase.GetChatMessagesUseCase
import com.garraro.android.core.chat.data.logic.usecase.GetLoadHistoryStateUseCase
import com.garraro.android.core.chat.data.logic.usecase.GetTypingUsersUseCase
import com.garraro.android.core.chat.data.logic.usecase.LoadPreviousMessagesUseCase
import com.garraro.android.core.chat.data.model.ChatSessionData
import com.garraro.android.core.chat.data.model.LoadHistoryState
import com.sendbird.android.message.BaseMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Host ViewModel for Agent Chat. It dispatches [ChatIntent]s to the [executor],
 * applies the resulting mutations to the [stateHolder], and exposes its state
 * plus the message, typing and history state flows.
 */
class ChatViewModel
@Inject
constructor(
    private val executor: ChatIntentExecutor,
    private val stateHolder: ChatStateHolder,
    getChatMessagesUseCase: GetChatMessagesUseCase,
    getTypingUsersUseCase: GetTypingUsersUseCase,
    getLoadHistoryStateUseCase: GetLoadHistoryStateUseCase,
    private val loadPreviousMessagesUseCase: LoadPreviousMessagesUseCase,
) : ViewModel() {
    val state: StateFlow<ChatUIState> = stateHolder.state
    // Each use case is invoked once, at construction, and the returned flow is kept, so every
    // collector shares the same flow instance.
    val messages: StateFlow<List<BaseMessage>> = getChatMessagesUseCase()
    val typingUsers: StateFlow<List<String>> = getTypingUsersUseCase()
    val loadHistoryState: StateFlow<LoadHistoryState> = getLoadHistoryStateUseCase()

    /** Dispatches a [ChatIntent] to the executor and applies its mutation. */
    fun executeIntent(intent: ChatIntent) {
        // Each call starts its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared. Nothing here orders two launches, so intents sent close together may
        // finish in any order.
        viewModelScope.launch {
            // The mutation is computed against the snapshot of state read here. It is not re-read
            // after the executor returns.
            val mutation = executor.execute(stateHolder.currentState(), intent)
            // When the executor returns null, reduce is not called and state stays unchanged.
            mutation?.let(stateHolder::reduce)
        }
    }

    // --- Public API ---

    fun initializeChat(initialization: suspend () -> Result<ChatSessionData>) {
        executeIntent(ChatIntent.InitializeChat(initialization))
    }

    fun connectToChannel(
        channelUrl: String,
        accessToken: String,
    ) {
        executeIntent(ChatIntent.ConnectToChannel(channelUrl, accessToken))
    }

    fun sendMessage(text: String) {
        executeIntent(ChatIntent.SendMessage(text))
    }

    // The error defaults to null, so callers that have no Throwable can still report the failure.
    fun onConnectionFailed(error: Throwable? = null) {
        executeIntent(ChatIntent.ConnectionFailed(error))
    }

    fun onSendbirdInitFailed() {
        executeIntent(ChatIntent.SendbirdInitFailed)
    }

    // Not routed through executeIntent, so this call never reduces the state holder.
    fun loadPreviousMessages() {
        loadPreviousMessagesUseCase()
    }

    fun acknowledgeLoadHistoryError() {
        loadPreviousMessagesUseCase.resetError()
    }

    fun disconnect() {
        executeIntent(ChatIntent.Disconnect)
    }
}
