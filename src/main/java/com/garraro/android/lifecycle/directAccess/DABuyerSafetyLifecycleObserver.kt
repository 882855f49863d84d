/*
 * Shows the direct access buyer safety notice and turns its outcome into onGranted or onDenied on
 * the caller's callback. launchBuyerSafety stores the callback before launching, so the result
 * goes to the callback from the most recent launch. Unlike the background location and Covid
 * observers, this callback is required.
 */
package com.garraro.android.lifecycle.directAccess

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle

import com.garraro.android.activity.directAccess.DirectAccessBuyerSafetyNoticeActivity
import com.garraro.android.lifecycle.ActivityResultLifecycleObserver

class DABuyerSafetyLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {
    private var accessCallback: AccessCallback? = null

    /**
     * RESULT_OK means granted, and every other code, such as the user backing out, means denied.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            accessCallback?.onGranted()
        } else {
            accessCallback?.onDenied()
        }
    }

    /**
     * shouldShowThankYouMessaging is passed unchanged to the notice screen's intent builder.
     */
    fun launchBuyerSafety(context: Context, shouldShowThankYouMessaging: Boolean, accessCallback: AccessCallback) {
        this.accessCallback = accessCallback
        resultLauncher.launch(
            DirectAccessBuyerSafetyNoticeActivity.IntentBuilder.forDirectAccessBuyerSafetyNotice(
                context, shouldShowThankYouMessaging
            )
        )
    }

    interface AccessCallback {
        fun onGranted()
        fun onDenied()
    }
}
