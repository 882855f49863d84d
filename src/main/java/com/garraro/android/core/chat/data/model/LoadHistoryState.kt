/*
 * Models chat history loading as idle, loading or failed.
 */
package com.garraro.android.core.chat.data.model

sealed class LoadHistoryState {
    object Idle : LoadHistoryState()
    object Loading : LoadHistoryState()
    /**
     * The failure cause is optional and defaults to null.
     */
    data class Error(val throwable: Throwable? = null) : LoadHistoryState()
}
