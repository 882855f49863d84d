/*
 * Collects the parameter key strings used in RIFT events, grouped by topic: searches, home
 * details, inquiries, rentals, tours and sign-in. The constants are plain strings with no logic.
 * Some keys differ from their constant names, for example IS_PROMINENT_PHOTO is "prominent_photo"
 * and TOUR_DURATION_IN_MINUTES is "tour_duration".
 */
package com.garraro.android.core.analytics

object RiftEventParamKeys {
    const val OLD_VALUE = "old_value"
    const val NEW_VALUE = "new_value"
    const val USER_ID = "user_id"
    const val LISTING_ID = "listing_id"
    /**
     * Spells the key in camel case, so it does not match the key of LISTING_ID.
     */
    const val LISTING_ID_CAMEL_CASE = "listingId"
    const val PROPERTY_ID = "property_id"

    const val IS_COMMERCIAL_PAID = "is_commercial_paid"
    const val IS_PROMINENT_PHOTO = "prominent_photo"
    const val IS_PARTNER = "is_partner"

    // tracking searches
    const val RESULT_STATE = "result_state"
    const val RESULT_TYPE = "result_type"
    const val SOURCE_SAVED_SEARCH = "source_saved_search"
    const val SOURCE_RECOMMENDATION = "source_recommendation"
    const val FEED_POSITION = "feed_position"
    const val FEED_ORIGINAL_SOURCE = "feed_original_source"
    const val BUSINESS_MARKET_ID = "business_market_id"

    const val ENTRY_LOCAL_TIME = "entry_local_time"

    const val EXIT_LOCAL_TIME = "exit_local_time"

    // home details
    const val NUM_PHOTOS = "num_photos"
    const val PHOTO_NUM = "photo_num"
    const val NUM_UNITS = "num_units"
    const val NUM_AVM_SHOWN = "num_avm_shown"
    const val IS_COMING_SOON = "is_coming_soon"
    const val NUM_PREV_LISTED_HOMES = "num_prev_listed_homes"
    const val NUM_NEW_HOMES = "num_new_homes"
    const val IS_KEY_LISTING = "is_key_listing"
    const val KEY_FACTS = "key_facts"

    const val UNDER_CONTRACT_TYPE = "under_contract_type"
    const val COUNTRY = "country"

    /** @deprecated Replace with country+postal_code for new Rift events. */
    @Deprecated("Replace with country+postal_code for new Rift events.")
    const val ZIPCODE = "zipcode"
    /**
     * Paired with COUNTRY in place of the deprecated ZIPCODE key, as the deprecation note asks.
     */
    const val POSTAL_CODE = "postal_code"

    const val LOW_LEVEL_SOLD = "low_level_sold"

    // inquiries
    const val INQUIRY_ID = "inquiry_id"
    const val INQUIRY_SOURCE = "inquiry_source"
    const val INQUIRY_SOURCE_ID = "inquiry_source_id"

    // rental events
    const val RENTAL_ID = "rental_id"
    const val RENTAL = "rental"
    const val RENTALS_REVENUE_PER_LEAD = "rentals_revenue_per_lead"

    // tour events
    const val TOUR_DURATION_IN_MINUTES = "tour_duration"
    const val TOUR_ID = "tour_id"

    // sign-in/sign-out events
    const val LOGIN_ID = "login_id"
}
