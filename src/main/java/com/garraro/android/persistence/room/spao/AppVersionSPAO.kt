/*
 * Groups two Int preferences, each read and written by its own delegate under one key.
 */
package com.garraro.android.persistence.room.spao

/**
 * Changing a key orphans stored values, so reads fall back to 0.
 */
private const val LAST_SEEN_VERSION_CODE_KEY = "last_seen_version_code_key"
private const val LAST_IGNORED_VERSION_CODE_KEY = "last_ignored_version_code_key"

class AppVersionSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    var lastSeenVersionCode by AppVersionSPAOLastSeenVersionCodeDelegate(
            globalSharedPreferences,
            LAST_SEEN_VERSION_CODE_KEY,
            0
    )

    var lastIgnoredVersionCode by AppVersionSPAOLastIgnoredVersionCodeDelegate(
            preferences = globalSharedPreferences,
            key = LAST_IGNORED_VERSION_CODE_KEY,
            defaultValue = 0
    )
}
