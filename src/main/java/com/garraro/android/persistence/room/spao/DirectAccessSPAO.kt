/*
 * Stores Direct Access state in shared preferences. Each fixed-key value is a property bound by a
 * delegate to one store, one key and a default. Flags and tour details go to the user-scoped
 * store, and search-filter times and business-market lists go to the global store. Per-listing and
 * per-geofence entry times use keys built by appending the id to a prefix. They are read back with
 * -1 as the marker for no recorded time.
 */
package com.garraro.android.persistence.room.spao

import kotlin.reflect.KClass

private const val LAST_KNOWN_TIME_OF_DIRECT_ACCESS_ENTRY_PREFIX = "direct_access_entry_time_"
private const val DIRECT_ACCESS_GEOFENCE_ENTRY_TIME_PREFIX = "direct_access_geofence_entry_time_"
private const val MOST_RECENT_ACTIVE_TOUR_ID = "direct_access_most_recent_active_tour_id"
private const val MOST_RECENT_ACTIVE_TOUR_START_TIME_MS = "direct_access_most_recent_active_tour_start_time_ms"
private const val MOST_RECENT_ACTIVE_TOUR_LISTING_ID = "direct_access_most_recent_active_tour_listing_id"
private const val MOST_RECENT_INACTIVE_TOUR_ID = "direct_access_most_recent_inactive_tour_id"
private const val MOST_RECENT_INACTIVE_TOUR_START_TIME_MS = "direct_access_most_recent_inactive_tour_start_time_ms"
private const val MOST_RECENT_INACTIVE_TOUR_LISTING_ID = "direct_access_most_recent_inactive_tour_listing_id"
private const val HAS_TAPPED_TO_UNLOCK_DIRECT_ACCESS_HOME = "has_tapped_to_unlock_direct_access_v2"
/**
 * Holds the same -1 value the class uses as DEFAULT_ENTRY_TIME for a time that was never recorded.
 */
private const val NEVER_ENTERED_HOME_EPOCH_MILLI_VALUE = -1L
private const val HAS_COMPLETED_MOST_RECENT_POST_TOUR_SURVEY = "has_completed_most_recent_post_tour_survey"
private const val FILTER_LAST_DISPLAY_TIME = "direct_access_filter_last_display_time"
private const val FILTER_LAST_INTERACTED_TIME = "direct_access_filter_last_interacted_time"
private const val DIRECT_ACCESS_FILTER_BUSINESS_MARKETS_KEY = "direct_access_filter_business_markets"
private const val HAS_RECEIVED_DIRECT_ACCESS_CODE_V1 = "has_received_direct_access_code_v1"

/**
 * Only the user store is kept as a field, because the per-id entry-time methods need it after
 * construction; the global store is used only to build delegates.
 */
