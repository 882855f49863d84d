/*
 * Shows the direct-access buyer safety notice and tells the caller whether it was accepted.
 * launchBuyerSafety saves the callback, then launches the notice through the inherited
 * resultLauncher. onActivityResult calls onGranted only for RESULT_OK and onDenied for anything
 * else.
 */
package com.garraro.android.core.lifecycle.directAccess

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.activity.directAccess.DirectAccessBuyerSafetyNoticeActivity
import com.garraro.android.core.lifecycle.ActivityResultLifecycleObserver

class DABuyerSafetyLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {

    /**
     * Stays null until the first launch, and each later launch overwrites it, so only the latest
     * caller hears the result.
     */
    private var accessCallback: AccessCallback? = null

    interface AccessCallback {
        fun onGranted()
        fun onDenied()
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            accessCallback?.onGranted()
        } else {
            accessCallback?.onDenied()
        }
    }

    /**
     * shouldShowThankYouMessaging is only passed through to the notice's intent builder.
     */
    fun launchBuyerSafety(
        context: Context,
        shouldShowThankYouMessaging: Boolean,
        accessCallback: AccessCallback
    ) {
        this.accessCallback = accessCallback
        resultLauncher.launch(
            DirectAccessBuyerSafetyNoticeActivity.IntentBuilder.forDirectAccessBuyerSafetyNotice(context, shouldShowThankYouMessaging)
        )
    }
}
