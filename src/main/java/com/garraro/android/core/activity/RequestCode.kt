/*
 * Holds integer request codes that callers pass when starting activities for results or requesting
 * permissions, and then match against in the matching result callbacks.
 */
package com.garraro.android.core.activity

/**
 * Request codes for activity results and permission requests.
 */
object RequestCode {
    /**
     * The codes from here to PARTNER_TOUR_FLOW run one by one from 101 to 118, so each value in
     * this group is distinct.
     */
    const val GOOGLE_LOGIN_REQUEST_CODE = 101
    const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 102
    const val SORT_HOMES_REQUEST_CODE = 103
    const val DEAL_DOCUMENT_SAVE_TARGET_REQUEST_CODE = 104
    const val DEAL_DOCUMENT_LOGIN_REQUEST_CODE = 105
    const val DIRECT_ACCESS_VERIFICATION_REQUEST_CODE = 106
    const val DIRECT_ACCESS_LOCATION_PERMISSION_REQUEST_CODE = 107
    const val DIRECT_ACCESS_BUYER_SAFETY_NOTICE_REQUEST_CODE = 108
    const val DIRECT_ACCESS_LOCATION_PERMISSION_APP_SETTINGS_REQUEST_CODE = 109
    const val APPLE_LOGIN_REQUEST_CODE = 110
    const val MY_HOME_SELLER_CONSULT_REQUEST_CODE = 111
    const val EDIT_SHORTLIST_REQUEST_CODE = 112
    const val LDP_REQUEST_CODE = 113
    const val VIMEO_VIDEO_REQUEST_CODE = 114
    const val DIRECT_ACCESS_COVID19_SAFETY_NOTICE_REQUEST_CODE = 115
    const val BIRCH_AAQ_FLOW = 116
    const val BIRCH_TOUR_FLOW = 117
    const val PARTNER_TOUR_FLOW = 118

    /**
     * This shares the value 101 with the first login code. Permission results and activity results
     * reach separate callbacks, so the clash matters only within one channel.
     */
    const val ABSTRACT_REDFIN_ACTIVITY_PERMISSION_REQUEST_CODE = 101
    const val PHOTO_UPLOAD_REQUEST = 1001
    const val POST_SELECTED_IMAGES = 553
}
