/*
 * Groups the nullable values a chat connection needs; any may be null or blank.
 */
package com.garraro.android.core.chat.data.model

data class ChatBasicData(
    val applicationId: String?,
    val userAccessToken: String?,
    val channelUrl: String?,
    val userConsentStatus: String?
)
