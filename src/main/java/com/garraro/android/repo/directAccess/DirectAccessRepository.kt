/*
 * Keeps Direct Access tour state in local storage through DirectAccessSPAO and forwards tour,
 * survey and inquiry requests to DirectAccessService. The properties read and write storage on
 * each access instead of caching, so values persist beyond this instance. The active tour id and
 * listing id are tied to the post-tour survey flag, and changing either one clears it.
 * setMostRecentActiveTourInactive moves the active tour into the inactive slots before clearing
 * the active ones. The network methods return Rx types and do not subscribe to them.
 */
package com.garraro.android.repo.directAccess

import com.google.gson.Gson
import com.garraro.android.model.InquiryData
import com.garraro.android.net.model.DirectAccessTourDTO
import com.garraro.android.net.retrofit.DirectAccessService
import com.garraro.android.net.retrofit.GeneralInquiryPostBody
import com.garraro.android.net.retrofit.PostTourSurveyRequestBody
import com.garraro.android.persistence.room.spao.DirectAccessSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DirectAccessRepository @Inject constructor(
    private val directAccessService: DirectAccessService,
    private val directAccessSPAO: DirectAccessSPAO,
    private val gson: Gson
) {
    fun hasReceivedAccessCode(): Boolean =
        directAccessSPAO.getHasReceivedDirectAccessCode()

    fun hasUsedTapToUnlock(): Boolean =
        directAccessSPAO.getHasUsedTapToUnlock()

    fun hasCompletedMostRecentPostTourSurvey(): Boolean =
        directAccessSPAO.getHasCompletedMostRecentPostTourSurvey()

    var mostRecentActiveTourId: String?
        get() = directAccessSPAO.getMostRecentActiveTourId()
        set(tourId) {
            // Survey completion belongs to one tour. Writing a different id, such as B over a
            // stored A, resets the flag to false, while writing A again keeps it.
            if (tourId != directAccessSPAO.getMostRecentActiveTourId()) {
                directAccessSPAO.setHasCompletedMostRecentPostTourSurvey(false)
            }
            directAccessSPAO.setMostRecentActiveTourId(tourId)
        }

    var mostRecentActiveTourListingId: Long?
        get() = directAccessSPAO.getMostRecentActiveTourListingId()
        set(listingId) {
            // The same rule applies to the listing id, so a new listing also needs a fresh survey.
            if (listingId != directAccessSPAO.getMostRecentActiveTourListingId()) {
                directAccessSPAO.setHasCompletedMostRecentPostTourSurvey(false)
            }
            directAccessSPAO.setMostRecentActiveTourListingId(listingId)
        }

    var mostRecentInactiveTourId: String?
        get() = directAccessSPAO.getMostRecentInactiveTourId()
        set(tourId) {
            directAccessSPAO.setMostRecentInactiveTourId(tourId)
        }

    var mostRecentInactiveTourListingId: Long?
        get() = directAccessSPAO.getMostRecentInactiveTourListingId()
        /**
         * Private, so the inactive listing id is set only by setMostRecentActiveTourInactive.
         */
        private set(listingId) {
            directAccessSPAO.setMostRecentInactiveTourListingId(listingId)
        }

    var mostRecentActiveTourStartTimeMs: Long?
        get() = directAccessSPAO.getMostRecentActiveTourStartTimeMs()
        set(epochMs) {
            directAccessSPAO.setMostRecentActiveTourStartTimeMs(epochMs)
        }

    var mostRecentInactiveTourStartTimeMs: Long?
        get() = directAccessSPAO.getMostRecentInactiveTourStartTimeMs()
        /**
         * Private, so the inactive start time is set only by setMostRecentActiveTourInactive.
         */
        private set(epochMs) {
            directAccessSPAO.setMostRecentInactiveTourStartTimeMs(epochMs)
        }

    /**
     * Delegates to a property of the SPAO, so reads and writes go straight to storage.
     */
    var directAccessCovid19PropertyEntryTermsBusinessMarkets: LongArray
            by directAccessSPAO::directAccessCovid19PropertyEntryTermsBusinessMarkets

    fun setHasReceivedDirectAccessCode() =
        directAccessSPAO.setHasReceivedDirectAccessCode(true)

    fun setHasUsedTapToUnlock() =
        directAccessSPAO.setHasUsedTapToUnlock(true)

    fun setHasCompletedMostRecentPostTourSurvey() =
        directAccessSPAO.setHasCompletedMostRecentPostTourSurvey(true)

    /**
     * The copies must run before the active fields are cleared, or null would be copied into the
     * inactive slots. Clearing through the active setters also resets the survey flag whenever the
     * stored values were non-null.
     */
    fun setMostRecentActiveTourInactive() {
        mostRecentInactiveTourListingId = mostRecentActiveTourListingId
        mostRecentInactiveTourId = mostRecentActiveTourId
        mostRecentInactiveTourStartTimeMs = mostRecentActiveTourStartTimeMs
        mostRecentActiveTourId = null
        mostRecentActiveTourListingId = null
    }

    val directAccessSearchFilterBusinessMarkets: LongArray
        get() = directAccessSPAO.getDirectAccessSearchFilterBusinessMarkets()

    /**
     * Stored as a LongArray, keeping the list order.
     */
    fun setDirectAccessSearchFilterBusinessMarkets(markets: List<Long>) {
        directAccessSPAO.setDirectAccessSearchFilterBusinessMarkets(markets.toLongArray())
    }

    /**
     * Emits only the id of the created tour. InquiryData supplies the platform and source sent
     * with the request.
     */
    fun startDirectAccessTour(listingId: Long, inquiryData: InquiryData): Single<Long> =
        directAccessService
            .startDirectAccessTour(
                unlinkedListingId = listingId,
                platform = inquiryData.platform,
                source = inquiryData.source
            )
            .map(DirectAccessTourDTO::id)

    fun endDirectAccessTour(tourId: Long): Completable =
        directAccessService.endDirectAccessTour(tourId)

    /**
     * Returns a non-null Long from storage. removeGeofenceEntryTime clears an entry by writing
     * null.
     */
    fun getGeofenceEntryTimeInstant(geofenceId: String): Long =
        directAccessSPAO.getGeofenceEntryTimeMillis(geofenceId)

    fun setGeofenceEntryTimeInstant(geofenceId: String, entryTimeInMilliseconds: Long) =
        directAccessSPAO.setGeofenceEntryTimeMillis(geofenceId, entryTimeInMilliseconds)

    fun removeGeofenceEntryTime(geofenceId: String) =
        directAccessSPAO.setGeofenceEntryTimeMillis(geofenceId, null)

    /**
     * Stamps the current wall-clock time, in epoch milliseconds, for this listing.
     */
    fun updateLastKnownTimeOfDirectAccessEntry(listingId: Long) =
        directAccessSPAO.setLastKnownTimeOfDirectAccessEntryInEpochMilli(listingId, Instant.now().toEpochMilli())

    fun submitSurvey(listingId: Long, postTourSurveyRequestBody: PostTourSurveyRequestBody): Completable =
        directAccessService.submitSurvey(listingId, postTourSurveyRequestBody)

    fun submitGeneralInquiry(generalInquiryPostBody: GeneralInquiryPostBody): Completable {
        // Round-trips the body through Gson JSON to get a flat field map for the service. Gson
        // reads JSON numbers in an untyped Map as Double, so an integer field of 5 arrives as 5.0.
        // Fields that are null are omitted by Gson's default serialization and are absent from the
        // map.
        val queryMap = gson.fromJson(gson.toJson(generalInquiryPostBody), Map::class.java) as Map<String, Any>
        return directAccessService.submitGeneralInquiry(queryMap)
    }
}
