/*
 * Models the Ask Redfin section as either hidden or loaded with a summary of the latest message.
 */
package com.garraro.android.core.feature.myRedfin.compose

sealed class MyRedfinAskRedfinUiState {
    data object Hidden : MyRedfinAskRedfinUiState()
    /**
     * Every field has a default, so Loaded() alone gives empty strings and an unread count of
     * zero.
     */
    data class Loaded(
        val profileImgUrl: String = "",
        val unreadMessageCount: Long = 0,
        val lastMessageTime: String = "",
        val lastSenderName: String = "",
        val lastMessagePreview: String = "",
        val address: String = ""
    ) : MyRedfinAskRedfinUiState()
}
