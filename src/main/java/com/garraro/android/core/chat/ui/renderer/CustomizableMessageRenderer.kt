/*
 * Matches every CustomizableMessage and draws a typing indicator in its place, ignoring the
 * message content and the suggested-replies flag.
 */
package com.garraro.android.core.chat.ui.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.core.chat.ui.composable.ChatTypingIndicator
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.CustomizableMessage

/**
 * Renders [CustomizableMessage] instances as a typing indicator
 * rather than rendering the raw payload.
 */
class CustomizableMessageRenderer : MessageRenderer {

    override fun handles(message: BaseMessage) = message is CustomizableMessage

    @Composable
    override fun Render(message: BaseMessage, modifier: Modifier, showSuggestedReplies: Boolean) {
        // The typing user list is always the single fixed name "bot", so the indicator never
        // reflects the message's sender.
        ChatTypingIndicator(typingUsers = listOf("bot"), modifier = modifier)
    }
}
