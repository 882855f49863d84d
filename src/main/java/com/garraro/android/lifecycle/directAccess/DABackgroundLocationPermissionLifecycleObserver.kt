/*
 * Opens the background location permission request screen for direct access and reports the result
 * as granted or denied. The callback given at launch is kept in a field until the result comes
 * back. A later launch overwrites it, and a null callback means the result is ignored.
 */
package com.garraro.android.lifecycle.directAccess

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle

import com.garraro.android.activity.BackgroundLocationPermissionsRequestActivity
import com.garraro.android.lifecycle.ActivityResultLifecycleObserver

class DABackgroundLocationPermissionLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {
    private var accessCallback: AccessCallback? = null

    /**
     * Any code other than RESULT_OK, including a cancel, counts as denied.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            accessCallback?.onGranted()
        } else {
            accessCallback?.onDenied()
        }
    }

    fun launchBackgroundPermissions(context: Context, accessCallback: AccessCallback? = null) {
        this.accessCallback = accessCallback
        resultLauncher.launch(BackgroundLocationPermissionsRequestActivity.IntentBuilder
                .forDirectAccessLocationPermissionsPrompt(context))
    }

    interface AccessCallback {
        fun onGranted()
        fun onDenied()
    }
}
