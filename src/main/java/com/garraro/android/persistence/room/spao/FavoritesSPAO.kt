/*
 * Gathers the favorites settings as delegated properties, each tied to its own key in one of two
 * stores. The shortlist flag, shortlist size and banner flag use the global store. Filter, sort,
 * reversal, saved type and page views use the per-user store. Reading a never-written property
 * yields the default given here.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences

/**
 * The casts run while the delegates are built during construction, so an accessor that is not a
 * SharedPreferences throws ClassCastException at that point.
 */
class FavoritesSPAO(
    userSharedPreferences: UserSharedPreferences,
    globalPrefAccessor: GlobalSharedPreferences
) {
    var isNewToShortlist: Boolean by NewToShortlistPreferenceDelegate(
        globalPrefAccessor as SharedPreferences, "is_new_to_shortlist", true
    )

    /**
     * T is inferred as Int from the default 3, so a missing key reads as 3.
     */
    var maxShortlistSize: Int by MaxShortlistSizePreferenceDelegate(
        globalPrefAccessor as SharedPreferences, "max_shortlist_size", 3
    )

    var filterMethod: String by FilterMethodPreferenceDelegate(
        userSharedPreferences as SharedPreferences, "favorites_filter_method", ""
    )

    var sortMethod: String by SortMethodPreferenceDelegate(
        userSharedPreferences as SharedPreferences, "favorites_sort_method", ""
    )

    var isSortReversed: Boolean by SortReversedPreferenceDelegate(
        userSharedPreferences as SharedPreferences, "favorites_sort_reversed", false
    )

    var persistedFavoritesType: Int by PersistedFavoritesTypePreferenceDelegate(
        userSharedPreferences as SharedPreferences, "persisted_favorites_type", TopLevelFavoritesType.UNSPECIFIED.id
    )

    var favoritePageViews: Int by FavoritePageViewsPreferenceDelegate(
        userSharedPreferences as SharedPreferences, "favorites_page_views", 0
    )

    var hasShownComingSoonBanner: Boolean by ComingSoonBannerPreferenceDelegate(
        globalPrefAccessor as SharedPreferences, "coming_soon_banner", false
    )
}
