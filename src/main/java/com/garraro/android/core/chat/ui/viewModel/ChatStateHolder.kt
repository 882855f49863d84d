/*
 * Keeps the chat screen state in a single flow: callers pass ChatMutation values to reduce, which
 * replaces the whole state, and observers collect it as a read-only StateFlow or take a snapshot
 * with currentState.
 */
package com.garraro.android.core.chat.ui.viewModel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatStateHolder @Inject constructor() {
    /**
     * Loading until the first mutation is reduced.
     */
    private val _state = MutableStateFlow<ChatUIState>(ChatUIState.Loading)
    val state: StateFlow<ChatUIState> = _state.asStateFlow()

    /**
     * The new state never depends on the old one, so the latest call wins; as a when expression
     * over a sealed class it must cover every mutation case to compile.
     */
    fun reduce(mutation: ChatMutation) {
        _state.value = when (mutation) {
            is ChatMutation.SetLoading -> ChatUIState.Loading
            is ChatMutation.SetReadyToConnect -> ChatUIState.ReadyToConnect(mutation.sessionData)
            is ChatMutation.SetConnected -> ChatUIState.Connected(
                mutation.sessionData,
                mutation.channel,
                mutation.currentUserId
            )
            is ChatMutation.SetError -> ChatUIState.Error(
                mutation.errorType,
                mutation.message,
                mutation.throwable,
                mutation.sessionData
            )
        }
    }

    fun currentState(): ChatUIState = _state.value
}
