/*
 * Holds per-session chat settings; by default every flag is false except isImplicitConsentEnabled,
 * and channelData is null.
 */
package com.garraro.feature.askredfin.data.model

data class SessionData(
    val showSuggestedReplies: Boolean = false,
    val notificationsEnabled: Boolean = false,
    val channelData: ChannelData? = null,
    val isImplicitConsentEnabled: Boolean = true,
    val isMobile: Boolean = false
)
