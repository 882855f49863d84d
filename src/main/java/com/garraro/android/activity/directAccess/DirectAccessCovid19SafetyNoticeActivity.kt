/*
 * Shows a safety notice whose optional parts are switched on by three intent extras. The nested
 * IntentBuilder writes these extras, and onCreate reads them back using the same file-private
 * keys. The support phone number becomes a tappable span that dials out; when no app can place the
 * call, an alert shows the number instead. The terms link opens a web page through the injected
 * webviewHelper. Only the continue button sets RESULT_OK, and leaving through back or the home
 * arrow is tracked as a close and sets no result.
 */
package com.garraro.android.activity.directAccess

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ActivityDirectAccessCovid19SafetyNoticeBinding
import com.garraro.android.util.ContactIntentBuilder
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.setStyleableClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DirectAccessCovid19SafetyNoticeActivity : DaggerBrandedAppCompatActivity() {

    /**
     * Assigned first thing in onCreate, and every later access assumes that assignment has already
     * happened.
     */
    private var binding: ActivityDirectAccessCovid19SafetyNoticeBinding by nullOnDestroy()

    override val trackingPageName: String? = "direct_access_buyer_safety"

    /**
     * Filled in by Hilt during super.onCreate, so only code running after that call may use it.
     */
    @Inject lateinit var webviewHelper: WebviewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDirectAccessCovid19SafetyNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackingController?.legacyTrackImpression("direct_access_buyer_safety")

        // The continue button is only shown while the user is unlocking.
        val isUnlocking = intent.getBooleanExtra(EXTRA_IS_UNLOCKING, false)

        binding.continueButton.visibility = if (isUnlocking) View.VISIBLE else View.GONE
        binding.continueButton.setOnClickListener {
            // Finishing without a result would report RESULT_CANCELED to the caller, the same as
            // backing out, so this explicit OK is what marks the user as continuing.
            setResult(RESULT_OK)
            finish()
        }

        // Without this movement method the clickable spans set below would render but would not
        // receive taps.
        binding.contactSupportText.movementMethod = LinkMovementMethod.getInstance()
        val supportPhone = intent.getStringExtra(EXTRA_SUPPORT_PHONE_NUMBER)
        // The shown IntentBuilder always supplies a number, so the else branch applies only to
        // intents built some other way.
        if (supportPhone != null) {
            val contactSupportText = getString(R.string.directaccess_covid19_safety_contact_support, supportPhone)
            binding.contactSupportText.
                setStyleableClickableSpan(contactSupportText, supportPhone) {
                startCall(supportPhone)
            }
            binding.contactSupportText.visibility = View.VISIBLE
        } else {
            binding.contactSupportText.visibility = View.GONE
        }

        // The extra defaults to false, so the terms link stays hidden unless a caller asks for it.
        if (intent.getBooleanExtra(EXTRA_SHOW_COVID_ENTRY_TERMS, false)) {
            binding.directAccessCovidEntryTermsLink.visibility = View.VISIBLE

            val text = getString(R.string.directaccess_covid19_safety_terms_link)
            binding.directAccessCovidEntryTermsLink.setStyleableClickableSpan(
                    text,
                    getString(R.string.directaccess_covid19_safety_terms_link_key),
            ) { onCovidEntryTermsLinkClicked() }
        } else {
            binding.directAccessCovidEntryTermsLink.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routing the toolbar home arrow through onBackPressed makes it log the same close_button
        // click as the system back key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        trackingController?.legacyTrackClick("direct_access_buyer_safety", "close_button")
        super.onBackPressed()
    }

    private fun startCall(supportPhone: String) {
        try {
            // ActivityNotFoundException means no installed app handles the call intent, so the
            // dialog shows the number for the user to dial by hand.
            startActivity(ContactIntentBuilder.buildCallIntent(supportPhone))
        } catch (e: ActivityNotFoundException) {
            val alertDialog = AlertDialog.Builder(this@DirectAccessCovid19SafetyNoticeActivity)
                .setMessage(getString(R.string.directaccess_call_support, supportPhone))
                .setPositiveButton(R.string.ok, null)
                .create()
            alertDialog.show()
        }
    }

    private fun onCovidEntryTermsLinkClicked() {
        webviewHelper.openUrl(this, getString(R.string.direct_access_covid_entry_terms_link))

        // The click is logged after the page is requested, under the same section name as the
        // impression.
        trackingController?.legacyTrackClick {
            section("direct_access_buyer_safety")
            target("these_terms_button")
        }
    }

    object IntentBuilder {
        fun forDirectAccessCovid19SafetyNotice(
            context: Context,
            supportPhoneNumber: String,
            isUnlocking: Boolean,
            showCovid19EntryTerms: Boolean
        ): Intent {
            return Intent(context, DirectAccessCovid19SafetyNoticeActivity::class.java)
                    .putExtra(EXTRA_SUPPORT_PHONE_NUMBER, supportPhoneNumber)
                    .putExtra(EXTRA_IS_UNLOCKING, isUnlocking)
                    .putExtra(EXTRA_SHOW_COVID_ENTRY_TERMS, showCovid19EntryTerms)
        }
    }
}

/**
 * These keys are shared by IntentBuilder and onCreate, so changing one here changes both sides
 * together.
 */
private const val EXTRA_SUPPORT_PHONE_NUMBER = "extra_support_phone_number"

private const val EXTRA_IS_UNLOCKING = "extra_is_unlocking"

private const val EXTRA_SHOW_COVID_ENTRY_TERMS = "extra_show_covid_entry_terms"
