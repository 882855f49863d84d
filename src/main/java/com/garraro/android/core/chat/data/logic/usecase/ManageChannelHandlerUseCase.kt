package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.logic.interfaces.ChannelHandlerManager
import com.garraro.android.logging.Logger
import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.GroupChannelHandler
import javax.inject.Inject

/**
 * Use case for managing Sendbird channel handlers.
 * 
 * Channel handlers are used to listen for real-time events on channels.
 */
class ManageChannelHandlerUseCase @Inject constructor() : ChannelHandlerManager {
    
    companion object {
        private const val TAG = "ManageChannelHandlerUseCase"
    }
    
    /**
     * Add a group channel handler.
     * 
     * @param handlerId Unique identifier for the handler
     * @param handler The GroupChannelHandler implementation
     */
    override fun addHandler(handlerId: String, handler: GroupChannelHandler) {
        Logger.d(TAG, "Adding channel handler: $handlerId")
        // Sendbird keys the handler by this ID; removeHandler needs the same ID to detach it.
        SendbirdChat.addChannelHandler(handlerId, handler)
    }
    
    /**
     * Remove a group channel handler.
     * 
     * @param handlerId The handler identifier to remove
     */
    override fun removeHandler(handlerId: String) {
        Logger.d(TAG, "Removing channel handler: $handlerId")
        SendbirdChat.removeChannelHandler(handlerId)
    }
    
    /**
     * Remove multiple handlers in one call.
     */
    override fun removeHandlers(handlerIds: List<String>) {
        // Removes and logs each ID in turn; an empty list does nothing.
        handlerIds.forEach { removeHandler(it) }
    }
}
