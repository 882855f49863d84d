/*
 * Shows the direct-access background location permission prompt and reports the answer back to a
 * caller. launchBackgroundPermissions stores the callback and launches the prompt intent through
 * the inherited resultLauncher. Later, onActivityResult picks onGranted or onDenied from the
 * result code. One field holds the callback, so a second launch before the first result arrives
 * replaces the earlier callback.
 */
package com.garraro.android.core.lifecycle.directAccess

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.activity.BackgroundLocationPermissionsRequestActivity
import com.garraro.android.core.lifecycle.ActivityResultLifecycleObserver

class DABackgroundLocationPermissionLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {

    private var accessCallback: AccessCallback? = null

    interface AccessCallback {
        fun onGranted()
        fun onDenied()
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        // Only RESULT_OK counts as granted; a canceled result or any other code goes to onDenied.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            accessCallback?.onGranted()
        } else {
            accessCallback?.onDenied()
        }
    }

    fun launchBackgroundPermissions(context: Context, accessCallback: AccessCallback? = null) {
        this.accessCallback = accessCallback
        resultLauncher.launch(
            BackgroundLocationPermissionsRequestActivity
                .IntentBuilder
                .forDirectAccessLocationPermissionsPrompt(context)
        )
    }
}
