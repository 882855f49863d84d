/*
 * Holds the single mutable screen state, which starts as Loading, and changes it only through
 * reduce. Load replaces any state with a fresh Ready whose error is cleared. Error and ClearError
 * only edit a Ready state and are ignored while the state is still Loading.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@ViewModelScoped
class SierraChatStateHolder @Inject constructor() {
    private val _state = MutableStateFlow<SierraChatState>(SierraChatState.Loading)
    val state: StateFlow<SierraChatState> = _state

    /**
     * The when covers every subtype of the sealed Mutation, so adding a subtype forces a new
     * branch here.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.Load -> setReady(mutation.url)
            is Mutation.Error -> setError(mutation.message)
            is Mutation.ClearError -> clearError()
        }
    }

    private fun setReady(chatUrl: String) {
        _state.value = SierraChatState.Ready(
            chatUrl = chatUrl,
            errorMessage = null,
        )
    }

    private fun setError(message: String?) {
        updateIfReady { it.copy(errorMessage = message) }
    }

    private fun clearError() {
        updateIfReady { it.copy(errorMessage = null) }
    }

    /**
     * Uses update so the read-modify-write is atomic. For example, Error("x") during Loading
     * leaves Loading unchanged, so the message is dropped.
     */
    private fun updateIfReady(transform: (SierraChatState.Ready) -> SierraChatState.Ready) {
        _state.update { current ->
            if (current is SierraChatState.Ready) {
                transform(current)
            } else {
                current
            }
        }
    }

    sealed class Mutation {
        data class Load(val url: String) : Mutation()
        data class Error(val message: String?) : Mutation()
        data object ClearError : Mutation()
    }
}
