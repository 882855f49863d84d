package com.garraro.android.core.chat.data.logic.interfaces

import com.sendbird.android.channel.GroupChannel

/**
 * Interface for connecting to Sendbird and joining channels.
 */
interface SendbirdConnector {
    /**
     * Connects to Sendbird and joins the specified channel.
     * 
     * @param channelUrl The URL of the channel to join
     * @param accessToken Access token for authentication
     * @return Result containing the joined channel. Success has the GroupChannel, failure has the error.
     */
    suspend fun connect(channelUrl: String, accessToken: String?): Result<GroupChannel>
}
