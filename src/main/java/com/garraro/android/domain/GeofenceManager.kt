/*
 * Registers circular direct-access geofences with the Play Services GeofencingClient and handles
 * their transitions. startGeofenceForDirectAccess builds one geofence, wraps it in a request and
 * points it at a broadcast PendingIntent carrying login, listing, geofence and optional tour ids.
 * An event passed to onGeofenceEventReceived is validated and any error is logged. Enter and exit
 * transitions become one-time WorkManager jobs, and an exit also unregisters that geofence. The
 * client's application context is shared by the intent, PendingIntent and WorkManager calls.
 */
package com.garraro.android.domain

import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.garraro.android.logging.Logger
import com.garraro.android.model.geofence.DirectAccessGeofenceEventInfo
import com.garraro.android.model.geofence.DirectAccessGeofenceInfo
import com.garraro.android.model.geofence.GeofenceEventInfo
import com.garraro.android.service.DirectAccessGeofenceEntryAndExitWorker
import com.garraro.android.util.directAccess.DirectAccessGeofenceBroadcastReceiver

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The logic for building, scheduling, and removing [Geofence]s
 */
@Singleton
class GeofenceManager @Inject constructor(private val geofencingClient: GeofencingClient) {

    /**
     * Registration runs asynchronously; success or failure is only logged, and the caller gets no
     * result. Adding a geofence whose request id is already registered replaces the old one.
     */
    fun startGeofenceForDirectAccess(geofenceInfo: DirectAccessGeofenceInfo) {
        Logger.i(LOG_TAG, "Starting Geofence for direct access: $geofenceInfo")
        val geofence = buildGeofence(geofenceInfo)
        val geofencingRequest = getGeofencingRequest(geofence)
        val directAccessIntent = createDirectAccessGeofenceIntent(geofenceInfo)

        geofencingClient.addGeofences(geofencingRequest, directAccessIntent)
            .addOnSuccessListener {
                Logger.i(LOG_TAG, "Successfully built Geofence")
            }
            .addOnFailureListener { e ->
                Logger.exception(LOG_TAG, "Failed to add Geofence", e)
            }
    }

    /**
     * Checks run in order: a blank id or an error flag stops handling before any work is queued.
     * On an exit the work is enqueued first and then the geofence is removed, so no later events
     * arrive for that id; an enter leaves it registered.
     */
    fun onGeofenceEventReceived(eventInfo: GeofenceEventInfo) {
        if (eventInfo.geofenceId.isBlank()) {
            Logger.exception(LOG_TAG, "Invalid GeofenceEventInfo. $eventInfo")
            return
        }

        if (eventInfo.hasError) {
            logGeofenceError(eventInfo.errorCode)
            return
        }

        when (eventInfo) {
            is DirectAccessGeofenceEventInfo -> {
                startDirectAccessGeofenceEntryAndExitWorker(eventInfo)
                if (eventInfo.geofenceEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    geofencingClient.removeGeofences(listOf(eventInfo.geofenceId))
                }
            }

            else -> {
                Logger.exception(
                    LOG_TAG, "Unkown geofence event type: " + eventInfo::class.qualifiedName
                )
            }
        }
    }

    /**
     * Removal is asynchronous and its outcome is not observed.
     */
    fun removeGeofence(geofenceId: String) {
        geofencingClient.removeGeofences(listOf(geofenceId))
    }

    /**
     * Nothing is enqueued when the transition is neither enter nor exit.
     */
    private fun startDirectAccessGeofenceEntryAndExitWorker(geofenceEventInfo: DirectAccessGeofenceEventInfo) {
        val workRequest = maybeGetDirectAccessWorkRequest(geofenceEventInfo)
        if (workRequest != null) {
            WorkManager.getInstance(geofencingClient.applicationContext).enqueue(workRequest)
        }
    }

