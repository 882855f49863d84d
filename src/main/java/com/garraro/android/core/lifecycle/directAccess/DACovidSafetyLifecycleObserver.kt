/*
 * Shows the direct-access COVID-19 safety notice and turns its result into a granted or denied
 * callback. launchCovidSafety saves the optional callback and builds the intent from the support
 * number and the two flags. It then launches that intent through the inherited resultLauncher.
 * onActivityResult calls onGranted for RESULT_OK and onDenied for any other code.
 */
package com.garraro.android.core.lifecycle.directAccess

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.activity.directAccess.DirectAccessCovid19SafetyNoticeActivity
import com.garraro.android.core.lifecycle.ActivityResultLifecycleObserver

class DACovidSafetyLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {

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

    fun launchCovidSafety(
        context: Context,
        supportPhoneNumber: String,
        isUnlocking: Boolean,
        showCovid19EntryTerms: Boolean,
        accessCallback: AccessCallback? = null
    ) {
        // Set before launching; with a null callback the notice still opens, but its result is
        // ignored.
        this.accessCallback = accessCallback
        val intent = DirectAccessCovid19SafetyNoticeActivity.IntentBuilder.forDirectAccessCovid19SafetyNotice(
            context,
            supportPhoneNumber,
            isUnlocking,
            showCovid19EntryTerms
        )
        resultLauncher.launch(intent)
    }
}
