/*
 * Routes outgoing requests and incoming WebSocket commands. HTTP requests go straight to the API
 * client. Socket commands that need a reply are registered in an ack map before being written to
 * the socket. Each incoming payload is parsed by every command factory, and the results either
 * complete a waiting handler or go to the command listener. Socket close or error fails the
 * pending acks and evicts pooled HTTP connections.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.log.AuthInternalLogLevel
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.CommandListener
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ErrorCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.exception.SendbirdException

internal class CommandRouter(
    private val context: SendbirdAuthContext,
    private val apiClient: ApiClient,
    private val wsClient: WebSocketClient,
    internal val commandFactories: Map<String, CommandFactory>,
    private val commandListener: CommandListener,
) : WebSocketClientEventListener {
    /**
     * Built lazily from the context, so the map only exists once a send, receive, cancel or
     * disconnect first touches it.
     */
    private val ackMap by lazy { AckMap(context) }

    init {
        // Subscribing at construction means socket messages, closes and errors reach this router
        // for its whole lifetime.
        wsClient.subscribe(this)
    }

    /**
     * Stops in-flight HTTP requests, drops pooled connections and cancels every pending ack
     * handler, so none waits after disconnect.
     */
    fun disconnect() {
        apiClient.cancelAllRequests()
        apiClient.evictAllConnections()
        ackMap.cancelAll()
    }

    fun evictAllConnections() {
        apiClient.evictAllConnections()
    }

    @Throws(SendbirdException::class)
    fun send(request: ApiRequest, sessionKey: String?): JsonObject {
        return apiClient.send(request, sessionKey)
    }

    /**
     * WebSocket only command sending
     */
    fun send(command: SendSBCommand, handler: ResponseHandler<ReceiveSBCommand>? = null) {
        // A handler is tracked only if the command type needs an ack, the command has a request id
        // and a handler was given. It is registered before the write so that a fast reply can find
        // it.
        if (command.commandType.isAckRequired && command.hasRequestId() && handler != null) {
            ackMap.add(command, handler)
        }
        try {
            wsClient.send(command)
        } catch (e: SendbirdException) {
            // A failed write is reported through the ack map under the command's request id
            // instead of being thrown to the caller.
            ackMap.error(command.requestId, e)
        }
    }

    @Throws(InterruptedException::class)
    fun cancelRequest(requestId: String): Boolean {
        val cancelled = apiClient.cancelRequest(requestId)
        val ackCancelled = ackMap.cancel(requestId)
        // The non-short-circuit or makes both cancellations run; the result is true if either one
        // found the request.
        return cancelled or ackCancelled
    }

    override fun onMessage(webSocketId: String, payload: String) {
        // A single payload can yield several commands, one for each factory that recognizes it.
        val receivedCommands = commandFactories.values.mapNotNull { it.parseWebSocketEventCommand(payload) }
        if (receivedCommands.isNotEmpty()) {
            // Unread count only command dedupe
            receivedCommands
                .mapNotNull { it.unreadCountCommand }
                .distinctBy { it.json }
                .forEach {
                    // Sent before the isActive check below. distinctBy json collapses identical
                    // unread-count commands from two factories into one callback.
                    commandListener.onCommand(it)
                }

            logSocketPayload(receivedCommands, payload)

            receivedCommands.forEach { command ->
                if (command is ErrorCommand) {
                    // Error commands never reach the listener; the exception goes to the handler
                    // waiting on that request id, if the command carries one.
                    command.requestId?.let {
                        ackMap.error(it, command.exception)
                    }
                    return@forEach
                }

                // check requestId map and send to that's callback if ack received
                var ackHandled = false
                // An ack-required command is consumed here if the ack map matched it or its
                // request id came from an API request. Because of short-circuit ||, the request
                // queue is checked only when the ack map did not match.
                if (command.commandType.isAckRequired &&
                    (ackMap.ackReceived(command) || context.requestQueue.isApiRequestedRequestId(command.requestIdInPayload))
                ) {
                    ackHandled = true
                }
                Logger.d("command: [${command.commandType}]: ackHandled=$ackHandled, ${context.requestQueue.isApiRequestedRequestId(command.requestIdInPayload)}")
                if (ackHandled.not()) {
                    // Commands that were not consumed reach the listener only while the context is
                    // active. LOGI is the exception, so a login result still arrives in the
                    // background.
                    if (context.isActive || command.commandType == CommandType.LOGI) {
                        commandListener.onCommand(command)
                    } else {
                        Logger.d("Discard the command[${receivedCommands.joinToString { it.commandType.value }}] because app is in background")
                    }
                }
            }
        }
    }

    private fun logSocketPayload(receivedCommands: List<ReceiveSBCommand>, payload: String) {
        // Print LogiSucceeded only
        val logiSucceed = receivedCommands
            .firstOrNull { it is LogiEventCommand.Succeeded } as? LogiEventCommand.Succeeded
        if (logiSucceed != null) {
            val parsedInfo = "user=${logiSucceed.user}, " +
                "connectionConfig=${logiSucceed.connectionConfig}"
            /* ktlint-disable */
            Logger.logOnlyMostDetailedLevel(
                PredefinedTag.CONNECTION,
                AuthInternalLogLevel.DEBUG to "Socket receive: LOGI: {$parsedInfo)",
                AuthInternalLogLevel.INTERNAL to "LOGI succeeded(command: ${logiSucceed.payload})",
            )
            /* ktlint-enable */
        } else {
            Logger.logOnlyMostDetailedLevel(
                PredefinedTag.CONNECTION,
                AuthInternalLogLevel.DEBUG to "Socket command parsed to (command: ${receivedCommands.joinToString { it.commandType.value }}" + ")",
                AuthInternalLogLevel.DEV to "Socket receive: $payload",
            )
        }
    }

    override fun onClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException, code: Int) {
        // Same cleanup as onError: pending acks learn the socket is gone and HTTP connections are
        // evicted.
        ackMap.socketDisconnected()
        evictAllConnections()
    }

    override fun onError(webSocketId: String, unexpectedly: Boolean, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
        ackMap.socketDisconnected()
        evictAllConnections()
    }

    override fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?) {}
}
