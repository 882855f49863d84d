package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences

/**
 * Renaming these keys orphans saved values: searchMethod falls back to "DEFAULT" and isReversed to
 * false.
 */
private const val KEY_RECENTLY_VIEWED_IS_REVERSED = "recently_viewed_is_reversed"
private const val KEY_RECENTLY_VIEWED_SEARCH_METHOD = "recently_viewed_search_method"


class RecentlyViewedSPAO(userSharedPreferences: UserSharedPreferences) {

    private val preferences: SharedPreferences = userSharedPreferences


    /**
     * The search method of the recently viewed houses.
     */
    var searchMethod: String by SearchMethodDelegate(
        preferences, KEY_RECENTLY_VIEWED_SEARCH_METHOD, "DEFAULT"
    )

    /**
     * Whether the recently viewed houses are reversed or not.
     */
    var isReversed: Boolean by IsReversedDelegate(
        preferences, KEY_RECENTLY_VIEWED_IS_REVERSED, false
    )
}
