/*
 * Shows the SMS code entry step of identity verification: it says which phone number the code went
 * to, watches the code field, and opens a troubleshooting bottom sheet from the "having issues"
 * link. onCreateView inflates the binding, and onViewCreated then fills the view and starts
 * observing the view model's events. Only a finished code check is reacted to, by tracking its
 * success. The code typed so far is handed back through getFlowStage.
 */
package com.garraro.android.core.fragment.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.garraro.android.core.R
import com.garraro.android.core.analytics.verification.SMSTrackingUtil
import com.garraro.android.core.databinding.FragmentIdVerificationSmsBinding
import com.garraro.android.core.fragment.dialog.SMSVerificationTroubleshootFragment
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.verification.VerificationStage
import com.garraro.android.core.viewmodel.verification.VerificationViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SMSVerificationFragment: Hilt_SMSVerificationFragment() {

    override val trackingPageName = "direct_access_sms_verification"
    /**
     * Lazy, so it is built from trackingController and bouncer on first use, during onViewCreated,
     * not at construction.
     */
    override val trackingUtil: SMSTrackingUtil by lazy { SMSTrackingUtil(trackingController, bouncer) }

    /**
     * Assigned in onCreateView; every other use of binding here comes after that.
     */
    private var binding by nullOnDestroy<FragmentIdVerificationSmsBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIdVerificationSmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The phone number text and the listeners are set before events are observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSentToPhoneNumberTextView()
        setupHavingIssuesClickListener()
        setupSMSCodeEntryTextInputField()
        observeContent()
    }

    /**
     * Reads the field at call time, so typing 123456 gives SMSVerificationStage("123456"), and an
     * empty field gives an empty string.
     */
    override fun getFlowStage(): VerificationStage =
        VerificationStage.SMSVerificationStage(binding.smsVerificationStageCodeEntry.text.toString())

    private fun observeContent() {
        verificationViewModel.idVerificationEvent.observe(this, eventObserver)
    }

    private fun setupSMSCodeEntryTextInputField() {
        trackingUtil.trackCodeFieldClick()
        binding.smsVerificationStageCodeEntry.attachToTextFieldWatcher()
    }

    private fun setupSentToPhoneNumberTextView() {
        displaySMSSentToMessage(verificationViewModel.phoneNumber)
    }

    private fun setupHavingIssuesClickListener() {
        binding.smsVerificationStageIssuesReceivingCode.setOnClickListener {
            trackingUtil.trackHavingIssuesLinkClick()
            showSMSStageOptionsBottomSheetDialog()
        }
    }

    private fun showSMSStageOptionsBottomSheetDialog() {
        val dialog = SMSVerificationTroubleshootFragment.newInstance()
        // With no fragment manager the tap is tracked, but no sheet is shown.
        fragmentManager?.let { fm ->
            dialog.show(fm, "smsVerificationTroubleshootDialog")
        }
    }

    // Only the verification result is tracked here; the other events need no handling in this screen.
    private val eventObserver = Observer<VerificationViewModel.Event> {
        when (it) {
            is VerificationViewModel.Event.OnSMSCodeVerificationComplete -> { trackingUtil.trackVerificationResultImpression(it.isSuccess) }
            VerificationViewModel.Event.Cancel,
            is VerificationViewModel.Event.Error,
            is VerificationViewModel.Event.EmailInUse,
            VerificationViewModel.Event.OnUserSubmittedSMSCode,
            is VerificationViewModel.Event.SMSCodeSent -> Unit
        }
    }

    /**
     * The number is placed into the formatted string resource as its only argument.
     */
    fun displaySMSSentToMessage(phoneNumberSentTo: String) {
        binding.smsVerificationStageSentCodeToPhoneNumber.text = getString(R.string.sms_stage_sent_verification_code, phoneNumberSentTo)
    }

}
