/*
 * Collects the user's phone number for verification, prefills it from the view model, and exposes
 * the field's current text as a PhoneEntryStage. The field formats the number as it is typed and
 * shows a validation error whenever it loses focus. The legal disclaimer below it gets tappable
 * links to the terms and privacy policy screens.
 */
package com.garraro.android.fragment.verification

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import com.google.android.material.textfield.TextInputEditText
import com.garraro.android.R
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.analytics.verification.PhoneNumberTrackingUtil
import com.garraro.android.databinding.FragmentVerificationPhoneEntryBinding
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.viewmodel.verification.VerificationStage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneEntryFragment : Hilt_PhoneEntryFragment() {

    private var binding by nullOnDestroy<FragmentVerificationPhoneEntryBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerificationPhoneEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prefill happens before the listeners are attached, so the formatting watcher and the
        // text-field watcher do not react to the initial setText.
        fillInPhoneTextIfAbleTo()
        attachListenersToPhoneInputText()
        setupTermsOfService()
    }

    override val flowStage: VerificationStage
        get() = VerificationStage.PhoneEntryStage(getPhoneTextOrEmpty())

    /**
     * Created once, on first use.
     */
    override val trackingUtil: PhoneNumberTrackingUtil by lazy { PhoneNumberTrackingUtil(trackingController, bouncer) }

    override val trackingPageName: String = "direct_access_phone_number"

    private fun attachListenersToPhoneInputText() = with(binding.phoneField) {
        onFocusChangeListener = phoneFocusListener
        // Formats the digits as they are typed, following the device's default locale.
        addTextChangedListener(PhoneNumberFormattingTextWatcher())
        attachToTextFieldWatcher(this)
        setOnClickListener { trackingUtil.trackPhoneNumberClick() }
    }

    private fun fillInPhoneTextIfAbleTo() = with(binding.phoneField) {
        setText(verificationViewModel.phoneNumber)
    }

    private fun setupTermsOfService() {
        binding.termsOfService.apply {
            // LinkMovementMethod lets the clickable spans in the disclaimer respond to taps. Each
            // map key names the annotation whose span opens that screen.
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableStringBuilder(resources.getText(R.string.verification_legal_disclaimer))
                .withClickableAnnotations(
                    mapOf(
                        "termsLink" to {
                            startActivity(TermsActivity.IntentBuilder.buildIntent(requireActivity()))
                        },
                        "privacyLink" to {
                            startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(requireActivity()))
                        }
                    )
                )
        }
    }

    /**
     * Returning null for a valid number lets the focus listener clear any earlier error.
     */
    private val phoneValidationErrorMsgOrNull: (String) -> String? = { phoneText ->
        if (Util.isValidPhoneFormatted(phoneText)) {
            null
        } else {
            getString(R.string.verification_phone_entry_invalid_phone)
        }
    }

    private fun getPhoneTextOrEmpty() = binding.phoneField.text?.toString() ?: ""

    private val phoneFocusListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
        if (!hasFocus) {
            with(v as TextInputEditText) {
                error = phoneValidationErrorMsgOrNull(text.toString())
            }
        }
    }
}
