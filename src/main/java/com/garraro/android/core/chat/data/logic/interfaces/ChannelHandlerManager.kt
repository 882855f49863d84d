package com.garraro.android.core.chat.data.logic.interfaces

import com.sendbird.android.handler.GroupChannelHandler

/**
 * Interface for managing channel handlers.
 */
interface ChannelHandlerManager {
    /**
     * Adds a handler for channel events.
     * 
     * @param handlerId The handler ID
     * @param handler The handler implementation
     */
    fun addHandler(handlerId: String, handler: GroupChannelHandler)
    
    /**
     * Removes a handler for channel events.
     * 
     * @param handlerId The handler ID to remove
     */
    fun removeHandler(handlerId: String)
    
    /**
     * Removes the handlers with the given IDs.
     * 
     * @param handlerIds The list of handler IDs to remove
     */
    fun removeHandlers(handlerIds: List<String>)
}
