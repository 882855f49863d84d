/*
 * Validates basic chat data before it is used.
 */
package com.garraro.android.core.chat.data.model

internal fun ChatBasicData.isValid(): Boolean {
    // True only when these three fields are non-blank; userConsentStatus is never checked.
    return !applicationId.isNullOrBlank()
            && !userAccessToken.isNullOrBlank()
            && !channelUrl.isNullOrBlank()
}
