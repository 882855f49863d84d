/*
 * Collects the constants shared by search results screens: a request code, intent and bundle keys,
 * a fragment tag and a throttle interval. Most keys are strings prefixed with a fully qualified
 * class path, which keeps them from clashing with keys used by other components in the same bundle
 * or intent.
 */
package com.garraro.android.core.activity

object SearchResultsConstants {
    const val OPEN_COMMENT_COMPOSER_REQUEST_CODE = 10
    const val SEARCH_NEARBY =
        "com.garraro.android.core.activity.AbstractSearchResultsActivity.SEARCH_NEARBY"
    const val SEARCH_NEARBY_OPEN_HOUSES =
        "com.garraro.android.core.activity.AbstractSearchResultsActivity.SEARCH_NEARBY_OPEN_HOUSES"
    const val MAP_FRAGMENT_TAG = "SearchMap"
    const val BLOCK_FOR_LOCATION =
        "com.garraro.android.core.activity.AbstractSearchResultsActivity.BLOCK_FOR_LOCATION"
    /**
     * The four bundle keys share one prefix and differ only in their last segment, so saved state
     * for each screen stays grouped together.
     */
    const val BUNDLE_KEY_SEARCH_REQUEST_TYPE =
        "com.garraro.android.core.activity.AbstractSearchResultsActivity.searchRequestType"
    const val BUNDLE_KEY_ACTIVITY_VIEW =
        "com.garraro.android.core.activity.AbstractSearchResultsActivity.activityView"
    const val BUNDLE_KEY_VIEW_STATE =
        "com.garraro.android.core.activity.AbstractSearchResultsActivity.viewState"
    const val BUNDLE_KEY_MORE_HOMES_TO_RETRIEVE =
        "com.garraro.android.core.activity.AbstractSearchResultsActivity.moreHomesToRetrieve"
    /**
     * Measured in milliseconds, as the name states, so 200 is one fifth of a second.
     */
    const val MAP_LIST_TOGGLE_THROTTLE_MS = 200
}
