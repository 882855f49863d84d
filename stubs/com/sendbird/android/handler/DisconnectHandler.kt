// Stand-in for com.sendbird.android.handler.DisconnectHandler (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.handler

fun interface DisconnectHandler {
    fun onDisconnected()
}
