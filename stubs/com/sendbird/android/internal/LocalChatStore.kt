// Part of the stand-in for the Sendbird Chat SDK (not served by any registry): the in-memory store
// that takes the place of the Sendbird server. Users, channels, members and messages live here for
// the run; callbacks are delivered on the main thread, in the order they were queued.
package com.sendbird.android.internal

import android.os.Handler
import android.os.Looper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

internal object LocalChatStore {
    @Volatile var initialized = false
    @Volatile var currentUser: User? = null
    @Volatile private var lastUserId: String? = null

    private val users = ConcurrentHashMap<String, User>()
    private val channels = HashMap<String, GroupChannel>()
    private val nextMessageId = AtomicLong(1)

    val channelHandlers: MutableMap<String, GroupChannelHandler> = ConcurrentHashMap()
    val connectionHandlers: MutableMap<String, ConnectionHandler> = ConcurrentHashMap()
    val collections = CopyOnWriteArrayList<MessageCollection>()

    /** Runs [block] on the main thread after what is already queued (directly where there is no main looper). */
    fun post(block: () -> Unit) {
        val looper = Looper.getMainLooper()
        if (looper == null) block() else Handler(looper).post(block)
    }

    fun user(userId: String): User = users.getOrPut(userId) { User(userId, "", "") }

    fun connect(userId: String): User {
        val user = user(userId)
        currentUser = user
        lastUserId = userId
        connectionHandlers.values.toList().let { handlers -> post { handlers.forEach { it.onConnected(userId) } } }
        return user
    }

    fun disconnect() {
        val user = currentUser ?: return
        currentUser = null
        connectionHandlers.values.toList().let { handlers -> post { handlers.forEach { it.onDisconnected(user.userId) } } }
    }

    fun reconnect(): Boolean {
        val userId = lastUserId ?: return false
        val handlers = connectionHandlers.values.toList()
        post { handlers.forEach { it.onReconnectStarted() } }
        currentUser = user(userId)
        post { handlers.forEach { it.onReconnectSucceeded() } }
        return true
    }

    /** The channel of [url]; it is made on first use, and the connected user joins it. */
    fun channel(url: String): GroupChannel {
        val user = currentUser
        val channel: GroupChannel
        var joined = false
        synchronized(this) {
            channel = channels.getOrPut(url) { GroupChannel(url) }
            if (user != null && channel.members.none { it.userId == user.userId }) {
                channel.members.add(user)
                joined = true
            }
        }
        if (joined && user != null) {
            val handlers = channelHandlers.values.toList()
            post { handlers.forEach { it.onUserJoined(channel, user) } }
        }
        return channel
    }

    fun newMessageId(): Long = nextMessageId.getAndIncrement()

    /** Stores [message] in [channel] and queues its delivery to open collections and channel handlers. */
    fun addMessage(channel: GroupChannel, message: BaseMessage) {
        synchronized(this) {
            channel.messages.add(message)
            collections.filter { it.channel === channel }.forEach { it.messageAdded(message) }
        }
        val handlers = channelHandlers.values.toList()
        post { handlers.forEach { it.onMessageReceived(channel, message) } }
    }

    /** Registers [collection] for new messages and returns the messages made at or before [until], oldest first. */
    fun open(collection: MessageCollection, until: Long): List<BaseMessage> =
        synchronized(this) {
            collections.add(collection)
            collection.channel.messages.filter { it.createdAt <= until }
        }
}
