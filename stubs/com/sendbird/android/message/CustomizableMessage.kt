// Stand-in for com.sendbird.android.message.CustomizableMessage (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.message

class CustomizableMessage internal constructor(channelUrl: String, messageId: Long, createdAt: Long, data: String) :
    BaseMessage(channelUrl, messageId, "", createdAt, null, "", data = data)
