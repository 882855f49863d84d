/*
 * Screen state is Loading until a URL arrives, then Ready with the chat URL and an optional error
 * message.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat

sealed class SierraChatState {
    data object Loading : SierraChatState()

    data class Ready(
        val chatUrl: String,
        val errorMessage: String? = null,
    ) : SierraChatState() {
        companion object {
            val trivial = Ready(chatUrl = "")
        }
    }
}
