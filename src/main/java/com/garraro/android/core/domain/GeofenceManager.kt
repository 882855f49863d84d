/*
 * Registers direct-access geofences with the Play services GeofencingClient and handles the events
 * they produce. startGeofenceForDirectAccess turns a DirectAccessGeofenceInfo into a one-fence
 * GeofencingRequest and a broadcast PendingIntent whose extras carry the login, listing, geofence
 * and tour ids. Events come back through onGeofenceEventReceived, which checks them, logs error
 * codes, enqueues a one-time WorkManager job for enter and exit, and unregisters the fence after
 * an exit. The PendingIntent and WorkManager both use the application context taken from the
 * injected client. JvmName and JvmMultifileClass merge this file's top-level members with
 * GeofenceManagerKt.kt into one facade class.
 */
@file:JvmName("GeofenceManagerKt")
@file:JvmMultifileClass

package com.garraro.android.core.domain

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.garraro.android.core.model.geofence.DirectAccessGeofenceEventInfo
import com.garraro.android.core.model.geofence.DirectAccessGeofenceInfo
import com.garraro.android.core.model.geofence.GeofenceEventInfo
import com.garraro.android.core.service.DirectAccessGeofenceEntryAndExitWorker
import com.garraro.android.core.util.directAccess.DirectAccessGeofenceBroadcastReceiver
import com.garraro.android.logging.Logger

import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "GeofenceManager"

@Singleton
class GeofenceManager @Inject constructor(private val geofencingClient: GeofencingClient) {

    /**
     * The client of play-services-location 21 is an interface; its implementation is still the
     * GoogleApi that carries the application context.
     */
    private val applicationContext: Context
        get() = (geofencingClient as GoogleApi<*>).applicationContext

