/*
 * Shows a buyer safety notice whose title depends on a boolean extra set through IntentBuilder.
 * Tapping unlock records an unlock click, returns RESULT_OK and finishes. Back and the toolbar
 * home button both record a close click and then leave through default back handling. An
 * impression is recorded on each onCreate, so a recreated activity records another.
 */
package com.garraro.android.core.activity.directAccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ActivityDirectAccessBuyerSafetyNoticeBinding
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

private const val SHOW_THANK_YOU_MESSAGING_EXTRA = "show_thank_you_messaging"
const val DIRECT_ACCESS_BUYER_SAFETY_TRACKING_PAGE_NAME = "direct_access_buyer_safety"
const val DIRECT_ACCESS_BUYER_SAFETY_RIFT_SECTION = "direct_access_buyer_safety"

@AndroidEntryPoint
class DirectAccessBuyerSafetyNoticeActivity : Hilt_DirectAccessBuyerSafetyNoticeActivity() {
    /**
     * Lazy, so the intent is read on first use in onCreate; an absent extra gives false and the
     * standard title.
     */
    private val shouldShowThankYouMessaging: Boolean by lazy {
        intent.getBooleanExtra(SHOW_THANK_YOU_MESSAGING_EXTRA, false)
    }
    override val trackingPageName = DIRECT_ACCESS_BUYER_SAFETY_TRACKING_PAGE_NAME
    private var binding: ActivityDirectAccessBuyerSafetyNoticeBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDirectAccessBuyerSafetyNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // trackingController may be null, in which case impression and click events are silently
        // skipped.
        trackingController?.legacyTrackImpression(DIRECT_ACCESS_BUYER_SAFETY_RIFT_SECTION)
        binding.buyerSafetyNoticeTitle.setText(
            if (shouldShowThankYouMessaging) {
                R.string.directaccess_buyer_safety_thank_you_title
            } else {
                R.string.directaccess_buyer_safety_title
            }
        )
        binding.unlockButton.setOnClickListener {
            trackingController?.legacyTrackClick(DIRECT_ACCESS_BUYER_SAFETY_RIFT_SECTION, "unlock_button")
            // RESULT_OK lets the caller tell an unlock apart from a back exit, which finishes with
            // the default RESULT_CANCELED.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through onBackPressed so it records the same close click as a
            // hardware back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        trackingController?.legacyTrackClick(
            DIRECT_ACCESS_BUYER_SAFETY_RIFT_SECTION,
            "close_button"
        )
        // The click is recorded before super, because default back handling finishes the activity.
        super.onBackPressed()
    }

    object IntentBuilder {
        /**
         * The extra key is private to this file, so this builder is how other code turns on the
         * thank-you title.
         */
        fun forDirectAccessBuyerSafetyNotice(context: Context, showThankYouMessaging: Boolean): Intent {
            return Intent(context, DirectAccessBuyerSafetyNoticeActivity::class.java)
                .putExtra(SHOW_THANK_YOU_MESSAGING_EXTRA, showThankYouMessaging)
        }
    }
}
