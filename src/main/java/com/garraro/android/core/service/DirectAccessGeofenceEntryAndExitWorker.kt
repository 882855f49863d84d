/*
 * Runs background work for a geofence entry or exit around a listing tour. It records analytics
 * and keeps a per-geofence entry time so that an exit can report how long the visit lasted. The
 * Factory packs the ids, timestamp, market, event name and optional tour id into WorkManager input
 * Data under the keys below, and the worker reads them back through lazy properties. On entry it
 * tracks the event and stores the entry time. On exit it tracks teardown, may end the tour, tracks
 * the exit using the stored entry time, and then clears that time.
 */
package com.garraro.android.core.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.garraro.android.core.analytics.geofence.GeofenceTracker
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.repo.GeofenceAirTableRepository
import com.garraro.android.core.repo.directAccess.DirectAccessRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.time.epochMilliToLocalDateTimeString
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

private const val LOG_TAG = "GeofenceEntryExitWrkr"
/**
 * These input keys are written by the Factory and read back by the worker's lazy properties, so
 * renaming only one side leaves the worker seeing default values.
 */
const val GEOFENCE_ID_KEY = "geofence_id_key"
const val GEOFENCE_MARKET_KEY = "geofence_market_key"
const val LISTING_ID_KEY = "listing_id_key"
const val LOGIN_ID_KEY = "login_id_key"
const val ENTRY_TIME_KEY = "entry_time_key"
const val EXIT_TIME_KEY = "exit_time_key"
const val TOUR_ID_KEY = "tour_id_key"
const val GEOFENCE_EVENT_NAME_KEY = "geofence_event_name_key"
/**
 * These are the values stored under GEOFENCE_EVENT_NAME_KEY, and handleGeofenceEvent branches on
 * an exact match with one of them.
 */
const val GEOFENCE_EVENT_ENTRY = "geofence_event_entry"
const val GEOFENCE_EVENT_EXIT = "geofence_event_exit"

/**
 * WorkManager supplies the context and parameters through assisted injection, and the injector
 * supplies the repositories, feature switch and tracker.
 */
class DirectAccessGeofenceEntryAndExitWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    loginManager: LoginManager,
    private val directAccessRepository: DirectAccessRepository,
    private val bouncer: Bouncer,
    private val geofenceAirTableRepository: GeofenceAirTableRepository,
    private val geofenceTracker: GeofenceTracker,
) : RedfinTrackedWorker(loginManager, appContext, params) {
    /**
     * A missing string input falls back to an empty string and a missing long to -1, so an absent
     * event name lands in the unsupported branch.
     */
    private val geofenceEvent by lazy { inputData.getString(GEOFENCE_EVENT_NAME_KEY) ?: "" }
    private val geofenceId by lazy { inputData.getString(GEOFENCE_ID_KEY) ?: "" }
    private val exitTimeInEpochMilli by lazy {
        inputData.getLong(
            EXIT_TIME_KEY,
            -1
        )
    }
    private val loginId by lazy { inputData.getLong(LOGIN_ID_KEY, -1) }
    private val market by lazy { inputData.getString(GEOFENCE_MARKET_KEY) ?: "" }
    private val listingId by lazy { inputData.getLong(LISTING_ID_KEY, -1) }
    // Read from the raw map so that a missing tour id stays null
    private val tourId by lazy {
        inputData.keyValueMap[TOUR_ID_KEY] as? Long
    }
    /**
     * On entry the time comes from the request, and on any other event it is the value saved by an
     * earlier entry run for the same geofence id. On exit it is first read inside
     * trackGeofenceExitEvent, which runs before removeEntryTime clears the stored value.
     */
    private val entryTimeInEpochMilli by lazy {
        if (geofenceEvent == GEOFENCE_EVENT_ENTRY) {
            inputData.getLong(
                ENTRY_TIME_KEY,
                -1
            )
        } else {
            getPersistedEntryTimeInEpochMilli(geofenceId)
        }
    }

    override val trackingPageName = "direct_access_geofence_worker"

    /**
     * This catches Throwable, so any error, including one rethrown by endDirectAccessTour, ends as
     * Result.failure without a retry. An unsupported event name is only logged and still returns
     * success.
     */
    override fun performWork(): Result {
        return try {
            Logger.i(LOG_TAG, "Starting Geofence Work: $inputData")
            handleGeofenceEvent()
            Result.success()
        } catch (e: Throwable) {
            Logger.exception(LOG_TAG, "Worker Failed", e)
            Result.failure()
        }
    }

    private fun handleGeofenceEvent() {
        when (geofenceEvent) {
            GEOFENCE_EVENT_ENTRY -> {
                // Tracking comes before persisting, so the entry is reported even when
                // persistEntryTime skips a -1 time or a blank id.
                trackGeofenceEntryEvent(entryTimeInEpochMilli, loginId, listingId, tourId)
                persistEntryTime(geofenceId, entryTimeInEpochMilli)
            }
            GEOFENCE_EVENT_EXIT -> {
                // Without a tour id, this branch only tracks the exit and clears the stored entry
                // time.
                tourId?.let { geofenceTracker.trackGeofenceTeardownEvent(it.toString(), listingId.toString()) }
                // If ending the tour throws, the exception escapes here, so the exit is not
                // tracked and the stored entry time remains.
                endDirectAccessTour(tourId)
                trackGeofenceExitEvent(entryTimeInEpochMilli, exitTimeInEpochMilli, loginId, listingId, tourId)
                removeEntryTime(geofenceId)
            }
            else -> Logger.exception(LOG_TAG, "Unsupported Geofence Event: $geofenceEvent")
        }
    }

    private fun trackGeofenceExitEvent(
        entryTimeInEpochMilli: Long,
        exitTimeInEpochMilli: Long,
        loginId: Long,
        listingId: Long,
        tourId: Long?,
    ) {
        val exitTimeForTracking = epochMilliToLocalDateTimeString(exitTimeInEpochMilli)
        val timeTourInMinutes =
            calculateTourTimeInMinutes(entryTimeInEpochMilli, exitTimeInEpochMilli)
        geofenceTracker.trackExit(exitTimeForTracking, timeTourInMinutes, loginId, listingId, tourId)
    }

    private fun trackGeofenceEntryEvent(
        entryTimeInEpochMilli: Long,
        loginId: Long,
        listingId: Long,
        tourId: Long?,
    ) {
        val entryTimeForTracking = epochMilliToLocalDateTimeString(entryTimeInEpochMilli)
        geofenceTracker.trackEntry(entryTimeForTracking, loginId, listingId, tourId)
    }

    /**
     * The conversion truncates toward zero: entry 1,000,000 and exit 1,450,000 differ by 450,000
     * ms, which is 7.5 minutes and yields 7.
     */
    private fun calculateTourTimeInMinutes(startTimeInMillis: Long, endTimeInMillis: Long) =
        TimeUnit.MILLISECONDS.toMinutes(endTimeInMillis - startTimeInMillis)

    private fun getPersistedEntryTimeInEpochMilli(geofenceId: String) =
        directAccessRepository.getGeofenceEntryTimeInstant(geofenceId)

    private fun persistEntryTime(geofenceId: String, entryTimeInEpochMillis: Long) {
        // -1 and blank are the defaults when the request lacks an entry time or geofence id, so
        // such runs store nothing.
        if (entryTimeInEpochMillis != -1L && geofenceId.isNotBlank()) {
            directAccessRepository.setGeofenceEntryTimeInstant(geofenceId, entryTimeInEpochMillis)
        }
    }

    private fun removeEntryTime(geofenceId: String) {
        directAccessRepository.removeGeofenceEntryTime(geofenceId)
        // Every exit run marks the most recent active tour inactive, whether or not the request
        // carried a tour id.
        directAccessRepository.setMostRecentActiveTourInactive()
    }

    /**
     * Picks the send call that matches the event, formatting the entry or exit time, and sends
     * nothing for any other event. The stream is subscribed without blocking, so its outcome only
     * reaches the log.
     */
    private fun sendAirTableEvent() {
        val definedRepoFun = when (geofenceEvent) {
            GEOFENCE_EVENT_ENTRY -> {
                val entryTimeForAirTable = epochMilliToLocalDateTimeString(entryTimeInEpochMilli)
                geofenceAirTableRepository.sendEntryEvent(entryTimeForAirTable, market)
            }
            GEOFENCE_EVENT_EXIT -> {
                val exitTimeForAirTable = epochMilliToLocalDateTimeString(exitTimeInEpochMilli)
                geofenceAirTableRepository.sendExitEvent(exitTimeForAirTable, market)
            }
            else -> {
                null
            }
        }

        definedRepoFun?.subscribe(
            { Logger.i(LOG_TAG, "Event successfully sent.") },
            { Logger.exception(LOG_TAG, "Problem sending event. ", it) }
        )
    }

    private fun endDirectAccessTour(tourId: Long?) {
        // A server call is made only when a tour id exists and the tap-to-unlock feature switch is
        // on.
        if (tourId != null && bouncer.isOn(Feature.ANDROID_DIRECT_ACCESS_TAP_TO_UNLOCK)) {
            try {
                // blockingAwait keeps the worker thread waiting until the call completes, so the
                // outcome is known before the exit is tracked.
                directAccessRepository.endDirectAccessTour(tourId).blockingAwait()
            } catch (e: Exception) {
                // The failure is tracked and logged, then rethrown so that performWork reports the
                // run as failed.
                geofenceTracker.trackGeofenceTeardownTourCompletionFailureEvent(tourId.toString())
                Logger.exception(e)
                throw e
            }
        }
    }

    /**
     * Entry and exit requests differ only in their time key and event name value.
     */
    object Factory {
        fun buildRequestForEntry(
            loginId: Long,
            listingId: Long,
            entryTimeInEpochMilli: Long,
            market: String,
            geofenceId: String,
            tourId: Long?,
        ): OneTimeWorkRequest {
            val inputData = Data.Builder().apply {
                putLong(LOGIN_ID_KEY, loginId)
                putLong(LISTING_ID_KEY, listingId)
                putLong(ENTRY_TIME_KEY, entryTimeInEpochMilli)
                putString(GEOFENCE_MARKET_KEY, market)
                putString(GEOFENCE_ID_KEY, geofenceId)
                putString(GEOFENCE_EVENT_NAME_KEY, GEOFENCE_EVENT_ENTRY)
                // The tour key is left out when null, so the worker's raw-map lookup yields null.
                tourId?.let {
                    putLong(TOUR_ID_KEY, it)
                }
            }.build()

            return createWorkRequest(inputData)
        }

        fun buildRequestForExit(
            loginId: Long,
            listingId: Long,
            exitTimeInEpochMilli: Long,
            market: String,
            geofenceId: String,
            tourId: Long?,
        ): OneTimeWorkRequest {
            val inputData = Data.Builder().apply {
                putLong(LOGIN_ID_KEY, loginId)
                putLong(LISTING_ID_KEY, listingId)
                putLong(EXIT_TIME_KEY, exitTimeInEpochMilli)
                putString(GEOFENCE_MARKET_KEY, market)
                putString(GEOFENCE_ID_KEY, geofenceId)
                putString(GEOFENCE_EVENT_NAME_KEY, GEOFENCE_EVENT_EXIT)
                tourId?.let {
                    putLong(TOUR_ID_KEY, it)
                }
            }.build()

            return createWorkRequest(inputData)
        }

        /**
         * The constraint is rebuilt on each access and lets requests run only while a network
         * connection is available.
         */
        private val networkConstraint: Constraints
            get() {
                return Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            }

        private fun createWorkRequest(inputData: Data): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(DirectAccessGeofenceEntryAndExitWorker::class.java)
                .setInputData(inputData)
                .setConstraints(networkConstraint)
                .build()
        }
    }
}
