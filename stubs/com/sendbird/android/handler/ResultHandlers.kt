// Stand-in for the result callbacks of com.sendbird.android.handler (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

/** Result of GroupChannel.getChannel. */
fun interface GroupChannelCallbackHandler {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}

/** Result of GroupChannel.sendUserMessage. */
fun interface UserMessageHandler {
    fun onSent(message: BaseMessage?, e: SendbirdException?)
}

/** Result of MessageCollection.loadPrevious. */
fun interface BaseMessagesHandler {
    fun onResult(messages: List<BaseMessage>?, e: SendbirdException?)
}
