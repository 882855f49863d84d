/*
 * Shows a direct-access identity verification failure screen whose buttons depend on whether retry
 * is allowed. Three intent extras are read lazily. When hideRetry is false, the primary button
 * relaunches verification through a DAVerificationLifecycleObserver and the secondary one calls
 * support. When hideRetry is true, or after a retry fails, the primary button becomes the
 * call-support action and the secondary one is hidden. Both of the activity's own exit paths set
 * RESULT_OK with a VerificationActivity.Result in EXTRA_RESULT: true when a retry verifies, false
 * when the user backs out.
 */
package com.garraro.android.core.activity.directAccess

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.VerificationActivity
import com.garraro.android.core.databinding.ActivityDirectAccessVerificationFailureBinding
import com.garraro.android.core.lifecycle.directAccess.DAVerificationLifecycleObserver
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class DirectAccessVerificationFailedActivity : Hilt_DirectAccessVerificationFailedActivity() {
    companion object {
        private const val EXTRA_SUPPORT_PHONE_NUMBER = "support_phone"
        private const val HIDE_RETRY = "hideRetry"
        private const val MARKET_ID = "marketID"
    }

    object IntentBuilder {
        fun newIntent(
                context: Context,
                supportPhoneNumber: String?,
                hideRetry: Boolean,
                marketId: Long?
        ): Intent {
            // The market id is put only when it is non-null, so marketID can tell absent from
            // present by checking hasExtra, not by comparing against a sentinel value.
            return Intent(context, DirectAccessVerificationFailedActivity::class.java).apply {
                putExtra(EXTRA_SUPPORT_PHONE_NUMBER, supportPhoneNumber)
                putExtra(HIDE_RETRY, hideRetry)
                marketId?.let {
                    putExtra(MARKET_ID, it)
                }
            }
        }
    }

    private val supportPhoneNumber: String by lazy {
        // A missing number becomes the empty string, which is still handed to the call intent in
        // contactSupport.
        intent.getStringExtra(EXTRA_SUPPORT_PHONE_NUMBER).orEmpty()
    }

    private val hideRetry: Boolean by lazy {
        intent.getBooleanExtra(HIDE_RETRY, false)
    }

    private val marketID: Long? by lazy {
        // Without the extra this is null; with it, the stored value comes back, for example 7L
        // gives 7, and the -1 default is only reached if the stored value is not a long.
        if (intent.hasExtra(MARKET_ID)) {
            intent.getLongExtra(MARKET_ID, -1L)
        } else {
            null
        }
    }

    /**
     * Nullable so that retryVerification does nothing if the observer was never created.
     */
    private var daVerificationLifecycleObserver: DAVerificationLifecycleObserver? = null

    var binding: ActivityDirectAccessVerificationFailureBinding by nullOnDestroy(this)

    override val trackingPageName = "direct_access_id_verification_failure"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectAccessVerificationFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created in onCreate, before the activity is started, from the activity's result registry
        // and lifecycle.
        daVerificationLifecycleObserver = DAVerificationLifecycleObserver(activityResultRegistry, lifecycle)

        if (hideRetry) {
            hideTryAgain()
        } else {
            showTryAgain()
        }
    }

    /**
     * super is not called. The close click is logged, and the screen finishes with Result(false)
     * so the caller gets an explicit negative outcome.
     */
    override fun onBackPressed() {
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .target("close_button")
                        .build()
        )
        setResult(RESULT_OK, Intent().putExtra("EXTRA_RESULT", VerificationActivity.Result(false)))
        finish()
    }

    /**
     * Reuses the primary button for support: its label becomes the contact-support string
     * uppercased with Locale.ROOT, so the casing does not depend on the device language, and the
     * separate support button is hidden.
     */
    private fun hideTryAgain() {
        with(binding) {
            contactSupportButton.visibility = View.GONE
            tryAgainButton.text = getString(R.string.contact_redfin_support).uppercase(Locale.ROOT)
            tryAgainButton.setOnClickListener {
                contactSupport()
            }
        }
    }
    private fun showTryAgain() {
        with(binding) {
            tryAgainButton.setOnClickListener {
                retryVerification()
            }

            contactSupportButton.setOnClickListener {
               contactSupport()
            }
        }
    }

    /**
     * Launches verification through [DAVerificationLifecycleObserver] and handles its result.
     */
    private fun retryVerification() {
        // Passes applicationContext and the optional market id. On success the screen closes with
        // Result(true); on failure it switches to the support-only layout, so no further retry is
        // offered.
        daVerificationLifecycleObserver?.launchVerification(
                context = applicationContext,
                marketId = marketID,
                verificationCallback = object : DAVerificationLifecycleObserver.VerificationCallback {
                    override fun onVerified() {
                        setResult(RESULT_OK, Intent().putExtra("EXTRA_RESULT", VerificationActivity.Result(true)))
                        finish()
                    }
                    override fun onNotVerified() = hideTryAgain()
                }
        )
    }

    private fun contactSupport() {
        trackingController.legacyTrackEvent(
                clickEventBuilder()
                        .target("call_support_link")
                        .build()
        )
        // If no app can handle the call intent, the tap has no visible effect, although the click
        // has already been logged.
        try {
            startActivity(ContactIntentBuilder.buildCallIntent(supportPhoneNumber))
        } catch (_: ActivityNotFoundException) {
            // No-op.
        }
    }
}
