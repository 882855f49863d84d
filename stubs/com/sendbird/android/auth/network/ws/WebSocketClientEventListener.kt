// Stand-in for com.sendbird.android.auth.network.ws.WebSocketClientEventListener (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.exception.SendbirdException

interface WebSocketClientEventListener {
    fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?)

    fun onMessage(webSocketId: String, payload: String)

    fun onClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException, code: Int)

    fun onError(webSocketId: String, unexpectedly: Boolean, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException)
}
