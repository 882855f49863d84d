package com.garraro.android.core.chat.ui.composable

/**
 * Describes where a message sits inside a group of messages.
 */
enum class MessageGroupPosition {
    SINGLE,
    HEAD,
    BODY,
    TAIL
}
