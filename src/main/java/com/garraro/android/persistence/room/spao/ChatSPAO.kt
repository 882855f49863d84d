/*
 * Reads and writes four chat session strings in the user's shared preferences through property
 * delegates.
 */
package com.garraro.android.persistence.room.spao

/**
 * Changing a key string orphans values already saved under the old key.
 */
private const val CHAT_APPLICATION_ID_KEY = "chat_application_id_key"
private const val CHAT_USER_ACCESS_TOKEN_KEY = "chat_user_access_token_key"
private const val CHAT_CHANNEL_URL_KEY = "chat_channel_url_key"
private const val CHAT_USER_CONSENT_STATUS_KEY = "chat_user_consent_status_key"

/**
 * Chat session values of the signed-in user; an empty string means not stored.
 */
class ChatSPAO(userSharedPreferences: UserSharedPreferences) {

    /**
     * Each get and set goes through the delegate; this class keeps no copy.
     */
    var applicationId: String by userSharedPreferences.delegate(CHAT_APPLICATION_ID_KEY, "")

    var userAccessToken: String by userSharedPreferences.delegate(CHAT_USER_ACCESS_TOKEN_KEY, "")

    var channelUrl: String by userSharedPreferences.delegate(CHAT_CHANNEL_URL_KEY, "")

    var userConsentStatus: String by userSharedPreferences.delegate(CHAT_USER_CONSENT_STATUS_KEY, "")
}
