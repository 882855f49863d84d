/*
 * Mutable, serializable opt-in flag for marketing push notifications.
 */
package com.garraro.android.model.notifications

import java.io.Serializable

data class MarketingSettingSection(
    var isSubscribed: Boolean
) : Serializable
