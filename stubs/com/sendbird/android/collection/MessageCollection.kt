// Stand-in for com.sendbird.android.collection.MessageCollection (Sendbird Chat SDK, not served by any
// registry): pages through the messages of one in-memory channel and reports new ones while open.
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.LocalChatStore
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams

class MessageCollection internal constructor(
    val channel: GroupChannel,
    private val params: MessageListParams,
    private val startingPoint: Long,
    private val handler: MessageCollectionHandler?,
) {
    @Volatile private var disposed = false
    private var loaded: List<BaseMessage> = emptyList()
    private var oldestLoaded = 0

    val hasPrevious: Boolean
        get() = oldestLoaded > 0

    /** Gives the newest page at or before the starting point, first as the cached and then as the API result. */
    fun initialize(policy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        if (disposed) return
        val all = LocalChatStore.open(this, startingPoint)
        loaded = all
        oldestLoaded = (all.size - params.previousResultSize.coerceAtLeast(0)).coerceAtLeast(0)
        val page = all.subList(oldestLoaded, all.size).toList()
        LocalChatStore.post {
            if (!disposed) {
                handler?.onCacheResult(page, null)
                handler?.onApiResult(page, null)
            }
        }
    }

    fun loadPrevious(handler: BaseMessagesHandler) {
        val end = oldestLoaded
        oldestLoaded = (end - params.previousResultSize.coerceAtLeast(1)).coerceAtLeast(0)
        val page = loaded.subList(oldestLoaded, end).toList()
        LocalChatStore.post { handler.onResult(page, null) }
    }

    fun dispose() {
        disposed = true
        LocalChatStore.collections.remove(this)
    }

    internal fun messageAdded(message: BaseMessage) {
        LocalChatStore.post {
            if (!disposed) handler?.onMessagesAdded(MessageContext(), channel, listOf(message))
        }
    }
}
