// Stand-in for com.sendbird.android.message.AdminMessage (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.message

class AdminMessage internal constructor(channelUrl: String, messageId: Long, createdAt: Long, message: String) :
    BaseMessage(channelUrl, messageId, "", createdAt, null, message)
