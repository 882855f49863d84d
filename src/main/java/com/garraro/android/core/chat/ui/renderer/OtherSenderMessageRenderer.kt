/*
 * Selects messages whose sender id differs from the current user id, excluding admin and
 * customizable messages, and draws them with ChatOtherSenderMessage, including sender name, avatar
 * url and suggested reply chips parsed from the payload. Because MyMessageRenderer tests equality
 * and this tests inequality, every non-admin, non-customizable message is claimed by exactly one
 * of the two.
 */
package com.garraro.android.core.chat.ui.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import com.garraro.android.core.chat.ui.composable.ChatOtherSenderMessage
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.CustomizableMessage

/**
 * Renders messages from any sender other than the current user.
 *
 * The explicit guards exclude [AdminMessage] and [CustomizableMessage] regardless of
 * registration order in the [MessageRendererRegistry].
 */
class OtherSenderMessageRenderer(
    private val currentUserId: String?,
    private val onSuggestedReplyTapped: (String) -> Unit = {},
    private val onLongPress: ((BaseMessage, IntOffset) -> Unit)? = null,
) : MessageRenderer {

    // A message with a null sender matches here whenever currentUserId is non-null, since null
    // differs from any id.
    override fun handles(message: BaseMessage) =
        message !is AdminMessage &&
            message !is CustomizableMessage &&
            message.sender?.userId != currentUserId

    @Composable
    override fun Render(message: BaseMessage, modifier: Modifier, showSuggestedReplies: Boolean) {
        val context = LocalContext.current
        // Missing sender name or profile url become empty strings; suggestedReplies is empty when
        // showSuggestedReplies is false, or when the payload key is absent or malformed.
        ChatOtherSenderMessage(
            message = message.message,
            senderName = message.sender?.nickname ?: "",
            profileUrl = message.sender?.profileUrl ?: "",
            timestamp = formatTime(context, message.createdAt),
            modifier = modifier,
            suggestedReplies = if (showSuggestedReplies) parseSuggestedReplies(message) else emptyList(),
            onSuggestedReplyClick = onSuggestedReplyTapped,
            onLongPress = remember(message, onLongPress) {
                onLongPress?.let { cb -> { offset: IntOffset -> cb(message, offset) } }
            },
        )
    }
}
