package com.garraro.android.core.chat.ui.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sendbird.android.message.BaseMessage

/**
 * Renders a single [BaseMessage] type inside the message list.
 *
 * Implementations are registered in [MessageRendererRegistry] and matched by [handles].
 * All composition is delegated to [Render].
 */
interface MessageRenderer {

    /** Returns true if this renderer can handle [message]. */
    fun handles(message: BaseMessage): Boolean

    /**
     * Composes the UI for [message].
     * [showSuggestedReplies] controls whether suggested replies are shown.
     */
    @Composable
    fun Render(message: BaseMessage, modifier: Modifier, showSuggestedReplies: Boolean)
}
