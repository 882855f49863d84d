/*
 * Wraps a geofence entry or exit alert as notification data: the companion builds the title,
 * message and geofence id map that the constructor takes, and getSingleNotification turns an
 * instance into a SingleNotification whose builder is already updated with the given context.
 */
package com.garraro.android.core.notifications.model

import android.content.Context
import com.garraro.android.core.notifications.SingleNotification
import com.garraro.android.core.util.Bouncer

class InternalGeofenceNotificationData constructor(
    messageData: Map<String, String>
) : BasicNotificationData(messageData) {

    companion object {
        const val GEOFENCE_ID_KEY = "internal_geofence_id_key"

        /**
         * The title depends on direction, e.g. isEntry false gives "Geofence exit detected", while
         * the message text is the same for both.
         */
        fun buildMessageDataMap(isEntry: Boolean, geofenceId: String): Map<String, String> {
            return mapOf(
                "title" to "Geofence ${ if (isEntry) "entry" else "exit" } detected",
                "message" to "Please go to the Google Sheet to confirm",
                GEOFENCE_ID_KEY to geofenceId
            )
        }
    }

    fun getSingleNotification(
        context: Context,
        uniqueNotificationId: Int,
        bouncer: Bouncer
    ): SingleNotification {
        val notification = SingleNotification(uniqueNotificationId, this, bouncer)
        // updateBuilder runs before returning, so callers never receive a notification whose
        // builder was not prepared with this context.
        notification.updateBuilder(context)
        return notification
    }

}
