/*
 * Builds one app-launch analytics event that reports whether push notifications and precise
 * location are currently allowed.
 */
package com.garraro.android.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.TrackingEventDataBuilder

object PermissionTracker {
    private const val PERMISSION_AUTHORIZED = "authorized"
    private const val PERMISSION_DENIED = "denied"

    /**
     * The result is read fresh on each call, so it reflects permission state at that moment.
     */
    fun getPermissionsRiftEvent(context: Context): TrackingEventData {
        // "push" is authorized when the notification manager reports notifications enabled.
        // "location" is authorized only when ACCESS_FINE_LOCATION is granted, so a user who
        // allowed only approximate location is reported as denied.
        val params = mapOf(
            "push" to if (NotificationManagerCompat.from(context).areNotificationsEnabled()) PERMISSION_AUTHORIZED else PERMISSION_DENIED,
            "location" to if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            )
                PERMISSION_DENIED else PERMISSION_AUTHORIZED
        )
        return TrackingEventDataBuilder.build {
            page("app_launch_permissions")
            action("impression")
            // The event is flagged for RIFT and explicitly excluded from Firebase Analytics.
            shouldSendToRIFT(true)
            shouldSendToFA(false)
            params(params)
        }
    }
}
