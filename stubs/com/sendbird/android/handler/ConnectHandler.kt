// Stand-in for com.sendbird.android.handler.ConnectHandler (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

/** Result of SendbirdChat.connect. */
fun interface ConnectHandler {
    fun onConnected(user: User?, e: SendbirdException?)
}
