package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.logic.interfaces.SendbirdDisconnector
import com.garraro.android.logging.Logger
import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.DisconnectHandler
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Use case for disconnecting from Sendbird.
 * Suspends until the disconnection has completed.
 */
class DisconnectFromSendbirdUseCase @Inject constructor() : SendbirdDisconnector {
    
    companion object {
        private const val TAG = "DisconnectFromSendbirdUseCase"
    }
    
    /**
     * Disconnect from Sendbird and wait for completion.
     * 
     * @return Result with Unit once disconnected
     */
    override suspend fun disconnect(): Result<Unit> {
        // Suspends until Sendbird calls the disconnect handler; the result is always success, so
        // callers never see a failure from here.
        return suspendCancellableCoroutine { continuation ->
            Logger.d(TAG, "Disconnecting from Sendbird")
            
            // Use Sendbird's disconnect method
            SendbirdChat.disconnect(DisconnectHandler {
                Logger.d(TAG, "Sendbird disconnected successfully")
                // If the coroutine was already cancelled, this resume is ignored and the value is
                // dropped.
                continuation.resume(Result.success(Unit))
            })
            
            // Handle cancellation
            continuation.invokeOnCancellation {
                // Cancellation only logs; nothing here stops the disconnect already started.
                Logger.d(TAG, "Disconnection cancelled")
            }
        }
    }
}
