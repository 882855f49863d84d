/*
 * Holds shared-storage state in the global preference store through property delegates.
 */
package com.garraro.android.persistence.room.spao

private const val HAS_MIGRATED_SHARED_STORAGE_APPSTATE_VALUES_KEY =
    "has_migrated_shared_storage_appstate_values_key"

private const val SHARED_STORAGE_INDEX_COUNT_KEY =
    "shared_storage_index_count_key"

class SharedStorageSPAO(
    globalSharedPreferences: GlobalSharedPreferences
) {

    /**
     * Migration guard, given false as its default so an unmigrated install reads false.
     */
    var hasMigratedAppStateValue: Boolean by
        globalSharedPreferences.delegate(HAS_MIGRATED_SHARED_STORAGE_APPSTATE_VALUES_KEY, false)

    /**
     * Given 1L, not 0, as its default, so a fresh install reads 1.
     */
    var indexCount: Long by
        globalSharedPreferences.delegate(SHARED_STORAGE_INDEX_COUNT_KEY, 1L)
}
