/*
 * Selects messages whose sender id equals the current user id, apart from admin and customizable
 * messages, and draws them with ChatMyMessage showing the text and a locale-formatted time. A
 * supplied long-press callback is bound to the message before being passed down.
 */
package com.garraro.android.core.chat.ui.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import com.garraro.android.core.chat.ui.composable.ChatMyMessage
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.CustomizableMessage

/**
 * Renders messages sent by the current user (matched by [currentUserId]).
 *
 * Explicitly excludes [AdminMessage] and [CustomizableMessage] so the handles() contract
 * holds regardless of registration order.
 */
class MyMessageRenderer(
    private val currentUserId: String?,
    private val onLongPress: ((BaseMessage, IntOffset) -> Unit)? = null,
) : MessageRenderer {

    /**
     * When currentUserId is null, a message with no sender also matches, since both sides of the
     * comparison are null.
     */
    override fun handles(message: BaseMessage) =
        message !is AdminMessage &&
            message !is CustomizableMessage &&
            message.sender?.userId == currentUserId

    @Composable
    override fun Render(message: BaseMessage, modifier: Modifier, showSuggestedReplies: Boolean) {
        val context = LocalContext.current
        // Keyed on message and callback so the bound lambda is rebuilt only when either changes;
        // with no callback, null is passed down.
        val longPress: ((IntOffset) -> Unit)? = remember(message, onLongPress) {
            onLongPress?.let { cb -> { offset -> cb(message, offset) } }
        }
        ChatMyMessage(
            message = message.message,
            timestamp = formatTime(context, message.createdAt),
            modifier = modifier,
            onLongPress = longPress,
        )
    }
}
