/*
 * Turns each chat intent into at most one state mutation, using the current UI state only to read
 * session data, the open channel or the user id. The `execute` method branches on the intent type,
 * calls the connector, disconnector or a use case, and maps their `Result` outcomes to
 * `ChatMutation` values. It returns null when nothing should change. The executor keeps no state
 * of its own, so the caller must pass the latest state and apply the returned mutation. Within a
 * connect, the steps run in a fixed order: connect, attach the channel, start typing observation,
 * then return the mutation.
 */
package com.garraro.android.core.chat.ui.viewModel

import com.garraro.android.core.chat.data.logic.interfaces.SendbirdConnector
import com.garraro.android.core.chat.data.logic.interfaces.SendbirdDisconnector
import com.garraro.android.core.chat.data.logic.usecase.AttachChannelUseCase
import com.garraro.android.core.chat.data.logic.usecase.DisposeChatChannelUseCase
import com.garraro.android.core.chat.data.logic.usecase.ObserveChannelTypingUseCase
import com.garraro.android.core.chat.data.logic.usecase.SendChatMessageUseCase
import com.garraro.android.logging.Logger
import com.sendbird.android.SendbirdChat
import javax.inject.Inject

/**
 * Every collaborator arrives through the injected constructor, and none of them is held across
 * calls except as a reference.
 */
