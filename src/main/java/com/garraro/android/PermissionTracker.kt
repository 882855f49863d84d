/*
 * Builds one analytics event recording whether notifications are enabled and whether fine location
 * is granted, each reduced to an "authorized" or "denied" string. Both values are read at the
 * moment of the call, so a later change in either setting needs a fresh call.
 */
package com.garraro.android

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.TrackingEventDataBuilder

object PermissionTracker {

    private const val PERMISSION_AUTHORIZED = "authorized"
    private const val PERMISSION_DENIED = "denied"

    fun getPermissionsRiftEvent(context: Context): TrackingEventData {

        // Reads the app-level notification switch from NotificationManagerCompat instead of
        // checking a runtime permission.
        val pushPermission =
            if (NotificationManagerCompat.from(context)
                    .areNotificationsEnabled()
            ) PERMISSION_AUTHORIZED else PERMISSION_DENIED

        // Only fine location counts here, so an app holding just coarse location still reports
        // "denied".
        val locationPermission = if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) PERMISSION_AUTHORIZED else PERMISSION_DENIED

        return TrackingEventDataBuilder.build {
            page("app_launch_permissions")
            action("impression")
            shouldSendToRIFT(true)
            shouldSendToFA(false)
            params(
                mapOf(
                    "push" to pushPermission,
                    "location" to locationPermission
                )
            )
        }
    }
}
