/*
 * Groups a nullable String and a Boolean preference, each read and written by its own delegate
 * under one key.
 */
package com.garraro.android.persistence.room.spao

/**
 * Changing a key orphans stored values, so reads fall back to the defaults.
 */
private const val COLD_START_BOUNCER_HASH_KEY = "cold_start_bouncer_hash_key"
private const val HAS_MIGRATED_BOUNCER_APPSTATE_VALUES_KEY = "has_migrated_bouncer_appstate_values_key"

class BouncerSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    var coldStartBouncerHash by BouncerSPAOColdStartBouncerHashDelegate(
        globalSharedPreferences,
        COLD_START_BOUNCER_HASH_KEY,
        null
    )

    var hasMigratedAppStateValues by BouncerSPAOHasMigratedAppStateValuesDelegate(
        globalSharedPreferences,
        HAS_MIGRATED_BOUNCER_APPSTATE_VALUES_KEY,
        false
    )
}
