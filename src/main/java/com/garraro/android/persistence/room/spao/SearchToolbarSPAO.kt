package com.garraro.android.persistence.room.spao

/**
 * These strings are the stored preference keys; renaming one stops reading any value already saved
 * under the old key.
 */
private const val LAST_FLYOUT_DISMISSED = "save_search_toolbar_last_flyout_dismissed"
private const val LAST_FLYOUT_SHOWN = "save_search_toolbar_last_flyout_shown"
private const val TIMES_FLYOUT_SHOWN = "save_search_toolbar_times_flyout_shown"

/**
 * Remembers when the search toolbar's flyout was shown and dismissed, and how often it was shown.
 */
class SearchToolbarSPAO(userSharedPreferences: UserSharedPreferences) {

    var lastFlyoutDismissedTime: Long by userSharedPreferences.delegate(LAST_FLYOUT_DISMISSED, 0L)
    var lastFlyoutShownTime: Long by userSharedPreferences.delegate(LAST_FLYOUT_SHOWN, 0L)
    var timesFlyoutShown: Int by userSharedPreferences.delegate(TIMES_FLYOUT_SHOWN, 0)
}
