// Stand-in for com.sendbird.android.auth.network.client.AckMap (Sendbird auth SDK internals, not served by
// any registry): the handlers that wait for the answer to a sent command, by request id.
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap

class AckMap(private val context: SendbirdAuthContext) {
    private val handlers = ConcurrentHashMap<String, ResponseHandler<ReceiveSBCommand>>()

    fun add(command: SendSBCommand, handler: ResponseHandler<ReceiveSBCommand>) {
        handlers[command.requestId] = handler
    }

    /** Hands [command] to the handler waiting for its request id; false when none waits. */
    fun ackReceived(command: ReceiveSBCommand): Boolean {
        val handler = command.requestIdInPayload?.let { handlers.remove(it) } ?: return false
        handler.onResult(command, null)
        return true
    }

    fun error(requestId: String, e: SendbirdException) {
        handlers.remove(requestId)?.onResult(null, e)
    }

    fun cancel(requestId: String): Boolean = handlers.remove(requestId) != null

    fun cancelAll() {
        handlers.clear()
    }

    fun socketDisconnected() {
        handlers.keys.toList().forEach { error(it, SendbirdException("Socket disconnected.")) }
    }
}
