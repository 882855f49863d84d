// Stand-in for com.sendbird.android.handler.MessageCollectionInitHandler (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

interface MessageCollectionInitHandler {
    fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?)
    fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?)
}
