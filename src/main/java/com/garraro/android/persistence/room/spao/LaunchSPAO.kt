/*
 * Exposes launch-related settings as plain Kotlin properties, each backed by a preferences
 * delegate, so every read and write goes straight to storage with no caching in this class. The
 * migration flag and last tab are kept in the global store, while the launch count and timestamp
 * are kept in the per-user store.
 */
package com.garraro.android.persistence.room.spao

class LaunchSPAO(
    globalSharedPreferences: GlobalSharedPreferences,
    userSharedPreferences: UserSharedPreferences
) {

    var hasMigratedAppStateValues by PreferenceBooleanDelegate(
        globalSharedPreferences,
        HAS_MIGRATED_LAUNCH_APPSTATE_VALUES_KEY,
        false
    )

    var launchCount by PreferenceIntDelegate(userSharedPreferences, LAUNCH_COUNT_KEY, 0)
    var lastLaunchRecordedTimeStamp by PreferenceLongDelegate(
        userSharedPreferences,
        LAST_LAUNCH_RECORDED_TIMESTAMP_KEY,
        0L
    )

    /**
     * Reads as null until a tab is first stored, because the key is absent before then.
     */
    var lastSelectedTab by PreferenceNullableIntDelegate(globalSharedPreferences, LAST_SELECTED_TAB, null)
}

private const val LAUNCH_COUNT_KEY = "launch_count_key"
private const val LAST_LAUNCH_RECORDED_TIMESTAMP_KEY = "last_launch_recorded_timestamp_key"
private const val HAS_MIGRATED_LAUNCH_APPSTATE_VALUES_KEY =
    "has_migrated_launch_appstate_values_key"
private const val LAST_SELECTED_TAB = "last_selected_tab"
