// Stand-in for com.sendbird.android.SendbirdChat (Sendbird Chat SDK, not served by any registry).
// Chat is kept in memory on this device: init and connect succeed locally, handlers get their events
// through com.sendbird.android.internal.LocalChatStore.
package com.sendbird.android

import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.internal.LocalChatStore
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.user.User

object SendbirdChat {

    /** Called both as a property and as getCurrentUser(); the getter gets another JVM name so both exist. */
    @JvmStatic
    val currentUser: User?
        @JvmName("currentUserOrNull") get() = LocalChatStore.currentUser

    @JvmStatic
    fun getCurrentUser(): User? = LocalChatStore.currentUser

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler) {
        LocalChatStore.initialized = true
        LocalChatStore.post { handler.onInitSucceed() }
    }

    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler) {
        if (!LocalChatStore.initialized) {
            LocalChatStore.post { handler.onConnected(null, SendbirdException("SendbirdChat instance hasn't been initialized.")) }
            return
        }
        val user = LocalChatStore.connect(userId)
        LocalChatStore.post { handler.onConnected(user, null) }
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler) {
        LocalChatStore.disconnect()
        LocalChatStore.post { handler.onDisconnected() }
    }

    /** Reconnects the last connected user; false when nobody was connected. */
    @JvmStatic
    fun reconnect(): Boolean = LocalChatStore.reconnect()

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: GroupChannelHandler) {
        LocalChatStore.channelHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String): GroupChannelHandler? =
        LocalChatStore.channelHandlers.remove(identifier)

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        LocalChatStore.connectionHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeConnectionHandler(identifier: String): ConnectionHandler? =
        LocalChatStore.connectionHandlers.remove(identifier)

    /** The store is the only copy of the messages, so there is no separate cache to clear. */
    @JvmStatic
    fun clearCachedMessages(channelUrl: String, handler: CompletionHandler) {
        LocalChatStore.post { handler.onResult(null) }
    }

    @JvmStatic
    fun createMessageCollection(params: MessageCollectionCreateParams): MessageCollection =
        MessageCollection(params.channel, params.messageListParams, params.startingPoint, params.messageCollectionHandler)
}
