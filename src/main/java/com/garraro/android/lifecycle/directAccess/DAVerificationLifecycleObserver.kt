/*
 * Starts direct access identity verification, either fresh or through the verification-failed
 * retry screen, and reports onVerified or onNotVerified. Both launch methods store the callback
 * before launching, so the latest launch's callback gets the result. Only a
 * VerificationActivity.Result in the serializable extra leads to a callback. onNotVerified has an
 * empty default, so implementers may ignore failures.
 */
package com.garraro.android.lifecycle.directAccess

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle

import com.garraro.android.activity.VerificationActivity
import com.garraro.android.activity.directAccess.DirectAccessVerificationFailedActivity
import com.garraro.android.lifecycle.ActivityResultLifecycleObserver

/**
 * This will manage the result launcher for the DA Verification screen.
 *
 */
class DAVerificationLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {
    private var verificationCallback: VerificationCallback? = null

    /**
     * If the code is not OK, the data is missing, or the extra has another type, neither callback
     * runs.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            when (val verificationResult = activityResult.data?.getSerializableExtra("EXTRA_RESULT")) {
                is VerificationActivity.Result -> when {
                    // isIdVerified true gives onVerified, and false gives onNotVerified.
                    verificationResult.isIdVerified -> verificationCallback?.onVerified()
                    else -> verificationCallback?.onNotVerified()
                }
            }
        }
    }

    /**
     * Launch verification screen.
     */
    fun launchVerification(context: Context, marketId: Long?, verificationCallback: VerificationCallback) {
        this.verificationCallback = verificationCallback
        resultLauncher.launch(VerificationActivity.IntentBuilder.forDirectAccess(context, marketId))
    }

    /**
     * The retry screen gets a fixed false flag and the same marketId, and its result goes through
     * the same onActivityResult as a fresh verification.
     */
    fun launchRetryVerification(context: Context, supportPhoneNumber: String?, marketId: Long?, verificationCallback: VerificationCallback) {
        this.verificationCallback = verificationCallback
        val intent = DirectAccessVerificationFailedActivity.IntentBuilder.newIntent(context, supportPhoneNumber, false, marketId)
        resultLauncher.launch(intent)
    }

    interface VerificationCallback {
        fun onVerified()
        /**
         * The empty body makes overriding this optional.
         */
        fun onNotVerified() {}
    }
}
