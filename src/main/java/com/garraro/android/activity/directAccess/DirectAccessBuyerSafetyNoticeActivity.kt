/*
 * Shows the DirectAccess buyer safety notice. IntentBuilder stores the thank-you flag in the
 * intent, and onCreate reads it to choose the title, records an impression and wires the unlock
 * button to return RESULT_OK and finish. Back, from the system or the toolbar home item, records a
 * close click and leaves with the activity's default result, RESULT_CANCELED.
 */
package com.garraro.android.activity.directAccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.garraro.android.R
import com.garraro.android.databinding.ActivityDirectAccessBuyerSafetyNoticeBinding
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

const val DIRECT_ACCESS_BUYER_SAFETY_TRACKING_PAGE_NAME = "direct_access_buyer_safety"
/**
 * This Activity provides disclosure and a call-to-action for DirectAccess.
 *
 * The Activity can also be used with the showThankYouMessaging intent extra to
 * display post-unlock messaging.
 */
@AndroidEntryPoint
class DirectAccessBuyerSafetyNoticeActivity : Hilt_DirectAccessBuyerSafetyNoticeActivity() {

    override val trackingPageName: String = DIRECT_ACCESS_BUYER_SAFETY_TRACKING_PAGE_NAME
    /**
     * Assigned in onCreate, so it must not be read before that runs.
     */
    private var binding: ActivityDirectAccessBuyerSafetyNoticeBinding by nullOnDestroy(this)

    /**
     * Reads false when the extra is absent, for example when the activity is started without
     * IntentBuilder.
     */
    private val shouldShowThankYouMessaging: Boolean by lazy {
        intent.getBooleanExtra(SHOW_THANK_YOU_MESSAGING_EXTRA, false)
    }

    object IntentBuilder {
        fun forDirectAccessBuyerSafetyNotice(
            context: Context,
            showThankYouMessaging: Boolean
        ): Intent {
            return Intent(context, DirectAccessBuyerSafetyNoticeActivity::class.java)
                .putExtra(SHOW_THANK_YOU_MESSAGING_EXTRA, showThankYouMessaging)
        }
    }

    // Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDirectAccessBuyerSafetyNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackingController?.legacyTrackImpression(DIRECT_ACCESS_BUYER_SAFETY_RIFT_SECTION)
        // True gives the thank-you title, while false or a missing extra gives the standard title.
        binding.buyerSafetyNoticeTitle.setText(
            if (shouldShowThankYouMessaging) {
                R.string.directaccess_buyer_safety_thank_you_title
            } else {
                R.string.directaccess_buyer_safety_title
            }
        )
        binding.unlockButton.setOnClickListener {
            trackingController?.legacyTrackClick(
                DIRECT_ACCESS_BUYER_SAFETY_RIFT_SECTION,
                "unlock_button"
            )
            // Only this button sets RESULT_OK, so a caller started for result can tell an unlock
            // from a dismissal.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item goes through onBackPressed, so both exit paths record the same
        // close click.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The click is tracked before super, because super finishes the activity.
        trackingController?.legacyTrackClick(
            DIRECT_ACCESS_BUYER_SAFETY_RIFT_SECTION,
            "close_button"
        )
        super.onBackPressed()
    }

}

/**
 * Private to this file, so only IntentBuilder and the lazy reader above use this key.
 */
private const val SHOW_THANK_YOU_MESSAGING_EXTRA = "show_thank_you_messaging"

/**
 * Same string as the tracking page name, and used for the impression and both click events.
 */
const val DIRECT_ACCESS_BUYER_SAFETY_RIFT_SECTION = "direct_access_buyer_safety"
