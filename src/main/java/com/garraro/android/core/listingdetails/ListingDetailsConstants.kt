/*
 * Holds the string keys and integer codes shared by the listing details screens, grouped in one
 * object so that senders and receivers of a bundle or saved state read the same names. Every
 * member is a compile-time const, so uses are inlined at each call site and changing a value only
 * takes effect once dependent code is rebuilt.
 */
package com.garraro.android.core.listingdetails

object ListingDetailsConstants {
    // Bundle Extras
    const val EXTRA_GO_TO_TOUR = "com.garraro.android.goToTour"
    const val EXTRA_IS_DIALOG = "com.garraro.android.isDialog"
    const val EXTRA_DIALOG_ERROR_OPENING_TOUR_DATA = "com.garraro.android.dialogErrorOpeningTourData"

    // SavedState
    const val HOME_CHANGED_KEY = "com.garraro.android.listingDetailsHomeChanged"
    const val HOME_CHANGED_ID_KEY = "com.garraro.android.listingDetailsHomeChangedId"
    const val SAVED_HOME_KEY = "com.garraro.android.savedHomeKey"

    /**
     * These keys carry a fully qualified fragment class prefix rather than the shorter package
     * prefix above, which keeps them from colliding with same-named keys elsewhere; both writer
     * and reader must use the constant, not a retyped literal.
     */
    const val EXTRA_LDP_OPEN_SOURCE = "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE"
    const val EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA = "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA"
    const val FROM_FAVORITES = "com.garraro.android.fromFavorites"
    const val EXTRA_ASK_A_QUESTION_QUERY_PARAM = "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM"
    const val EXTRA_FAVORITE_QUERY_PARAM = "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM"
    const val EXTRA_OWNER_VERIFIED = "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED"
    const val HOME_UPDATED = "com.garraro.android.core.fragment.ListingDetailsFragment.HOME_UPDATED"
    const val EXTRA_OHS_LIST_ENTRY = "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY"
    const val LISTING_HOMECARD_PHOTO_INDEX_KEY = "com.garraro.android.core.fragment.ListingDetailsFragment.LISTING_HOMECARD_PHOTO_INDEX_KEY"
    const val SHARED_SEARCH_UPDATED = "com.garraro.android.core.fragment.ListingDetailsFragment.SHARED_SEARCH_UPDATED"
    const val HOME_RESULTS = "com.garraro.android.homeResults"

    const val IS_CONTACT_PROPERTY_KEY = "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY"
    /**
     * These four keys are short and unprefixed, so they are more exposed to clashes with other
     * screens that use the same plain names.
     */
    const val REFRESH_LDP = "refresh_ldp"
    const val FAVORITE_TYPE = "favoriteType"
    const val IS_SHORTLISTED = "isShortlisted"
    const val PROPERTY_ID = "propertyId"
    /**
     * Integer codes 3 and 6 through 15 are all distinct, so a received code maps back to exactly
     * one constant; a new code must avoid these values to keep that true.
     */
    const val VIEW_PHOTO_GALLERY = 3
    const val ADD_OPEN_HOUSE = 8
    const val MORTGAGE_CALCULATOR = 9
    const val EDITED_HOME_FACTS = 10
    const val ESTIMATE_INFO = 11
    const val OPEN_COMMENT_COMPOSER_REQUEST = 12
    const val ACCEPT_TOS_REQUEST = 13
    const val REQUEST_TO_OWNER_DASHBOARD = 14
    const val AAQ_REQUEST_CODE = 15
    const val SEE_MY_AGENT = 6
    const val TOUR_REQUEST_CODE = 7
}
