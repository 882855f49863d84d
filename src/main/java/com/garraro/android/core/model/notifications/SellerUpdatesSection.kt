/*
 * Serializable flag for the daily digest subscription, which defaults to false.
 */
package com.garraro.android.core.model.notifications

import java.io.Serializable

data class SellerUpdatesSection(
    val isSubscribeToDailyDigest: Boolean = false
) : Serializable