class DirectAccessSPAO(
    private val userPrefAccessor: UserSharedPreferences,
    globalPrefAccessor: GlobalSharedPreferences,
) {
    /**
     * Boolean flags default to false, so a key that has never been written reads as "not yet
     * done".
     */
    var hasReceivedDirectAccessCode by DirectAccessSPAOBooleanDelegate1(
        preferences = userPrefAccessor,
        key = HAS_RECEIVED_DIRECT_ACCESS_CODE_V1_KEY,
        default = false
    )

    var hasUsedTapToUnlock by DirectAccessSPAOBooleanDelegate2(
        preferences = userPrefAccessor,
        key = HAS_TAPPED_TO_UNLOCK_DIRECT_ACCESS_V2_KEY,
        default = false
    )

    var hasCompletedMostRecentPostTourSurvey by DirectAccessSPAOBooleanDelegate3(
        preferences = userPrefAccessor,
        key = HAS_COMPLETED_MOST_RECENT_POST_TOUR_SURVEY_KEY,
        default = false
    )

    /**
     * Active and inactive tours each keep an id, a listing id and a start time under three
     * separate keys. Updating a tour means assigning the properties one at a time, and each
     * defaults to null until written.
     */
    var mostRecentActiveTourId by DirectAccessSPAOStringDelegate4(
        preferences = userPrefAccessor,
        key = DIRECT_ACCESS_MOST_RECENT_ACTIVE_TOUR_ID_KEY,
        default = null
    )

    var mostRecentActiveTourListingId by DirectAccessSPAOLongDelegate5(
        preferences = userPrefAccessor,
        key = DIRECT_ACCESS_MOST_RECENT_ACTIVE_TOUR_LISTING_ID_KEY,
        default = null
    )

    var mostRecentInactiveTourListingId by DirectAccessSPAOLongDelegate6(
        preferences = userPrefAccessor,
        key = DIRECT_ACCESS_MOST_RECENT_INACTIVE_TOUR_LISTING_ID_KEY,
        default = null
    )

    var mostRecentInactiveTourId by DirectAccessSPAOStringDelegate7(
        preferences = userPrefAccessor,
        key = DIRECT_ACCESS_MOST_RECENT_INACTIVE_TOUR_ID_KEY,
        default = null
    )

    var mostRecentActiveTourStartTimeMs by DirectAccessSPAOLongDelegate8(
        preferences = userPrefAccessor,
        key = DIRECT_ACCESS_MOST_RECENT_ACTIVE_TOUR_START_TIME_MS,
        default = null
    )

    var mostRecentInactiveTourStartTimeMs by DirectAccessSPAOLongDelegate9(
        preferences = userPrefAccessor,
        key = DIRECT_ACCESS_MOST_RECENT_INACTIVE_TOUR_START_TIME_MS,
        default = null
    )

    /**
     * Defaults to an empty array rather than null, so readers can iterate without a null check
     * when nothing is stored.
     */
    var directAccessSearchFilterBusinessMarkets by DirectAccessSPAOLongArrayDelegate10(
        preferences = globalPrefAccessor,
        key = DIRECT_ACCESS_SEARCH_FILTER_BUSINESS_MARKETS,
        default = longArrayOf()
    )

    var directAccessFilterLastDisplayTime by DirectAccessSPAOLongDelegate11(
        preferences = globalPrefAccessor,
        key = DIRECT_ACCESS_SEARCH_FILTER_LAST_DISPLAY_TIME,
        default = null
    )

    var directAccessFilterLastInteractedTime by DirectAccessSPAOLongDelegate12(
        preferences = globalPrefAccessor,
        key = DIRECT_ACCESS_SEARCH_FILTER_LAST_INTERACTED_TIME,
        default = null
    )

    /**
     * Kept in the global store alongside the filter values rather than in the user store, and like
     * the filter markets it defaults to an empty array.
     */
    var directAccessCovid19PropertyEntryTermsBusinessMarkets by DirectAccessSPAOLongArrayDelegate13(
        preferences = globalPrefAccessor,
        key = DIRECT_ACCESS_PROPERTY_ENTRY_TERMS_BUSINESS_MARKETS,
        default = longArrayOf()
    )

    /**
     * Returns the stored entry time for a listing, or null. valueClass is fixed to Long, so the
     * read resolves to getLong with -1 as its fallback. Example: listing 42 with 1700000000000
     * stored under "direct_access_entry_time_42" returns 1700000000000, while a missing key yields
     * -1 and then null.
     */
    fun lastTimeNearbyHomeViewedInEpochMilli(listingId: Long): Long? {
        val lastTimeDirectAccessDialogShownKey = createLastKnownTimeOfEntryKey(listingId)
        val timeDirectAccessDialogShown: Long =
            if (userPrefAccessor.contains(lastTimeDirectAccessDialogShownKey)) {
                // Reads the stored value according to its declared type
                val valueClass: KClass<*> = Long::class
                when (valueClass) {
                    Boolean::class -> userPrefAccessor.getBoolean(lastTimeDirectAccessDialogShownKey, false) as Long
                    Float::class -> userPrefAccessor.getFloat(lastTimeDirectAccessDialogShownKey, -1f) as Long
                    Int::class -> userPrefAccessor.getInt(lastTimeDirectAccessDialogShownKey, -1) as Long
                    Long::class -> userPrefAccessor.getLong(lastTimeDirectAccessDialogShownKey, -1L)
                    String::class -> userPrefAccessor.getString(lastTimeDirectAccessDialogShownKey, null) as Long
                    LongArray::class -> userPrefAccessor.getString(lastTimeDirectAccessDialogShownKey, "").toLongArray() as Long
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                }
            } else {
                DEFAULT_ENTRY_TIME
            }
        // -1 doubles as "never recorded", so a stored -1 is reported exactly like an absent key,
        // as null.
        return if (timeDirectAccessDialogShown != DEFAULT_ENTRY_TIME) timeDirectAccessDialogShown else null
    }

    /**
     * Writes under the same per-listing key that lastTimeNearbyHomeViewedInEpochMilli reads.
     * Storing -1 here makes that read return null afterwards.
     */
    fun setLastKnownTimeOfDirectAccessEntryInEpochMilli(
        listingId: Long,
        epochTimeViewed: Long
    ) {
        val lastKnownTimeOfEntryKey = createLastKnownTimeOfEntryKey(listingId)
        userPrefAccessor[lastKnownTimeOfEntryKey] = epochTimeViewed
    }

    /**
     * Unlike the per-listing read, an absent key yields DEFAULT_ENTRY_TIME (-1) rather than null,
     * so callers must compare against -1 themselves. The fixed Long valueClass routes the read to
     * getLong.
     */
    fun getGeofenceEntryTimeMillis(geofenceId: String): Long {
        val geofenceEntryTimeKey = createGeofenceEntryTimeKey(geofenceId)
        if (!userPrefAccessor.contains(geofenceEntryTimeKey)) return DEFAULT_ENTRY_TIME
        // Reads the stored value according to its declared type
        val valueClass: KClass<*> = Long::class
        return when (valueClass) {
            Boolean::class -> userPrefAccessor.getBoolean(geofenceEntryTimeKey, false) as Long
            Float::class -> userPrefAccessor.getFloat(geofenceEntryTimeKey, -1f) as Long
            Int::class -> userPrefAccessor.getInt(geofenceEntryTimeKey, -1) as Long
            Long::class -> userPrefAccessor.getLong(geofenceEntryTimeKey, -1L)
            String::class -> userPrefAccessor.getString(geofenceEntryTimeKey, null) as Long
            LongArray::class -> userPrefAccessor.getString(geofenceEntryTimeKey, "").toLongArray() as Long
            else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
        }
    }

    /**
     * The entry time is nullable and is handed to the user store's set operator as given, under
     * the per-geofence key that getGeofenceEntryTimeMillis reads.
     */
    fun setGeofenceEntryTimeMillis(
        geofenceId: String,
        entryTimeInMilliseconds: Long?,
    ) {
        val geofenceEntryTimeKey = createGeofenceEntryTimeKey(geofenceId)
        userPrefAccessor[geofenceEntryTimeKey] = entryTimeInMilliseconds
    }

    /**
     * Example: geofence id "abc" becomes "direct_access_geofence_entry_time_abc", so each geofence
     * gets its own entry.
     */
    private fun createGeofenceEntryTimeKey(geofenceId: String): String =
        "$DIRECT_ACCESS_GEOFENCE_ENTRY_TIME_KEY_PREFIX$geofenceId"

    /**
     * Example: listing id 42 becomes "direct_access_entry_time_42", giving one entry per listing.
     */
    private fun createLastKnownTimeOfEntryKey(listingId: Long): String =
        "$DIRECT_ACCESS_ENTRY_TIME_KEY_PREFIX$listingId"
}

