/*
 * Holds a channel URL and access token that are both non-null, unlike ChatBasicData.
 */
package com.garraro.android.core.chat.data.model

data class ChatSessionData(
    val channelUrl: String,
    val userAccessToken: String
)
