/*
 * Lists thirteen named activity views, from HOME_SEARCH to TOURS; the constants carry no data or
 * behavior.
 */
package com.garraro.android.core.util;

public enum RedfinActivityView {
    HOME_SEARCH,
    FAVORITES,
    COMBINED_FAVORITES_SHARED_SEARCH,
    RECENTLY_VIEWED,
    RECOMMENDED,
    NOTES,
    FEED,
    SHARED_SEARCH,
    OPEN_HOUSE_SCHEDULE,
    COMP_HOMES,
    MY_HOMES,
    TOP_LEVEL_FAVORITES,
    TOURS
}