class ChatIntentExecutor @Inject constructor(
    private val sendbirdConnector: SendbirdConnector,
    private val sendbirdDisconnector: SendbirdDisconnector,
    private val attachChannelUseCase: AttachChannelUseCase,
    private val observeChannelTypingUseCase: ObserveChannelTypingUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val disposeChatChannelUseCase: DisposeChatChannelUseCase
) {

    /**
     * Executes business logic and returns a mutation to apply.
     * This method performs the actual work (network calls, computations) and
     * returns a mutation describing the state change, rather than mutating state directly.
     *
     * @param currentState The current state (for reading session data if needed)
     * @param intent The user intent to execute
     * @return A mutation describing the state change, or null when no state change applies
     */
    suspend fun execute(
        currentState: ChatUIState,
        intent: ChatIntent
    ): ChatMutation? {
        // Each branch ends in a `return`, including those written inside `fold` lambdas.
        // `Result.fold` is inline, so a `return` inside its lambdas leaves `execute` itself, not
        // just the lambda.
        when (intent) {
            is ChatIntent.InitializeChat -> {
                Logger.d(TAG, "Executing InitializeChat intent")

                // The intent carries its own suspendable initialization, and its `Result` becomes
                // either a ready-to-connect mutation or a session-initialization error.
                val result = intent.initialization()
                result.fold(
                    onSuccess = { sessionData ->
                        Logger.d(TAG, "Chat session initialization succeeded")
                        return ChatMutation.SetReadyToConnect(sessionData)
                    },
                    onFailure = { error ->
                        Logger.exception(TAG, "Chat session initialization failed", error)
                        return ChatMutation.SetError(
                            errorType = ChatErrorType.SESSION_INITIALIZATION_FAILED,
                            message = "Failed to initialize chat session: ${error.message}",
                            throwable = error
                        )
                    }
                )
            }

            is ChatIntent.ConnectToChannel -> {
                Logger.d(TAG, "Executing ConnectToChannel intent for channel: ${intent.channelUrl}")

                // Get session data from current state
                val sessionData = when (currentState) {
                    is ChatUIState.ReadyToConnect -> currentState.sessionData
                    is ChatUIState.Connected -> currentState.sessionData
                    else -> null
                }

                // The connect call runs even when no session data was found. The missing data is
                // only checked after a successful connect.
                val connectResult = sendbirdConnector.connect(
                    channelUrl = intent.channelUrl,
                    accessToken = intent.accessToken
                )

                // On success, the mutation depends on two things: whether session data existed and
                // whether the attach step succeeded. On failure, the error carries whatever
                // session data was read, which may be null.
                connectResult.fold(
                    onSuccess = { channel ->
                        Logger.d(TAG, "Channel connection succeeded")

                        if (sessionData == null) {
                            // This error passes no session data, so the resulting state has
                            // nothing for a later retry to reuse.
                            Logger.exception(TAG, "Cannot transition to Connected: no session data in current state")
                            return ChatMutation.SetError(
                                errorType = ChatErrorType.UNKNOWN,
                                message = "Invalid state transition: no session data available"
                            )
                        }

                        // Extract currentUserId from current state if available, otherwise get from SendbirdChat
                        val currentUserId = (currentState as? ChatUIState.Connected)?.currentUserId
                            ?: SendbirdChat.getCurrentUser()?.userId

                        // Attach channel to handle message loading
                        val attachResult = attachChannelUseCase(
                            channel = channel,
                            accessToken = intent.accessToken
                        )

                        attachResult.fold(
                            onSuccess = {
                                // Start typing observation after channel is attached
                                observeChannelTypingUseCase(
                                    channelHandlerId = intent.channelUrl,
                                    channel = channel
                                )
                            },
                            onFailure = { error ->
                                Logger.exception(TAG, "Initial message load failed", error)
                                // Fall back to Error state, but preserve session data
                                return ChatMutation.SetError(
                                    errorType = ChatErrorType.MESSAGE_LOAD_FAILED,
                                    message = "Failed to load messages: ${error.message}",
                                    throwable = error,
                                    sessionData = sessionData
                                )
                            }
                        )

                        return ChatMutation.SetConnected(sessionData, channel, currentUserId)
                    },
                    onFailure = { error ->
                        Logger.exception(TAG, "Channel connection failed", error)
                        // Fall back to Error state, but preserve session data
                        return ChatMutation.SetError(
                            errorType = ChatErrorType.CONNECTION_FAILED,
                            message = "Failed to connect to channel: ${error.message}",
                            throwable = error,
                            sessionData = sessionData
                        )
                    }
                )
            }

            is ChatIntent.ConnectionFailed -> {
                // This handles a failure reported from outside rather than one raised by the
                // connector here.
                Logger.exception(TAG, "Connection failed", intent.error)

                // Preserve session data if available
                val sessionData = when (currentState) {
                    is ChatUIState.ReadyToConnect -> currentState.sessionData
                    is ChatUIState.Connected -> currentState.sessionData
                    else -> null
                }

                // The message falls back to "Connection failed" when the error or its message is
                // null. The same session-data rule as in connect keeps the data for a retry: it is
                // read from `ReadyToConnect` or `Connected`, and is null otherwise.
                return ChatMutation.SetError(
                    errorType = ChatErrorType.CONNECTION_FAILED,
                    message = intent.error?.message ?: "Connection failed",
                    throwable = intent.error,
                    sessionData = sessionData
                )
            }

            is ChatIntent.SendbirdInitFailed -> {
                // No throwable or session data comes with this intent, so the error state holds
                // neither.
                Logger.exception(TAG, "Sendbird SDK initialization failed")
                return ChatMutation.SetError(
                    errorType = ChatErrorType.SENDBIRD_INIT_FAILED,
                    message = "Failed to initialize Sendbird SDK"
                )
            }

            is ChatIntent.RetryConnection -> {
                Logger.d(TAG, "Executing RetryConnection intent")

                // Only allow retry from the Error state
                if (currentState is ChatUIState.Error) {
                    val sessionData = currentState.sessionData
                    if (sessionData != null) {
                        // Transition back to ReadyToConnect to retry
                        return ChatMutation.SetReadyToConnect(sessionData)
                    }
                    // Only the error type is given here. The message and throwable fall back to
                    // whatever defaults `SetError` declares.
                    return ChatMutation.SetError(
                        errorType = ChatErrorType.SESSION_INITIALIZATION_FAILED
                    )
                } else {
                    Logger.d(TAG, "Retry ignored, current state is not Error")
                    // Returning null tells the caller to leave the state unchanged.
                    return null
                }
            }

            is ChatIntent.SendMessage -> {
                // Get channel from current state
                val channel = when (currentState) {
                    is ChatUIState.Connected -> currentState.channel
                    else -> null
                }

                if (channel != null) {
                    // The send result is not inspected here, so a failed send produces no
                    // mutation.
                    sendChatMessageUseCase(channel, intent.text)
                }
                // Null is returned whether or not the message was sent.
                return null // No state change for send message
            }

            is ChatIntent.Disconnect -> {
                Logger.d(TAG, "Executing Disconnect intent")

                // Get the channel URL for disposal (if we have session data)
                val channelUrl = when (currentState) {
                    is ChatUIState.Connected -> currentState.sessionData.channelUrl
                    is ChatUIState.Error -> currentState.sessionData?.channelUrl
                    else -> null
                }

                // Dispose the channel
                channelUrl?.let { url ->
                    disposeChatChannelUseCase(url)
                }

                // Disconnect from Sendbird SDK
                val disconnectResult = sendbirdDisconnector.disconnect()

                // On success the lambda's value, `SetLoading`, becomes the result. On failure the
                // `return null` exits `execute`, so the current state stays as it is even though
                // the channel may already be disposed.
                return disconnectResult.fold(
                    onSuccess = {
                        Logger.d(TAG, "Disconnection succeeded")
                        // Return Loading state to allow reconnection
                        ChatMutation.SetLoading
                    },
                    onFailure = { error ->
                        Logger.exception(TAG, "Disconnection failed", error)
                        // Even if disconnect fails, keep current state
                        return null
                    }
                )
            }
        }
    }

    /**
     * The tag labels every log line that `execute` writes.
     */
    private companion object {
        private const val TAG = "ChatIntentExecutor"
    }
}
