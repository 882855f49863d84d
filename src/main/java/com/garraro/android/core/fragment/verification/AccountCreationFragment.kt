/*
 * Collects an email address and a first and last name for account creation during verification.
 * Once the view exists, each field gets a validator that runs when it loses focus, the shared text
 * watcher and a click tracker, and is then prefilled from the view model's contact info. Every
 * edit reruns the readiness check, which reads the three fields back through getFlowStage to build
 * an AccountCreationStage.
 */
package com.garraro.android.core.fragment.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.garraro.android.core.R
import com.garraro.android.core.analytics.verification.ContactInfoTrackingUtil
import com.garraro.android.core.databinding.FragmentVerificationAccountCreationBinding
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.ValidatingIsNotEmptyOnFocusChange
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.verification.VerificationStage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountCreationFragment : Hilt_AccountCreationFragment() {

    /**
     * Lazy, so getString first runs in attachFocusChangeListeners, once the fragment has a
     * context, rather than while the fragment is being constructed.
     */
    private val firstNameFocusChangeListener by lazy {
        object : ValidatingIsNotEmptyOnFocusChange(getString(R.string.verification_account_creation_missing_name)) {}
    }
    private val lastNameFocusChangeListener by lazy {
        object : ValidatingIsNotEmptyOnFocusChange(getString(R.string.verification_account_creation_missing_name)) {}
    }

    /**
     * Checks only when the email field loses focus: a valid address clears the error by setting it
     * to null, and any other text shows the invalid email message. The cast holds because this
     * listener is attached only to emailField.
     */
    private val emailFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            (view as EditText).error = when (Util.isValidEmail(view.text.toString())) {
                true -> null
                else -> getString(R.string.verification_account_creation_invalid_email)
            }
        }
    }

    /**
     * Lazy, so trackingController and bouncer are read on first use rather than during
     * construction.
     */
    override val trackingUtil by lazy {
        ContactInfoTrackingUtil(trackingController, bouncer)
    }
    override val trackingPageName = "direct_access_contact_info"

    private var binding: FragmentVerificationAccountCreationBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerificationAccountCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTextInputFields()
    }

    override fun getFlowStage(): VerificationStage {
        val email = binding.emailField.text.toString()
        val firstName = binding.firstNameField.text.toString()
        val lastName = binding.lastNameField.text.toString()
        return VerificationStage.AccountCreationStage(email, firstName, lastName)
    }

    /**
     * Prefill comes last, so its setText calls already reach the text watcher and trigger a
     * readiness check with the stored values. Focus listeners do not fire on setText, so no error
     * appears on prefilled fields.
     */
    private fun setupTextInputFields() {
        attachFocusChangeListeners()
        attachTextFieldWatcher()
        attachTextFieldClickListeners()
        fillInTextIfInfoAvailable()
    }

    private fun fillInTextIfInfoAvailable() {
        val contactInfo = verificationViewModel.contactInfo
        binding.emailField.setText(contactInfo.email)
        binding.firstNameField.setText(contactInfo.firstName)
        binding.lastNameField.setText(contactInfo.lastName)
    }

    private fun attachFocusChangeListeners() {
        binding.firstNameField.onFocusChangeListener = firstNameFocusChangeListener
        binding.emailField.onFocusChangeListener = emailFocusListener
        binding.lastNameField.onFocusChangeListener = lastNameFocusChangeListener
    }

    private fun attachTextFieldWatcher() {
        binding.firstNameField.attachToTextFieldWatcher()
        binding.lastNameField.attachToTextFieldWatcher()
        binding.emailField.attachToTextFieldWatcher()
    }

    private fun attachTextFieldClickListeners() {
        binding.firstNameField.setOnClickListener { trackingUtil.trackFirstNameFieldClick() }
        binding.lastNameField.setOnClickListener { trackingUtil.trackLastNameFieldClick() }
        binding.emailField.setOnClickListener { trackingUtil.trackEmailFieldClick() }
    }
}
