/*
 * Connects the Sendbird chat SDK and opens a group channel. If the shared initializer's state is
 * NONE or FAILED, it first restarts initialization, then waits up to 15 seconds for a final state.
 * It then checks that a user id is set. After that it wraps the SDK's callback-based connect call
 * and channel lookup as suspending calls, run in that order. Failures along the way are logged and
 * returned as Result.failure instead of being thrown.
 */
package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.SendbirdInitializer
import com.garraro.android.core.chat.data.logic.interfaces.SendbirdConnector
import com.garraro.android.core.chat.data.model.SendbirdInitState
import com.garraro.android.logging.Logger
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * Caps the wait on initState, so connect returns a failure instead of suspending indefinitely when
 * initialization never settles.
 */
private const val SENDBIRD_INIT_TIMEOUT_MS = 15_000L

/**
 * Implements [SendbirdConnector] by waiting for [SendbirdInitializer] to be ready,
 * then connecting and fetching the channel.
 */
class ConnectToSendbirdUseCase @Inject constructor(
    private val sendbirdInitializer: SendbirdInitializer,
) : SendbirdConnector {

    override suspend fun connect(channelUrl: String, accessToken: String?): Result<GroupChannel> {
        val currentState = sendbirdInitializer.initState.value
        // Only NONE and FAILED start a new initialization; an in-progress state is left to finish,
        // and SUCCEED goes straight to the wait below.
        if (currentState == SendbirdInitState.NONE || currentState == SendbirdInitState.FAILED) {
            sendbirdInitializer.reinitialize()
        }

        val initState = try {
            withTimeout(SENDBIRD_INIT_TIMEOUT_MS) {
                // Skips intermediate states and resumes on the first SUCCEED or FAILED the flow
                // yields.
                sendbirdInitializer.initState.first {
                    it == SendbirdInitState.SUCCEED || it == SendbirdInitState.FAILED
                }
            }
        } catch (e: TimeoutCancellationException) {
            Logger.exception(TAG, "Timed out waiting for Sendbird SDK initialization", e)
            return Result.failure(
                IllegalStateException("Timed out waiting for Sendbird SDK initialization"),
            )
        }

        if (initState == SendbirdInitState.FAILED) {
            val ex = IllegalStateException("Sendbird SDK initialization failed")
            Logger.exception(TAG, ex.message.orEmpty(), ex)
            return Result.failure(ex)
        }

        val sendbirdUserId = sendbirdInitializer.sendbirdUserId
        // Both null and an empty id are rejected before any network call is made.
        if (sendbirdUserId.isNullOrEmpty()) {
            val ex = IllegalStateException(
                "Cannot connect to Sendbird: sendbirdUserId is null or empty",
            )
            Logger.exception(TAG, ex.message ?: "Invalid sendbirdUserId", ex)
            return Result.failure(ex)
        }

        Logger.d(TAG, "Connecting to Sendbird - sendbirdUserId: $sendbirdUserId, channelUrl: $channelUrl")

        // Turns the connect callback into a suspending result; the coroutine resumes once with
        // success or with the SDK's exception.
        val connectResult = suspendCancellableCoroutine<Result<Unit>> { continuation ->
            SendbirdChat.connect(sendbirdUserId, accessToken) { _, e ->
                if (e != null) {
                    Logger.exception(TAG, "SendbirdChat.connect() failed: ${e.message}", e)
                    continuation.resume(Result.failure(e))
                } else {
                    Logger.d(TAG, "SendbirdChat.connect() succeeded")
                    continuation.resume(Result.success(Unit))
                }
            }
            // The handler only logs; it does not stop the SDK connect request.
            continuation.invokeOnCancellation {
                Logger.d(TAG, "Connection cancelled")
            }
        }
        // Stops here on a failed connect, passing on the SDK's exception, so the channel is only
        // fetched after a successful connection.
        if (connectResult.isFailure) {
            return Result.failure(
                connectResult.exceptionOrNull() ?: IllegalStateException("Unknown connection failure"),
            )
        }

        return fetchChannel(channelUrl)
    }

    private suspend fun fetchChannel(channelUrl: String): Result<GroupChannel> {
        return suspendCancellableCoroutine { continuation ->
            GroupChannel.getChannel(channelUrl) { channel, e ->
                when {
                    e != null -> {
                        Logger.exception(TAG, "GroupChannel.getChannel() failed: ${e.message}", e)
                        continuation.resume(Result.failure(e))
                    }
                    channel != null -> {
                        Logger.d(TAG, "GroupChannel.getChannel() succeeded")
                        continuation.resume(Result.success(channel))
                    }
                    else -> {
                        continuation.resume(Result.failure(IllegalStateException("Channel is null")))
                    }
                }
            }
            // As with connect, cancelling only logs and leaves the SDK lookup running.
            continuation.invokeOnCancellation {
                Logger.d(TAG, "Channel fetch cancelled")
            }
        }
    }

    companion object {
        private const val TAG = "ConnectToSendbirdUseCase"
    }
}
