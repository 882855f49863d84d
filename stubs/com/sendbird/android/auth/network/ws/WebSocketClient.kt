// Stand-in for com.sendbird.android.auth.network.ws.WebSocketClient (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.network.commands.ws.SendSBCommand

interface WebSocketClient {
    fun subscribe(listener: WebSocketClientEventListener)

    /** Throws SendbirdException when the command cannot be sent. */
    fun send(command: SendSBCommand)
}