/**
 * Sentinel shared by both entry-time reads. A real epoch time is never negative, so -1 cannot
 * collide with a recorded value.
 */
private const val DEFAULT_ENTRY_TIME: Long = -1L

/**
 * Key to indicate that the user has used Tap To Unlock.
 */
private const val HAS_TAPPED_TO_UNLOCK_DIRECT_ACCESS_V2_KEY =
    "has_tapped_to_unlock_direct_access_v2"

/** Key to indicate whether the user has received a Direct Access code. */
private const val HAS_RECEIVED_DIRECT_ACCESS_CODE_V1_KEY =
    "has_received_direct_access_code_v1"

/**
 * Key to indicate whether the user has completed the most recent post tour survey.
 */
private const val HAS_COMPLETED_MOST_RECENT_POST_TOUR_SURVEY_KEY =
    "has_completed_most_recent_post_tour_survey"

/**
 * The active and inactive tour keys differ only in "active" versus "inactive", which keeps the two
 * tour records apart in the same user store.
 */
private const val DIRECT_ACCESS_MOST_RECENT_ACTIVE_TOUR_ID_KEY =
    "direct_access_most_recent_active_tour_id"

private const val DIRECT_ACCESS_MOST_RECENT_ACTIVE_TOUR_START_TIME_MS =
    "direct_access_most_recent_active_tour_start_time_ms"

private const val DIRECT_ACCESS_MOST_RECENT_INACTIVE_TOUR_START_TIME_MS =
    "direct_access_most_recent_inactive_tour_start_time_ms"

/**
 * Key to keep track of the most recent listing with an active Direct Access code.
 */
private const val DIRECT_ACCESS_MOST_RECENT_ACTIVE_TOUR_LISTING_ID_KEY =
    "direct_access_most_recent_active_tour_listing_id"

/**
 * Key to keep track of the most recent listing with an inactive Direct Access code.
 */
private const val DIRECT_ACCESS_MOST_RECENT_INACTIVE_TOUR_LISTING_ID_KEY =
    "direct_access_most_recent_inactive_tour_listing_id"

private const val DIRECT_ACCESS_MOST_RECENT_INACTIVE_TOUR_ID_KEY =
    "direct_access_most_recent_inactive_tour_id"

/**
 * The listing id is appended to this prefix. Changing the string leaves entries already stored
 * under the old prefix unread.
 */
private const val DIRECT_ACCESS_ENTRY_TIME_KEY_PREFIX = "direct_access_entry_time_"

/**
 * The geofence id is appended to this prefix. As with the listing prefix, changing it strands
 * times saved earlier.
 */
private const val DIRECT_ACCESS_GEOFENCE_ENTRY_TIME_KEY_PREFIX =
    "direct_access_geofence_entry_time_"

/**
 * This key lives in the global store, so the stored market list is not tied to the user store.
 */
private const val DIRECT_ACCESS_SEARCH_FILTER_BUSINESS_MARKETS =
    "direct_access_filter_business_markets"

/**
 * The display time and the interacted time below are separate nullable longs, so either can be
 * recorded without the other.
 */
private const val DIRECT_ACCESS_SEARCH_FILTER_LAST_DISPLAY_TIME =
    "direct_access_filter_last_display_time"

private const val DIRECT_ACCESS_SEARCH_FILTER_LAST_INTERACTED_TIME =
    "direct_access_filter_last_interacted_time"

/**
 * Used to keep track of which business markets the user has accepted the Covid-19 Direct Access Property Entry Terms in.
 */
private const val DIRECT_ACCESS_PROPERTY_ENTRY_TERMS_BUSINESS_MARKETS =
    "direct_access_property_entry_terms_business_markets"
