/*
 * Shows the SMS code-entry step of ID verification and reports its use to SMSTrackingUtil. When
 * the view is created it fills in the sent-to phone number from the shared VerificationViewModel,
 * hooks up the code field and the troubleshooting link, and starts observing view-model events.
 * Only a finished code check leads to tracking. The typed code goes back out through getFlowStage.
 */
package com.garraro.android.fragment.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.garraro.android.R
import com.garraro.android.analytics.verification.SMSTrackingUtil
import com.garraro.android.databinding.FragmentIdVerificationSmsBinding
import com.garraro.android.fragment.dialog.SMSVerificationTroubleshootFragment
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.verification.VerificationStage
import com.garraro.android.viewmodel.verification.VerificationStage.SMSVerificationStage
import com.garraro.android.viewmodel.verification.VerificationViewModel
import com.garraro.android.viewmodel.verification.VerificationViewModel.Event.Cancel
import com.garraro.android.viewmodel.verification.VerificationViewModel.Event.EmailInUse
import com.garraro.android.viewmodel.verification.VerificationViewModel.Event.Error
import com.garraro.android.viewmodel.verification.VerificationViewModel.Event.OnSMSCodeVerificationComplete
import com.garraro.android.viewmodel.verification.VerificationViewModel.Event.OnUserSubmittedSMSCode
import com.garraro.android.viewmodel.verification.VerificationViewModel.Event.SMSCodeSent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SMSVerificationFragment : BaseIdVerificationFragment() {
    /**
     * Built on first access rather than at construction, so trackingController and bouncer are
     * read only when tracking first happens.
     */
    override val trackingUtil: SMSTrackingUtil by lazy { SMSTrackingUtil(trackingController, bouncer) }
    override val trackingPageName = TRACKING_PAGE_NAME
    private var binding: FragmentIdVerificationSmsBinding by nullOnDestroy()
    /**
     * Only a completed code check is tracked, passing whether it succeeded; the other listed
     * events are received and ignored.
     */
    private val eventObserver = Observer<VerificationViewModel.Event> { event ->
        when (event) {
            is OnSMSCodeVerificationComplete -> trackingUtil.trackVerificationResultImpression(event.isSuccess)
            Cancel, is EmailInUse, is Error, is SMSCodeSent, OnUserSubmittedSMSCode -> {
                // noop
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be set here, before onViewCreated, because every setup step below reads
        // it.
        binding = FragmentIdVerificationSmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, then the setup steps; all of them rely on the binding inflated in
        // onCreateView.
        super.onViewCreated(view, savedInstanceState)
        setupSentToPhoneNumberTextView()
        setupHavingIssuesClickListener()
        setupSMSCodeEntryTextInputField()
        observeContent()
    }

    /**
     * Builds the stage from whatever is in the code field at call time, so an empty field gives an
     * empty code string.
     */
    override fun getFlowStage(): VerificationStage =
        SMSVerificationStage(binding.smsVerificationStageCodeEntry.text.toString())

    private fun observeContent() {
        // Observes with the fragment itself as lifecycle owner and reuses one observer instance.
        verificationViewModel.getIdVerificationEvent().observe(this, eventObserver)
    }

    private fun setupSMSCodeEntryTextInputField() {
        // This tracking call runs once per view creation, during setup, not from a click listener.
        trackingUtil.trackCodeFieldClick()
        binding.smsVerificationStageCodeEntry.attachToTextFieldWatcher()
    }

    private fun setupSentToPhoneNumberTextView() {
        displaySMSSentToMessage(verificationViewModel.getPhoneNumber())
    }

    private fun setupHavingIssuesClickListener() {
        binding.smsVerificationStageIssuesReceivingCode.setOnClickListener {
            trackingUtil.trackHavingIssuesLinkClick()
            showSMSStageOptionsBottomSheetDialog()
        }
    }

    private fun showSMSStageOptionsBottomSheetDialog() {
        val verificationTroubleshootDialog = SMSVerificationTroubleshootFragment.newInstance()
        // With no fragment manager the function returns and no dialog is shown; the tag names the
        // dialog inside that manager.
        verificationTroubleshootDialog.show(fragmentManager ?: return, SMS_TROUBLESHOOT_DIALOG_TAG)
    }

    /**
     * The phone number is inserted as the format argument of the string resource, as given, with
     * no formatting applied here.
     */
    fun displaySMSSentToMessage(phoneNumberSentTo: String) {
        binding.smsVerificationStageSentCodeToPhoneNumber.text =
            getString(R.string.sms_stage_sent_verification_code, phoneNumberSentTo)
    }

    companion object {
        const val TRACKING_PAGE_NAME = "direct_access_sms_verification"
        const val SMS_TROUBLESHOOT_DIALOG_TAG = "smsVerificationTroubleshootDialog"
    }
}