    /**
     * Entry and exit requests carry the same fields apart from the name of the time argument. The
     * event time is converted to epoch milliseconds, and a null market becomes "Unknown Market".
     * Any other transition value is logged and yields null.
     */
    private fun maybeGetDirectAccessWorkRequest(gfEventInfo: DirectAccessGeofenceEventInfo): OneTimeWorkRequest? {
        return when (gfEventInfo.geofenceEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                DirectAccessGeofenceEntryAndExitWorker.Factory.buildRequestForEntry(
                    loginId = gfEventInfo.loginId,
                    listingId = gfEventInfo.listingId,
                    entryTime = gfEventInfo.eventTime.toEpochMilli(),
                    market = gfEventInfo.market ?: "Unknown Market",
                    geofenceId = gfEventInfo.geofenceId,
                    tourId = gfEventInfo.tourId
                )
            }

            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                DirectAccessGeofenceEntryAndExitWorker.Factory.buildRequestForExit(
                    loginId = gfEventInfo.loginId,
                    listingId = gfEventInfo.listingId,
                    exitTime = gfEventInfo.eventTime.toEpochMilli(),
                    market = gfEventInfo.market ?: "Unknown Market",
                    geofenceId = gfEventInfo.geofenceId,
                    tourId = gfEventInfo.tourId
                )
            }

            else -> {
                Logger.exception(
                    LOG_TAG, "EventNotSupported: ${gfEventInfo.geofenceEvent.geofenceTransition}"
                )
                null
            }
        }
    }

    private fun logGeofenceError(geofenceErrorCode: Int) {
        val errorMsg = getGeofenceErrorCodeMsg(geofenceErrorCode)
        Logger.exception(LOG_TAG, errorMsg)
    }

    /**
     * Maps the three handled status codes to text; any other code appears by its number in the
     * message.
     */
    private fun getGeofenceErrorCodeMsg(geofenceErrorCode: Int): String {
        return when (geofenceErrorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "Geofence Not Available"
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "Too many Geofences"
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "Too many Pending Intents"
            else -> "Unknown Error Code: $geofenceErrorCode"
        }
    }

    /**
     * Listens for both enter and exit, the two transitions the work request builder handles;
     * expiration comes from the info, in milliseconds.
     */
    private fun buildGeofence(geofenceInfo: DirectAccessGeofenceInfo): Geofence {
        return Geofence.Builder().setRequestId(geofenceInfo.id).setCircularRegion(
            geofenceInfo.latitude, geofenceInfo.longitude, geofenceInfo.radiusInMeters
        ).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .setExpirationDuration(geofenceInfo.expirationTimeInMillis).build()
    }

    private fun getGeofencingRequest(geofence: Geofence): GeofencingRequest {
        val builder = GeofencingRequest.Builder()

        // If the device is already inside the circle when the geofence is added, an enter event
        // fires at once instead of waiting for a crossing.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)

        builder.addGeofence(geofence)

        return builder.build()
    }

    private fun createDirectAccessGeofenceIntent(geofenceInfo: DirectAccessGeofenceInfo): PendingIntent {
        val intent = Intent(
            geofencingClient.applicationContext, DirectAccessGeofenceBroadcastReceiver::class.java
        )

        // Only an InternalTest type supplies a market; for any other type an empty string goes
        // under the market extra.
        val geofenceType = geofenceInfo.geofenceType as? InternalTest
        val geofenceInternalTestMarket = geofenceType?.market ?: ""

        intent.putExtra(LOGIN_ID_KEY, geofenceInfo.loginId)
        intent.putExtra(LISTING_ID_KEY, geofenceInfo.listingId)
        intent.putExtra(GEOFENCE_ID_KEY, geofenceInfo.id)
        intent.putExtra("geofence_market_key", geofenceInternalTestMarket)
        // The tour id extra is added only when a tour id is present.
        geofenceInfo.tourId?.let { intent.putExtra(DIRECT_ACCESS_TOUR_ID, it) }

        // The request code comes from the geofence id, so each geofence has its own PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces its extras with this call's. From Android 12 (S),
        // location services require a mutable PendingIntent to fill in the geofence event.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                geofencingClient.applicationContext, geofenceInfo.id.hashCode(), intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                geofencingClient.applicationContext, geofenceInfo.id.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}

private const val LOG_TAG = "GeofenceManager"

/**
 * Public keys for the extras set in createDirectAccessGeofenceIntent, readable outside this file.
 */
const val LOGIN_ID_KEY = "login_id_key"

const val LISTING_ID_KEY = "listing_id_key"

const val GEOFENCE_ID_KEY = "geofence_id_key"

const val DIRECT_ACCESS_TOUR_ID = "direct_access_tour_id"
