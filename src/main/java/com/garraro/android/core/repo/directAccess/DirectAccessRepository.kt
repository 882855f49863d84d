/*
 * Holds the direct access tour state kept in the persistence object and passes tour, access code,
 * survey and inquiry calls through to the network service. Active tour id, listing id and start
 * time are moved into their inactive slots by setMostRecentActiveTourInactive. Changing the active
 * tour id or listing id clears the post-tour survey completion flag, so each new tour starts with
 * its survey not done.
 */
package com.garraro.android.core.repo.directAccess

import com.google.gson.Gson
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.net.model.DirectAccessCodeDTO
import com.garraro.android.core.net.model.DirectAccessTourDTO
import com.garraro.android.core.net.retrofit.DirectAccessService
import com.garraro.android.core.net.retrofit.GeneralInquiryPostBody
import com.garraro.android.core.net.retrofit.PostTourSurveyRequestBody
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.DirectAccessSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DirectAccessRepository @Inject constructor(private val directAccessService: DirectAccessService,
                                                 private val directAccessSPAO: DirectAccessSPAO,
                                                 private val gson: Gson) {

    /**
     * Delegated through the imported getValue/setValue extensions, so every read and write goes
     * straight to the persistence object's property with no local copy.
     */
    var directAccessCovid19PropertyEntryTermsBusinessMarkets: LongArray by directAccessSPAO::directAccessCovid19PropertyEntryTermsBusinessMarkets
    fun hasReceivedAccessCode() = directAccessSPAO.hasReceivedDirectAccessCode
    fun hasUsedTapToUnlock() = directAccessSPAO.hasUsedTapToUnlock
    fun hasCompletedMostRecentPostTourSurvey() = directAccessSPAO.hasCompletedMostRecentPostTourSurvey
    val directAccessSearchFilterBusinessMarkets: LongArray get() = directAccessSPAO.directAccessSearchFilterBusinessMarkets
    fun setHasReceivedDirectAccessCode() { directAccessSPAO.hasReceivedDirectAccessCode = true }
    fun setHasUsedTapToUnlock() { directAccessSPAO.hasUsedTapToUnlock = true }
    fun setHasCompletedMostRecentPostTourSurvey() { directAccessSPAO.hasCompletedMostRecentPostTourSurvey = true }
    var mostRecentActiveTourId: String? get() = directAccessSPAO.mostRecentActiveTourId
        set(value) {
            if (value != directAccessSPAO.mostRecentActiveTourId) {
                // a different tour has its own survey, not yet completed
                directAccessSPAO.hasCompletedMostRecentPostTourSurvey = false
            }
            // The write must follow the comparison above; writing first would make the values
            // always equal, and the survey flag would never be cleared.
            directAccessSPAO.mostRecentActiveTourId = value
        }
    var mostRecentInactiveTourId: String? get() = directAccessSPAO.mostRecentInactiveTourId
        set(value) { directAccessSPAO.mostRecentInactiveTourId = value }
    var mostRecentActiveTourListingId: Long? get() = directAccessSPAO.mostRecentActiveTourListingId
        set(value) {
            if (value != directAccessSPAO.mostRecentActiveTourListingId) {
                // a different tour has its own survey, not yet completed
                directAccessSPAO.hasCompletedMostRecentPostTourSurvey = false
            }
            directAccessSPAO.mostRecentActiveTourListingId = value
        }
    /**
     * Written only inside this class, so the inactive listing id changes only by moving the active
     * one.
     */
    var mostRecentInactiveTourListingId: Long? get() = directAccessSPAO.mostRecentInactiveTourListingId
        private set(value) { directAccessSPAO.mostRecentInactiveTourListingId = value }
    /**
     * Copies run before the clears, otherwise the inactive slots would receive null. The active
     * start time is copied but left in place.
     */
    fun setMostRecentActiveTourInactive() {
        mostRecentInactiveTourListingId = mostRecentActiveTourListingId
        mostRecentInactiveTourId = mostRecentActiveTourId
        mostRecentInactiveTourStartTimeMs = mostRecentActiveTourStartTimeMs

        // These go through the custom setters, so if a tour was active the value changes to null
        // and the survey completion flag is also reset to false.
        mostRecentActiveTourId = null
        mostRecentActiveTourListingId = null
    }
    var mostRecentActiveTourStartTimeMs: Long? get() = directAccessSPAO.mostRecentActiveTourStartTimeMs
        set(value) { directAccessSPAO.mostRecentActiveTourStartTimeMs = value }
    var mostRecentInactiveTourStartTimeMs: Long? get() = directAccessSPAO.mostRecentInactiveTourStartTimeMs
        private set(value) { directAccessSPAO.mostRecentInactiveTourStartTimeMs = value }
    /**
     * The list is stored as a primitive array; an empty list stores an empty array.
     */
    fun setDirectAccessSearchFilterBusinessMarkets(markets: List<Long>) {
        directAccessSPAO.directAccessSearchFilterBusinessMarkets = markets.toLongArray()
    }
    /**
     * Only the tour id is kept from the returned DTO; the inquiry platform and source travel with
     * the request.
     */
    fun startDirectAccessTour(listingId: Long, inquiryData: InquiryData): Single<Long> = directAccessService.startDirectAccessTour(
        listingId,
        inquiryPlatform = inquiryData.platform,
        inquirySourceId = inquiryData.source
    ).map(DirectAccessTourDTO::id)

    fun getAccessCode(signId: String, inquiryData: InquiryData): Single<String> = directAccessService.getAccessCode(
        signId,
        inquiryPlatform = inquiryData.platform,
        inquirySourceId = inquiryData.source
    ).map(DirectAccessCodeDTO::accessCode)

    fun endDirectAccessTour(tourId: Long): Completable = directAccessService.endDirectAccessTour(tourId)
    /**
     * Returns the stored millisecond value as the persistence object gives it, without converting
     * it to an Instant.
     */
    fun getGeofenceEntryTimeInstant(geofenceId: String) =
        directAccessSPAO.getGeofenceEntryTimeMillis(geofenceId)
    fun setGeofenceEntryTimeInstant(geofenceId: String, entryTimeInMilliseconds: Long) =
        directAccessSPAO.setGeofenceEntryTimeMillis(geofenceId, entryTimeInMilliseconds)
    /**
     * Removal is done by storing null through the same setter used for writes.
     */
    fun removeGeofenceEntryTime(geofenceId: String) =
        directAccessSPAO.setGeofenceEntryTimeMillis(geofenceId, null)
    /**
     * Records the device's current wall-clock time at the moment of the call, in epoch
     * milliseconds.
     */
    fun updateLastKnownTimeOfDirectAccessEntry(listingId: Long) =
        directAccessSPAO.setLastKnownTimeOfDirectAccessEntryInEpochMilli(listingId, Instant.now().toEpochMilli())
    fun submitSurvey(listingId: Long, postTourSurveyRequestBody: PostTourSurveyRequestBody): Completable =
        directAccessService.submitSurvey(listingId, postTourSurveyRequestBody)
    /**
     * Serializing the body to JSON and parsing it back gives a map keyed by the body's JSON field
     * names, which is the form the service call takes.
     */
    fun submitGeneralInquiry(generalInquiryPostBody: GeneralInquiryPostBody): Completable =
        gson.run { fromJson(toJson(generalInquiryPostBody), Map::class.java) }
            .let {
                // Generic types are erased at runtime, so this cast checks only that the value is
                // a Map, not the types of its keys or values.
                @Suppress("UNCHECKED_CAST")
                directAccessService.submitGeneralInquiry(it as Map<String, String>)
            }
}
