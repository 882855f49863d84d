// Stand-in for com.sendbird.android.params.MessageCollectionCreateParams (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.params

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.MessageCollectionHandler

class MessageCollectionCreateParams(
    val channel: GroupChannel,
    val messageListParams: MessageListParams,
    val startingPoint: Long,
    val messageCollectionHandler: MessageCollectionHandler?,
)
