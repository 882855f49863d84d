/*
 * Holds the nullable channel setup values: application ID, access token, URL and consent status.
 */
package com.garraro.feature.askredfin.data.model

data class ChannelBasicsOutput(
    val applicationId: String?,
    val userAccessToken: String?,
    val channelUrl: String?,
    val userConsentStatus: String?
)
