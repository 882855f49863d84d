/*
 * Collects the phone number for the verification flow. The field is prefilled from the view model
 * and formatted while the user types. It is checked when focus leaves, and flowStage exposes its
 * current text as a PhoneEntryStage. The legal disclaimer's annotated links open the terms and
 * privacy screens.
 */
package com.garraro.android.core.fragment.verification

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.garraro.android.core.R
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.verification.PhoneNumberTrackingUtil
import com.garraro.android.core.databinding.FragmentVerificationPhoneEntryBinding
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.core.viewmodel.verification.VerificationStage
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [Fragment] subclass.
 */
@AndroidEntryPoint
class PhoneEntryFragment : Hilt_PhoneEntryFragment() {

    /**
     * Returns null when Util accepts the formatted text, which clears the field error; otherwise
     * it returns the invalid-phone message.
     */
    private val phoneValidationErrorMsgOrNull = { phoneText: String ->
        when (Util.isValidPhoneFormatted(phoneText)) {
            true -> null
            else -> getString(R.string.verification_phone_entry_invalid_phone)
        }
    }

    private var binding: FragmentVerificationPhoneEntryBinding by nullOnDestroy()

    /**
     * Validation runs only when the field loses focus, not on each keystroke.
     */
    private val phoneFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            // The cast matches the only place this listener is attached: phoneField in
            // attachListenersToPhoneInputText.
            val textInput = view as TextInputEditText
            val value: String = textInput.text.toString()
            textInput.error = phoneValidationErrorMsgOrNull(value)
        }
    }

    /**
     * Built on first use and then reused for the rest of the fragment's life.
     */
    override val trackingUtil: PhoneNumberTrackingUtil by lazy {
        PhoneNumberTrackingUtil(trackingController, bouncer)
    }

    override val trackingPageName: String
        get() = "direct_access_phone_number"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerificationPhoneEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillInPhoneTextIfAbleTo()
        attachListenersToPhoneInputText()
        setupTermsOfService()
    }

    /**
     * Read fresh on each access, so it always carries the field's current text.
     */
    override val flowStage: VerificationStage
        get() = VerificationStage.PhoneEntryStage(getPhoneTextOrEmpty())

    private fun setupTermsOfService() {
        binding.termsOfService.run {
            // A movement method is needed for the clickable spans in the disclaimer to react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            this.text = SpannableStringBuilder(
                this.resources.getText(R.string.verification_legal_disclaimer),
            ).withClickableAnnotations(
                mapOf(
                    "termsLink" to {
                        startActivity(TermsActivity.IntentBuilder.buildIntent(requireActivity()))
                    },
                    "privacyLink" to {
                        startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(requireActivity()))
                    },
                ),
            )
        }
    }

    private fun fillInPhoneTextIfAbleTo() {
        // The prefill happens before any listeners are attached, so the formatting watcher and
        // focus validation do not act on this initial text.
        binding.phoneField.setText(verificationViewModel.phoneNumber)
    }

    private fun attachListenersToPhoneInputText() {
        binding.phoneField.let { field ->
            field.onFocusChangeListener = phoneFocusListener
            // Inserts separators as the user types, following the formatting rules of the device
            // locale.
            field.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            attachToTextFieldWatcher(field)
            // Tracks taps on the field itself; focus changes and typing are handled separately.
            field.setOnClickListener {
                trackingUtil.trackPhoneNumberClick()
            }
        }
    }

    /**
     * Returns an empty string when the field's text is null.
     */
    private fun getPhoneTextOrEmpty(): String =
        binding.phoneField.text?.toString() ?: ""
}
