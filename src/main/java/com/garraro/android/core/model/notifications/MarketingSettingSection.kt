/*
 * Holds whether marketing push notifications are on; mutable and serializable.
 */
package com.garraro.android.core.model.notifications

import java.io.Serializable

data class MarketingSettingSection(
    var isSubscribed: Boolean
) : Serializable
