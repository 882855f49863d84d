// Stand-in for com.sendbird.android.message.BaseMessage (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.message

import com.sendbird.android.user.User

/** A message kept in memory; messageId is 0 for a message that was not stored. */
open class BaseMessage internal constructor(
    internal val channelUrl: String,
    val messageId: Long,
    val requestId: String,
    val createdAt: Long,
    val sender: User?,
    val message: String,
    val customType: String = "",
    val data: String = "",
    val extendedMessagePayload: Map<String, String> = emptyMap(),
    val extras: Map<String, Any?> = emptyMap(),
    val suggestedReplies: List<String> = emptyList(),
) {
    override fun toString(): String = "${javaClass.simpleName}(messageId=$messageId, channelUrl=$channelUrl)"
}
