// Stand-in for com.sendbird.android.channel.GroupChannel (Sendbird Chat SDK, not served by any registry).
// Channels, their members and their messages are kept in memory (LocalChatStore).
package com.sendbird.android.channel

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.BotCallback
import com.sendbird.android.internal.LocalChatStore
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.User
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class GroupChannel internal constructor(url: String) : BaseChannel(url) {
    internal val members = CopyOnWriteArrayList<User>()
    internal val messages = ArrayList<BaseMessage>()

    val memberCount: Int
        get() = members.size

    /** Nobody else is on this device, so nobody is ever shown typing. */
    val typingUsers: List<User>
        get() = emptyList()

    /**
     * Stores the message from the connected user and delivers it, and hands it to the channel's bot (BotCallback);
     * fails when nobody is connected.
     */
    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler): BaseMessage {
        val sender = LocalChatStore.currentUser
        val message = BaseMessage(
            channelUrl = url,
            messageId = if (sender != null) LocalChatStore.newMessageId() else 0L,
            requestId = UUID.randomUUID().toString(),
            createdAt = System.currentTimeMillis(),
            sender = sender,
            message = params.message,
        )
        if (sender == null) {
            LocalChatStore.post { handler.onSent(null, SendbirdException("Connection must be made before you send message.")) }
            return message
        }
        LocalChatStore.addMessage(this, message)
        LocalChatStore.post { handler.onSent(message, null) }
        BotCallback.hand(this, message)
        return message
    }

    companion object {
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            if (LocalChatStore.currentUser == null) {
                LocalChatStore.post { handler.onResult(null, SendbirdException("Connection must be made before you get a channel.")) }
                return
            }
            val channel = LocalChatStore.channel(channelUrl)
            LocalChatStore.post { handler.onResult(channel, null) }
        }
    }
}
