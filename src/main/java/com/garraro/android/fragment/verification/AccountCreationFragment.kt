/*
 * Shows the account-creation step of verification, where the user enters an email, first name and
 * last name. After the base class logs the page impression, onViewCreated may swap in another
 * title. It then gives each field a focus validator, the shared text watcher and a click tracker,
 * and pre-fills the fields from the view model's contact info. Every text change makes the base
 * class rebuild flowStage from the fields and pass it to the view model, which decides whether the
 * step can be submitted.
 */
package com.garraro.android.fragment.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.garraro.android.R
import com.garraro.android.analytics.verification.ContactInfoTrackingUtil
import com.garraro.android.databinding.FragmentVerificationAccountCreationBinding
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.verification.VerificationStage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountCreationFragment : Hilt_AccountCreationFragment() {
    /**
     * Lazy because getString needs the fragment attached to a context, which it is not when
     * property initialisers run; both name fields use the same missing-name message.
     */
    private val firstNameFocusChangeListener by lazy {
        FirstNameFocusChangeListener(
            getString(R.string.verification_account_creation_missing_name)
        )
    }
    private val lastNameFocusChangeListener by lazy {
        LastNameFocusChangeListener(
            getString(R.string.verification_account_creation_missing_name)
        )
    }
    /**
     * Checks only when focus is lost: a true result from Util.isValidEmail clears the error and
     * any other result shows the invalid-email message. The cast holds because this listener is
     * only set on emailField.
     */
    private val emailFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            val emailTextField = v as EditText
            emailTextField.error =
                when (Util.isValidEmail(emailTextField.text.toString())) {
                    true -> null
                    else -> getString(R.string.verification_account_creation_invalid_email)
                }
        }
    }
    /**
     * Lazy, so it is first built by the base class's page-impression call in onViewCreated.
     */
    override val trackingUtil: ContactInfoTrackingUtil by lazy {
        ContactInfoTrackingUtil(trackingController, bouncer)
    }

    override val trackingPageName = "direct_access_contact_info"

    private var binding: FragmentVerificationAccountCreationBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentVerificationAccountCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitleText()
        setupTextInputFields()
    }

    /**
     * Rebuilt from the fields on every read, so the view model always gets the text shown at that
     * moment.
     */
    override val flowStage: VerificationStage
        get() = VerificationStage.AccountCreationStage(
            email = binding.emailField.text.toString(),
            firstName = binding.firstNameField.text.toString(),
            lastName = binding.lastNameField.text.toString()
        )

    private fun setupTitleText() {
        if (verificationViewModel.isDirectAccessAndIDVerifyFlowUpdatesBouncerIsVariant()) {
            binding.accountCreationTitle.setText(R.string.direct_access_verification_account_creation_title)
        }
    }

    /**
     * Watchers go on before the fields are filled, so the setText calls below also run the
     * readiness check for pre-filled values.
     */
    private fun setupTextInputFields() {
        attachFocusChangeListeners()
        attachTextFieldWatcher()
        attachTextFieldClickListeners()
        fillInTextIfInfoAvailable()
    }

    private fun fillInTextIfInfoAvailable() {
        with(verificationViewModel.contactInfo) {
            binding.emailField.setText(email)
            binding.firstNameField.setText(firstName)
            binding.lastNameField.setText(lastName)
        }
    }

    private fun attachFocusChangeListeners() {
        with(binding) {
            firstNameField.onFocusChangeListener = firstNameFocusChangeListener
            emailField.onFocusChangeListener = emailFocusListener
            lastNameField.onFocusChangeListener = lastNameFocusChangeListener
        }
    }

    private fun attachTextFieldWatcher() {
        binding.firstNameField.attachToTextFieldWatcher()
        binding.lastNameField.attachToTextFieldWatcher()
        binding.emailField.attachToTextFieldWatcher()
    }

    private fun attachTextFieldClickListeners() {
        with(binding) {
            firstNameField.setOnClickListener {
                trackingUtil.trackFirstNameFieldClick()
            }
            lastNameField.setOnClickListener {
                trackingUtil.trackLastNameFieldClick()
            }
            emailField.setOnClickListener {
                trackingUtil.trackEmailFieldClick()
            }
        }
    }
}
