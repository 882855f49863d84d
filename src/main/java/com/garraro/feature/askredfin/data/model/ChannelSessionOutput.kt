/*
 * Pairs a channel URL with its identifiers; the first-AI-chat flag defaults to false.
 */
package com.garraro.feature.askredfin.data.model

data class ChannelSessionOutput(
    val propertyId: Long?,
    val listingId: Long?,
    val inquiryId: Long?,
    val channelUrl: String?,
    val isFirstAIChat: Boolean = false,
)
