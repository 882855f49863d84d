// Stand-in for com.sendbird.android.handler.CompletionHandler (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}
