/*
 * Holds one chat message record as an immutable value that groups sender, channel, listing and
 * session fields; no property has a default, so each must be passed, possibly as null.
 */
package com.garraro.feature.askredfin.data.model

import java.time.Instant

/**
 * sbCreatedAt is a raw String while createdDate and lastUpdatedDate are Instant values, so
 * ordering across them needs parsing first.
 */
data class SendbirdMessage(
    val id: Long?,
    val sbMessageId: String?,
    val sbCreatedAt: String?,
    val senderNickname: String?,
    val senderId: String?,
    val senderProfileUrl: String?,
    val senderUserType: String?,
    val sbMembers: List<SendbirdMember>?,
    val messageType: String?,
    val customType: String?,
    val channelUrl: String?,
    val message: String?,
    val propertyId: Long?,
    val listingId: Long?,
    val customerLoginId: Long?,
    val inquirySourceId: Long?,
    val channelSessionId: Long?,
    val platform: String?,
    val isRemoved: Boolean?,
    val createdDate: Instant?,
    val lastUpdatedDate: Instant?
)
