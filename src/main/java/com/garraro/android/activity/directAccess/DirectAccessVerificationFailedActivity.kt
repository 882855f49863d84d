/*
 * Shows the screen reached after direct access identity verification fails, and reports the
 * outcome to the caller as a VerificationActivity.Result in the EXTRA_RESULT extra. Extras from
 * the nested IntentBuilder decide whether a retry is offered and which support number and market
 * ID are used. A retry hands off to DAVerificationLifecycleObserver, whose callback either
 * finishes with a positive result or switches to the support-only layout. Backing out finishes
 * with RESULT_OK carrying a negative result.
 */
package com.garraro.android.activity.directAccess

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garraro.android.R
import com.garraro.android.activity.VerificationActivity
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.ActivityDirectAccessVerificationFailureBinding
import com.garraro.android.lifecycle.directAccess.DAVerificationLifecycleObserver
import com.garraro.android.util.ContactIntentBuilder
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DirectAccessVerificationFailedActivity : DaggerBrandedAppCompatActivity() {

    var binding: ActivityDirectAccessVerificationFailureBinding by nullOnDestroy()

    private var daVerificationLifecycleObserver: DAVerificationLifecycleObserver? = null
    override val trackingPageName: String = "direct_access_id_verification_failure"

    /**
     * Read lazily, so the intent is consulted only on first use after the activity is attached,
     * and a null extra falls back to "".
     */
    private val supportPhoneNumber by lazy { intent.getStringExtra(EXTRA_SUPPORT_PHONE_NUMBER) ?: "" }
    private val hideRetry by lazy { intent.getBooleanExtra(HIDE_RETRY, false) }
    /**
     * hasExtra is checked first so that an absent extra yields null instead of the -1 default. For
     * example, newIntent(..., marketId = null) omits the extra, and marketID is then null.
     */
    private val marketID by lazy { if (intent.hasExtra(MARKET_ID)) intent.getLongExtra(MARKET_ID, -1L) else null }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectAccessVerificationFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        daVerificationLifecycleObserver = DAVerificationLifecycleObserver(activityResultRegistry, lifecycle)

        if (hideRetry) {
            hideTryAgain()
        } else {
            showTryAgain()
        }
    }

    override fun onBackPressed() {
        // This does not call super. Finishing here with RESULT_OK and Result(false) tells the
        // caller the user left without being verified.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .target("close_button")
                .build(),
        )

        setResult(RESULT_OK, Intent().putExtra("EXTRA_RESULT", VerificationActivity.Result(false)))
        finish()
    }

    private fun hideTryAgain() {
        binding.contactSupportButton.visibility = View.GONE
        // In the support-only layout the primary button is relabeled and rewired to call support,
        // and the separate support button is hidden.
        binding.tryAgainButton.text = getString(R.string.contact_redfin_support).uppercase()
        binding.tryAgainButton.setOnClickListener { contactSupport() }
    }

    private fun showTryAgain() {
        binding.tryAgainButton.setOnClickListener { retryVerification() }
        binding.contactSupportButton.setOnClickListener { contactSupport() }
    }

    private fun retryVerification() {
        daVerificationLifecycleObserver?.launchVerification(
            applicationContext,
            marketID,
            object : DAVerificationLifecycleObserver.VerificationCallback {
                override fun onVerified() {
                    setResult(RESULT_OK, Intent().putExtra("EXTRA_RESULT", VerificationActivity.Result(true)))
                    finish()
                }

                // A second failure switches to the support-only layout, so no further retry is
                // offered.
                override fun onNotVerified() {
                    hideTryAgain()
                }
            },
        )
    }

    private fun contactSupport() {
        // Logged before the call attempt, so the tap is counted even when no app can handle the
        // call.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .target("call_support_link")
                .build(),
        )

        try {
            startActivity(ContactIntentBuilder.buildCallIntent(supportPhoneNumber))
        } catch (e: ActivityNotFoundException) {
            // No activity to perform the call intent.
        }
    }

    object IntentBuilder {
        fun newIntent(context: Context, supportPhoneNumber: String?, hideRetry: Boolean, marketId: Long?): Intent {
            return Intent(context, DirectAccessVerificationFailedActivity::class.java).also {
                it.putExtra(EXTRA_SUPPORT_PHONE_NUMBER, supportPhoneNumber)
                it.putExtra(HIDE_RETRY, hideRetry)
                // Leaving the extra out for a null ID is what lets marketID tell an absent ID
                // apart from a real one.
                if (marketId != null) it.putExtra(MARKET_ID, marketId)
            }
        }
    }

    companion object {
        private const val EXTRA_SUPPORT_PHONE_NUMBER = "support_phone"
        private const val HIDE_RETRY = "hideRetry"
        private const val MARKET_ID = "marketID"
    }
}
