/*
 * Enumerates chat failure categories, with UNKNOWN for causes matching no other case.
 */
package com.garraro.android.core.chat.ui.viewModel

enum class ChatErrorType {
    SESSION_INITIALIZATION_FAILED,
    SENDBIRD_INIT_FAILED,
    CONNECTION_FAILED,
    MESSAGE_LOAD_FAILED,
    INVALID_USER_ID,
    UNKNOWN
}
