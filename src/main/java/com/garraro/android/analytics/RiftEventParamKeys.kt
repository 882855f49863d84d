/*
 * Collects the parameter key strings used in analytics events so that callers share one spelling
 * for each key.
 */
package com.garraro.android.analytics

/**
 * Not every key is referenced, and this suppresses the unused warnings for those that are not.
 */
@Suppress("unused")
object RiftEventParamKeys {

    const val ENTRY_LOCAL_TIME = "entry_local_time"
    const val EXIT_LOCAL_TIME = "exit_local_time"

    const val RENTAL = "rental"
    const val RENTAL_ID = "rental_id"
    const val NUM_UNITS = "num_units"
    const val NUM_PREV_LISTED_HOMES = "num_prev_listed_homes"
    const val NUM_NEW_HOMES = "num_new_homes"
    const val NUM_AVM_SHOWN = "num_avm_shown"
    const val COUNTRY = "country"

    /**
     * Kept for existing events. New events should send the country and postal code keys instead,
     * as the annotation states.
     */
    @Deprecated("Replace with country+postal_code for new Rift events.")
    const val ZIPCODE = "zipcode"
    const val POSTAL_CODE = "postal_code"
    const val RESULT_TYPE = "result_type"
    const val RESULT_STATE = "result_state"
    const val NUM_PHOTOS = "num_photos"

    const val USER_ID = "user_id"
    const val LOGIN_ID = "login_id"
    const val PROPERTY_ID = "property_id"
    const val INQUIRY_SOURCE = "inquiry_source"
    const val INQUIRY_SOURCE_ID = "inquiry_source_id"
    /**
     * The listing id has two spellings, "listingId" and "listing_id". Each one names a separate
     * key in the event, so callers must use the one the event already expects.
     */
    const val LISTING_ID_CAMEL_CASE = "listingId"
    const val LISTING_ID = "listing_id"
    const val BUSINESS_MARKET_ID = "business_market_id"
    const val IS_PROMINENT_PHOTO = "prominent_photo"
    const val IS_COMING_SOON = "is_coming_soon"
    const val TOUR_ID = "tour_id"
    const val INQUIRY_ID = "inquiry_id"
    const val SOURCE_RECOMMENDATION = "source_recommendation"
    const val SOURCE_SAVED_SEARCH = "source_saved_search"
    const val FEED_POSITION = "feed_position"
    const val PHOTO_NUM = "photo_num"
    const val OLD_VALUE = "old_value"
    const val NEW_VALUE = "new_value"
    const val UNDER_CONTRACT_TYPE = "under_contract_type"
    /**
     * The key string "tour_duration" carries no unit. Only the constant name says minutes, so the
     * value sent should be a minute count.
     */
    const val TOUR_DURATION_IN_MINUTES = "tour_duration"
    const val LOW_LEVEL_SOLD = "low_level_sold"
}
