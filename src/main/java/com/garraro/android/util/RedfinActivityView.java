package com.garraro.android.util;

/**
 * Enumerates named views, from HOME_SEARCH and FAVORITES to OPEN_HOUSE_SCHEDULE and
 * TOP_LEVEL_FAVORITES, as constants with no extra data.
 */
public enum RedfinActivityView {
    HOME_SEARCH,
    FAVORITES,
    COMBINED_FAVORITES_SHARED_SEARCH,
    RECENTLY_VIEWED,
    RECOMMENDED,
    NOTES,
    FEED,
    SHARED_SEARCH, OPEN_HOUSE_SCHEDULE, COMP_HOMES, MY_HOMES, TOP_LEVEL_FAVORITES
}
