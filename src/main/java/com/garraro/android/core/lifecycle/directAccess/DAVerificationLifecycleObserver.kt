/*
 * Starts direct-access identity verification, or its retry screen, and reports whether the user's
 * ID ended up verified. Both launch methods save the callback in one shared field and fire the
 * inherited resultLauncher. onActivityResult reads a VerificationActivity.Result from the returned
 * data and picks onVerified or onNotVerified from isIdVerified.
 */
package com.garraro.android.core.lifecycle.directAccess

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.activity.VerificationActivity
import com.garraro.android.core.activity.directAccess.DirectAccessVerificationFailedActivity
import com.garraro.android.core.lifecycle.ActivityResultLifecycleObserver

class DAVerificationLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {

    private var verificationCallback: VerificationCallback? = null

    interface VerificationCallback {
        fun onVerified()
        /**
         * The default body does nothing, so callers may implement only onVerified.
         */
        fun onNotVerified() = Unit
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val result = activityResult
                .data
                ?.getSerializableExtra("EXTRA_RESULT") as? VerificationActivity.Result
            result?.run {
                if (isIdVerified) {
                    verificationCallback?.onVerified()
                } else {
                    verificationCallback?.onNotVerified()
                }
            }
        }
    }

    fun launchVerification(
        context: Context,
        marketId: Long?,
        verificationCallback: VerificationCallback
    ) {
        this.verificationCallback = verificationCallback
        resultLauncher.launch(VerificationActivity.IntentBuilder.forDirectAccess(context, marketId))
    }


    fun launchRetryVerification(
        context: Context,
        supportPhoneNumber: String?,
        marketId: Long?,
        verificationCallback: VerificationCallback
    ) {
        this.verificationCallback = verificationCallback
        // This screen's result reaches the callback through the same onActivityResult, so it
        // notifies only when it returns that same extra.
        resultLauncher.launch(
            DirectAccessVerificationFailedActivity.IntentBuilder.newIntent(
                context = context,
                supportPhoneNumber = supportPhoneNumber,
                hideRetry = false,
                marketId = marketId
            )
        )
    }
}
