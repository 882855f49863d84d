package com.garraro.android.core.chat.data.logic.interfaces

/**
 * Interface for disconnecting from Sendbird.
 */
interface SendbirdDisconnector {
    /**
     * Disconnects from Sendbird chat service.
     *
     * @return Result indicating success or failure of the disconnection.
     */
    suspend fun disconnect(): Result<Unit>
}
