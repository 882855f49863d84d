/*
 * Launches the direct access Covid-19 safety notice with a support phone number and two flags, and
 * reports the result through an optional AccessCallback. The field is set just before each launch,
 * so the result reaches the callback from the latest call. A null callback means the outcome is
 * ignored.
 */
package com.garraro.android.lifecycle.directAccess

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle

import com.garraro.android.activity.directAccess.DirectAccessCovid19SafetyNoticeActivity
import com.garraro.android.lifecycle.ActivityResultLifecycleObserver

/**
 * This will manage the result launcher for the DA Covid safety notice.
 *
 */
class DACovidSafetyLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {
    private var accessCallback: AccessCallback? = null

    /**
     * Only RESULT_OK counts as acceptance, and a cancel or any other code calls onDenied.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            accessCallback?.onGranted()
        } else {
            accessCallback?.onDenied()
        }
    }

    fun launchCovidSafety(
        context: Context,
        supportPhoneNumber: String,
        isUnlocking: Boolean,
        showCovid19EntryTerms: Boolean,
        accessCallback: AccessCallback? = null
    ) {
        // Stored before launching so the callback is in place by the time the result arrives.
        this.accessCallback = accessCallback
        val intent = DirectAccessCovid19SafetyNoticeActivity.IntentBuilder
            .forDirectAccessCovid19SafetyNotice(context, supportPhoneNumber, isUnlocking, showCovid19EntryTerms)
        resultLauncher.launch(intent)
    }

    interface AccessCallback {
        fun onGranted()
        fun onDenied()
    }
}
