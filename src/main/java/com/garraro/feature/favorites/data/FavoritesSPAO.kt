/*
 * Exposes five favorites-screen settings (filter, two show toggles, sort method and sort
 * direction) as mutable properties. Each property uses its own delegate class and its own key, and
 * all of them share one injected preferences instance. Reading a property returns the stored
 * value, or the given default when the key is absent. Assigning a property writes straight through
 * to the preferences.
 */
package com.garraro.feature.favorites.data

import com.garraro.android.persistence.room.spao.UserSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each key is used by exactly one property below. Renaming a key leaves earlier saved values
 * unread, so the default comes back instead.
 */
private const val FAVORITES_FILTER_METHOD = "favorites_filter_method"
private const val FAVORITES_SHOW_MY_FAVORITES = "favorites_show_my_favorites"
private const val FAVORITES_SHOW_HOMES_WITH_COMMENTS = "favorites_show_homes_with_comments"
private const val FAVORITES_SORT_METHOD = "favorites_sort_method"
private const val FAVORITES_SORT_REVERSED = "favorites_sort_reversed"

@Singleton
class FavoritesSPAO @Inject constructor(userSharedPreferences: UserSharedPreferences) {

    var filterMethod: String by FilterMethodDelegate(
        userSharedPreferences, FAVORITES_FILTER_METHOD, ""
    )

    var showMyFavorites: Boolean by ShowMyFavoritesDelegate(
        userSharedPreferences, FAVORITES_SHOW_MY_FAVORITES, false
    )

    var showHomesWithComments: Boolean by ShowHomesWithCommentsDelegate(
        userSharedPreferences, FAVORITES_SHOW_HOMES_WITH_COMMENTS, false
    )

    /**
     * Until a value is saved, the result is FAV_DATE. Any string assigned is stored as given.
     */
    var sortMethod: String by SortMethodDelegate(
        userSharedPreferences, FAVORITES_SORT_METHOD, "FAV_DATE"
    )

    var isSortReversed: Boolean by IsSortReversedDelegate(
        userSharedPreferences, FAVORITES_SORT_REVERSED, false
    )
}
