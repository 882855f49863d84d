/*
 * Carries a chat channel's listing and customer context; every field has a default.
 */
package com.garraro.android.core.chat.data.model

data class ChatChannelData(
    val propertyId: Long? = null,
    val listingId: Long? = null,
    val imageUrl: String? = "",
    val customerLoginId: Long? = null,
    val inquirySourceId: Int? = null,
    val customerName: String? = "",
    val platform: String = "android"
)
