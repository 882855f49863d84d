/*
 * Exposes shared-search flags as Boolean properties delegated to preference stores, so each read
 * or assignment goes through the given key. Two flags use the global store and one the per-user
 * store, and every delegate is given false as its default.
 */
package com.garraro.android.persistence.room.spao

private const val HAS_ENTERED_COMMENT_KEY = "has_entered_comment_key"
private const val HAS_MIGRATED_SHARED_SEARCH_APPSTATE_VALUES = "has_migrated_shared_search_appstate_values_key"
private const val IS_SHARED_SEARCH_AGENT_ADDED_NOTIFICATION_SHOWN_KEY =
    "is_shared_search_agent_added_notification_shown_key"

class SharedSearchSPAO(
    globalSharedPreferences: GlobalSharedPreferences,
    userSharedPreferences: UserSharedPreferences
) {

    /**
     * Kept in the global store, so it is shared across users on the device.
     */
    var hasEnteredComment: Boolean by globalSharedPreferences.delegate(HAS_ENTERED_COMMENT_KEY, false)

    /**
     * Marks whether the app-state values for shared search were already migrated, so a migration
     * step can check it and avoid running again.
     */
    var hasMigratedAppStateValues: Boolean by
        globalSharedPreferences.delegate(HAS_MIGRATED_SHARED_SEARCH_APPSTATE_VALUES, false)

    // Stored per user rather than globally
    var isSharedSearchAgentAddedNotificationShown: Boolean by
        userSharedPreferences.delegate(IS_SHARED_SEARCH_AGENT_ADDED_NOTIFICATION_SHOWN_KEY, false)
}
