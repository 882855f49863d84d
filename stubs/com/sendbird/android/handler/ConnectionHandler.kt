// Stand-in for com.sendbird.android.handler.ConnectionHandler (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.handler

interface ConnectionHandler {
    fun onConnected(userId: String)
    fun onDisconnected(userId: String)
    fun onReconnectStarted()
    fun onReconnectSucceeded()
    fun onReconnectFailed()
}