    /**
     * Registration is asynchronous: the method returns before Play services answers. Success or
     * failure only reaches the log through the Task listeners, so callers cannot tell whether the
     * fence was added.
     */
    fun startGeofenceForDirectAccess(geofenceInfo: DirectAccessGeofenceInfo) {
        Logger.i(LOG_TAG, "Starting Geofence for direct access: $geofenceInfo")
        val geofencingRequest = geofenceInfo
            .buildGeofence()
            .getGeofencingRequest()
        val geofencePendingIntent = geofenceInfo.createDirectAccessGeofenceIntent()

        geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent).run {
            addOnSuccessListener {
                Logger.i(LOG_TAG, "Successfully built Geofence")
            }
            addOnFailureListener { e ->
                Logger.exception(LOG_TAG, "Failed to add Geofence", e)
            }
        }
    }

    /**
     * Branch order matters: a blank id is rejected before the error flag is read, and the error
     * flag is read before the type. An errored direct-access event therefore never starts a worker
     * or removes its fence.
     */
    fun onGeofenceEventReceived(eventInfo: GeofenceEventInfo) {
        when {
            eventInfo.geofenceId.isBlank() -> {
                Logger.exception(LOG_TAG, "Invalid GeofenceEventInfo. $eventInfo")
            }
            eventInfo.hasError -> logGeofenceError(eventInfo.errorCode)
            eventInfo is DirectAccessGeofenceEventInfo -> {
                startDirectAccessGeofenceEntryAndExitWorker(eventInfo)
                // Only an exit unregisters the fence by id, after its worker is queued; enter
                // events leave the fence in place so its exit can still be reported.
                if (eventInfo.geofenceEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    geofencingClient.removeGeofences(listOf(eventInfo.geofenceId))
                }
            }
            else -> Logger.exception(
                LOG_TAG,
                "Unkown geofence event type: ${eventInfo::class.qualifiedName}"
            )
        }
    }

    /**
     * Unregisters one fence by the id that was set as its request id; the returned Task is not
     * observed.
     */
    fun removeGeofence(geofenceId: String) {
        geofencingClient.removeGeofences(listOf(geofenceId))
    }

    private fun startDirectAccessGeofenceEntryAndExitWorker(geofenceEventInfo: DirectAccessGeofenceEventInfo) {
        maybeGetDirectAccessWorkRequest(geofenceEventInfo)?.let {
            WorkManager.getInstance(applicationContext)
                .enqueue(it)
        }
    }

    /**
     * Maps enter and exit to the matching worker request, with the event time in epoch
     * milliseconds and the market set to "Unknown Market" when null. Any other transition is
     * logged and yields null, so no work is enqueued.
     */
    private fun maybeGetDirectAccessWorkRequest(gfEventInfo: DirectAccessGeofenceEventInfo): OneTimeWorkRequest? {
        return when (gfEventInfo.geofenceEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> DirectAccessGeofenceEntryAndExitWorker.Factory.buildRequestForEntry(
                loginId = gfEventInfo.loginId,
                listingId = gfEventInfo.listingId,
                entryTimeInEpochMilli = gfEventInfo.eventTime.toEpochMilli(),
                market = gfEventInfo.market ?: "Unknown Market",
                geofenceId = gfEventInfo.geofenceId,
                tourId = gfEventInfo.tourId
            )
            Geofence.GEOFENCE_TRANSITION_EXIT -> DirectAccessGeofenceEntryAndExitWorker.Factory.buildRequestForExit(
                loginId = gfEventInfo.loginId,
                listingId = gfEventInfo.listingId,
                exitTimeInEpochMilli = gfEventInfo.eventTime.toEpochMilli(),
                market = gfEventInfo.market ?: "Unknown Market",
                geofenceId = gfEventInfo.geofenceId,
                tourId = gfEventInfo.tourId
            )
            else -> {
                Logger.exception(
                    LOG_TAG,
                    "EventNotSupported: ${gfEventInfo.geofenceEvent.geofenceTransition}"
                )
                null
            }
        }
    }

    private fun logGeofenceError(geofenceErrorCode: Int) =
        Logger.exception(LOG_TAG, getGeofenceErrorCodeMsg(geofenceErrorCode))

    /**
     * Gives readable text for the three listed GeofenceStatusCodes; any other code, say 42,
     * becomes "Unknown Error Code: 42".
     */
    private fun getGeofenceErrorCodeMsg(geofenceErrorCode: Int): String {
        return when (geofenceErrorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> {
                "Geofence Not Available"
            }
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> {
                "Too many Geofences"
            }
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> {
                "Too many Pending Intents"
            }
            else -> {
                "Unknown Error Code: $geofenceErrorCode"
            }
        }
    }

    /**
     * Builds a circular fence around the info's coordinates that reports both enter and exit and
     * expires expirationTimeInMillis after it is added. The info's id becomes the request id that
     * events and removeGeofence refer to.
     */
    private fun DirectAccessGeofenceInfo.buildGeofence(): Geofence {
        return Geofence.Builder()
            .setRequestId(id)
            .setCircularRegion(latitude, longitude, radiusInMeters)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .setExpirationDuration(expirationTimeInMillis)
            .build()
    }

    private fun Geofence.getGeofencingRequest(): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // With this trigger, an enter event fires straight away if the device is already
            // inside the fence when it is added.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofence(this@getGeofencingRequest)
        }.build()
    }

    private fun DirectAccessGeofenceInfo.createDirectAccessGeofenceIntent(): PendingIntent {
        val intent = Intent(applicationContext, DirectAccessGeofenceBroadcastReceiver::class.java)
        // Only InternalTest geofences carry a market; every other type puts an empty string under
        // the market key.
        val market = (geofenceType as? InternalTest)?.market ?: ""
        intent.putExtra(LOGIN_ID_KEY, loginId)
        intent.putExtra(LISTING_ID_KEY, listingId)
        intent.putExtra(GEOFENCE_ID_KEY, id)
        intent.putExtra("geofence_market_key", market)
        // The tour id extra is left out when tourId is null.
        tourId?.let {
            intent.putExtra(DIRECT_ACCESS_TOUR_ID, it)
        }
        // From Android 12 a PendingIntent must declare its mutability. It is made mutable so Play
        // services can add the geofencing event to the delivered intent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is derived from the geofence id so each geofence gets its own
            // PendingIntent; FLAG_UPDATE_CURRENT replaces its extras with those of the latest call.
            PendingIntent.getBroadcast(applicationContext, id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(applicationContext, id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
