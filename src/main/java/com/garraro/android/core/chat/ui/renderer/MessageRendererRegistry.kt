package com.garraro.android.core.chat.ui.renderer

import com.sendbird.android.message.BaseMessage

/**
 * Ordered list of [MessageRenderer]s. The first renderer whose [MessageRenderer.handles]
 * returns true wins.
 */
class MessageRendererRegistry {

    /**
     * Insertion order is match priority. Duplicates are kept, but only the earliest can ever win.
     */
    private val renderers = mutableListOf<MessageRenderer>()

    /**
     * Returns this so registrations can be chained.
     */
    fun register(renderer: MessageRenderer): MessageRendererRegistry {
        renderers.add(renderer)
        return this
    }

    /** Returns the first renderer that handles [message], or null if none match. */
    fun rendererFor(message: BaseMessage): MessageRenderer? =
        renderers.firstOrNull { it.handles(message) }
}
