// Stand-in for com.sendbird.android.handler.GroupChannelHandler (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User

/** Registered with SendbirdChat.addChannelHandler; gets the in-memory channel events. */
abstract class GroupChannelHandler {
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)

    open fun onTypingStatusUpdated(channel: GroupChannel) {}

    open fun onUserJoined(channel: GroupChannel, user: User) {}

    open fun onUserLeft(channel: GroupChannel, user: User) {}
}
