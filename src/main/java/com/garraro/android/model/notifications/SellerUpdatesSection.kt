/*
 * Serializable daily-digest flag for seller updates, off by default.
 */
package com.garraro.android.model.notifications

import java.io.Serializable

data class SellerUpdatesSection(
    val isSubscribeToDailyDigest: Boolean = false
) : Serializable
