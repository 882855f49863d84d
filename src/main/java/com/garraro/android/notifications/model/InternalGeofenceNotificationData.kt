/*
 * Builds the payload and the notification for internal geofence entry and exit alerts.
 * buildMessageDataMap produces the title, message and geofence-id entries. getSingleNotification
 * wraps this data in a plain SingleNotification whose builder updateBuilder has already filled.
 */
package com.garraro.android.notifications.model

import android.content.Context
import com.garraro.android.notifications.SingleNotification

class InternalGeofenceNotificationData(params: Map<String, String>) : BasicNotificationData(params) {

    fun getSingleNotification(context: Context, uniqueNotificationId: Int): SingleNotification {
        return SingleNotification(uniqueNotificationId, this).apply {
            updateBuilder(context)
        }
    }

    companion object {
        const val GEOFENCE_ID_KEY = "internal_geofence_id_key"

        /**
         * isEntry picks "entry" or "exit" for the title text.
         */
        fun buildMessageDataMap(isEntry: Boolean, geofenceId: String) =
            mapOf(
                "title" to "Geofence ${if (isEntry) "entry" else "exit"} detected",
                "message" to "Please go to the Google Sheet to confirm",
                GEOFENCE_ID_KEY to geofenceId
            )
    }
}
