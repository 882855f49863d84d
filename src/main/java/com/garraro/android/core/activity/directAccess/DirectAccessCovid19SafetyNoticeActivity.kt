/*
 * Shows a COVID-19 safety notice for direct access, set up entirely from three intent extras
 * written by IntentBuilder and read once in onCreate. The unlocking flag shows a continue button
 * that returns RESULT_OK. The support phone number becomes a tappable span that dials through
 * startCall. The entry-terms flag reveals a link that opens the terms URL through WebviewHelper.
 * Both system back and the toolbar home item go through onBackPressed, so the close click is
 * tracked before the activity leaves.
 */
package com.garraro.android.core.activity.directAccess

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ActivityDirectAccessCovid19SafetyNoticeBinding
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.setStyleableClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * IntentBuilder and onCreate both use these keys; if they disagree, the extras read back as their
 * defaults, null for the phone number and false for both flags.
 */
private const val EXTRA_SUPPORT_PHONE_NUMBER = "extra_support_phone_number"
private const val EXTRA_IS_UNLOCKING = "extra_is_unlocking"
private const val EXTRA_SHOW_COVID_ENTRY_TERMS = "extra_show_covid_entry_terms"

@AndroidEntryPoint
class DirectAccessCovid19SafetyNoticeActivity : Hilt_DirectAccessCovid19SafetyNoticeActivity() {
    /**
     * All three extras are always put here, so the false defaults used in onCreate only matter for
     * intents built some other way.
     */
    object IntentBuilder {
        fun forDirectAccessCovid19SafetyNotice(context: Context, supportPhoneNumber: String, isUnlocking: Boolean, showCovid19EntryTerms: Boolean): Intent = Intent(context, DirectAccessCovid19SafetyNoticeActivity::class.java)
                .putExtra(EXTRA_SUPPORT_PHONE_NUMBER, supportPhoneNumber)
                .putExtra(EXTRA_IS_UNLOCKING, isUnlocking)
                .putExtra(EXTRA_SHOW_COVID_ENTRY_TERMS, showCovid19EntryTerms)
    }

    override val trackingPageName = "direct_access_buyer_safety"

    @Inject
    lateinit var webviewHelper: WebviewHelper

    /**
     * Assigned in onCreate before any view is touched; the nullOnDestroy delegate is given this
     * activity as its owner.
     */
    private var binding: ActivityDirectAccessCovid19SafetyNoticeBinding by nullOnDestroy(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to happen before setContentView and before any of the binding's views are
        // configured below.
        binding = ActivityDirectAccessCovid19SafetyNoticeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        trackingController?.legacyTrackImpression("direct_access_buyer_safety")

        // Hidden unless the caller is unlocking, because the extra defaults to false. A tap
        // reports RESULT_OK to the launching screen and closes this one.
        binding.continueButton.isVisible = intent.getBooleanExtra(EXTRA_IS_UNLOCKING, false)
        binding.continueButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        // The clickable span set below only receives taps when LinkMovementMethod is installed;
        // without it the text shows but clicks do nothing.
        binding.contactSupportText.movementMethod = LinkMovementMethod.getInstance()
        val supportPhone = intent.getStringExtra(EXTRA_SUPPORT_PHONE_NUMBER)
        // With no number, the support line is removed entirely (GONE) instead of showing a message
        // with an empty number in it.
        if (supportPhone != null) {
            val supportText = getString(R.string.directaccess_covid19_safety_contact_support, supportPhone)
            // The formatted message embeds the number, and the same number is passed as the span
            // key with a handler that dials it.
            binding.contactSupportText.setStyleableClickableSpan(supportText, supportPhone) {
                startCall(phoneNumberString = supportPhone)
            }
            binding.contactSupportText.visibility = View.VISIBLE
        } else {
            binding.contactSupportText.visibility = View.GONE
        }

        // The link text and the key substring inside it both come from string resources, so
        // changing one means keeping the other in step.
        if (intent.getBooleanExtra(EXTRA_SHOW_COVID_ENTRY_TERMS, false)) {
            binding.directAccessCovidEntryTermsLink.visibility = View.VISIBLE
            binding.directAccessCovidEntryTermsLink.setStyleableClickableSpan(
                getString(R.string.directaccess_covid19_safety_terms_link),
                getString(R.string.directaccess_covid19_safety_terms_link_key)
            ) {
                onCovidEntryTermsLinkClicked()
            }
        } else {
            binding.directAccessCovidEntryTermsLink.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button is routed through onBackPressed so it logs the same
            // close_button click as system back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        trackingController?.legacyTrackClick("direct_access_buyer_safety", "close_button")
        super.onBackPressed()
    }

    /**
     * The call intent fails with ActivityNotFoundException when no app can handle it; in that case
     * the number is shown in a dialog whose OK button only dismisses it.
     */
    private fun startCall(phoneNumberString: String) {
        try {
            startActivity(ContactIntentBuilder.buildCallIntent(phoneNumberString))
        } catch (ex: ActivityNotFoundException) {
            // Fallback: show a dialog that supplies the support phone number.
            val message = getString(R.string.directaccess_call_support, phoneNumberString)
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
        }
    }

    private fun onCovidEntryTermsLinkClicked() {
        // Opens the terms URL first, then logs the these_terms_button click under the
        // direct_access_buyer_safety section.
        webviewHelper.openUrl(this, getString(R.string.direct_access_covid_entry_terms_link))
        trackingController?.legacyTrackClick {
            section("direct_access_buyer_safety")
            target("these_terms_button")
        }
    }
}
