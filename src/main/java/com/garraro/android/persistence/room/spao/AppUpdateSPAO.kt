/*
 * Persists one nullable Int under a single key through a delegate, so with its null default a read
 * yields null until a value is first written.
 */
package com.garraro.android.persistence.room.spao

private const val UPDATE_CANCELLED_FOR_VERSION_CODE = "update_cancelled_for_version_code"

class AppUpdateSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    var updateCancelledForVersionCode by UpdateCancelledDelegate(globalSharedPreferences, UPDATE_CANCELLED_FOR_VERSION_CODE, null)

}
