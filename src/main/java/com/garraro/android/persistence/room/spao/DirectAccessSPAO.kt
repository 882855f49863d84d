package com.garraro.android.persistence.room.spao

/**
 * These strings are the stored keys, so changing one strands values saved under the old string.
 */
private const val LAST_KNOWN_TIME_OF_DIRECT_ACCESS_ENTRY_PREFIX = "direct_access_entry_time_"
private const val DIRECT_ACCESS_GEOFENCE_ENTRY_TIME_PREFIX = "direct_access_geofence_entry_time_"
/**
 * Active and inactive tours each keep a separate id, start time and listing id.
 */
private const val MOST_RECENT_ACTIVE_TOUR_ID = "direct_access_most_recent_active_tour_id"
private const val MOST_RECENT_ACTIVE_TOUR_START_TIME_MS = "direct_access_most_recent_active_tour_start_time_ms"
private const val MOST_RECENT_ACTIVE_TOUR_LISTING_ID = "direct_access_most_recent_active_tour_listing_id"
private const val MOST_RECENT_INACTIVE_TOUR_ID = "direct_access_most_recent_inactive_tour_id"
private const val MOST_RECENT_INACTIVE_TOUR_START_TIME_MS = "direct_access_most_recent_inactive_tour_start_time_ms"
private const val MOST_RECENT_INACTIVE_TOUR_LISTING_ID = "direct_access_most_recent_inactive_tour_listing_id"
/**
 * The stored string ends in _v2 though the constant name does not. Saved values follow the string.
 */
private const val HAS_TAPPED_TO_UNLOCK_DIRECT_ACCESS_HOME = "has_tapped_to_unlock_direct_access_v2"
/**
 * Real epoch millis are never negative, so -1 cannot clash with a genuine entry time.
 */
private const val NEVER_ENTERED_HOME_EPOCH_MILLI_VALUE = -1L
private const val HAS_COMPLETED_MOST_RECENT_POST_TOUR_SURVEY = "has_completed_most_recent_post_tour_survey"
private const val FILTER_LAST_DISPLAY_TIME = "direct_access_filter_last_display_time"
private const val FILTER_LAST_INTERACTED_TIME = "direct_access_filter_last_interacted_time"
private const val DIRECT_ACCESS_FILTER_BUSINESS_MARKETS_KEY = "direct_access_filter_business_markets"
private const val DIRECT_ACCESS_PROPERTY_ENTRY_TERMS_BUSINESS_MARKETS =
    "direct_access_property_entry_terms_business_markets"
private const val HAS_RECEIVED_DIRECT_ACCESS_CODE_V1 = "has_received_direct_access_code_v1"
