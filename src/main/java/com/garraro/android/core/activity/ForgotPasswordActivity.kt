/*
 * Runs the forgot-password screen. It prefills the email field with the last address the login use
 * case remembers and revalidates the text on every edit through AccountConfirmationViewModel.
 * Tapping the button sends the reset request. The view model answers with events that enable or
 * disable the reset button, show the progress bar while the request is in flight, and report
 * success or failure as a toast. The page impression and touches on the field and button are sent
 * to tracking.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ForgotPasswordActivityBinding
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.util.RegistrationFormUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AccountConfirmationViewModel
import com.garraro.android.core.viewmodel.AccountConfirmationViewModel.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    /**
     * Builds the launch intent for this screen; it carries no extras.
     */
    object IntentFactory {
        @JvmStatic
        fun forgotPasswordIntent(context: Context): Intent = Intent(context, ForgotPasswordActivity::class.java)
    }

    /**
     * Assigned in onCreate and cleared on destroy, so views may only be touched between those two
     * points.
     */
    private var binding by nullOnDestroy<ForgotPasswordActivityBinding>()

    override val trackingPageName: String = "forgot_password"

    @Inject
    lateinit var loginUseCase: LoginUseCase

    private val viewModel: AccountConfirmationViewModel by viewModels()

    private val registrationFormUtil by lazy { RegistrationFormUtil(this, trackingController, loginManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Prefilling runs before the text watcher is attached, so this setText does not trigger
        // validation; tryInitializingEmailField validates explicitly instead.
        tryInitializingEmailField()

        binding.emailField.requestFocus()

        setupTextListeners()

        setupOnTouchListener()

        setupOnClickListeners()

        observeVm()

        initialRiftTracking()
    }

    /**
     * Maps each view model event onto the reset button's enabled state, the spinner or a toast;
     * the events in the last branch need no change here.
     */
    private fun observeVm() {
        viewModel.events.observe(this) { event ->
            if (event == Event.ValidEmail) {
                binding.forgotPasswordResetButton.isEnabled = true
            } else if (event == Event.InvalidEmail) {
                binding.forgotPasswordResetButton.isEnabled = false
            } else if (event == Event.ResetPasswordFailed) {
                val failedText = getString(R.string.reset_password_send_failure)
                updateStateWithToast(failedText)
            } else if (event == Event.ResetPasswordSuccess) {
                val successText = getString(R.string.reset_password_send_success)
                updateStateWithToast(successText)
            } else if (event == Event.ResetPasswordEmailInFlight) {
                // Inside this branch the event is always the in-flight one. The spinner shows and
                // the button is disabled, which blocks a second request until a result event
                // arrives.
                binding.forgotPasswordProgressBar.visibility = when (event) {
                    is Event.ResetPasswordEmailInFlight -> View.VISIBLE
                    else -> View.GONE
                }
                binding.forgotPasswordResetButton.isEnabled = event !is Event.ResetPasswordEmailInFlight
            } else if (event == Event.NoSpinner || event == Event.NoPassword || event == Event.Abort ||
                    event == Event.AccountVerified || event == Event.VerificationFailed) {
                // do nothing.
            }
        }
    }

    /**
     * Sends the page impression and one form event for the email field, which starts out focused.
     */
    private fun initialRiftTracking() {
        trackingController.legacyTrackEvent(impressionEventBuilder().build())
        registrationFormUtil.fireRiftEvent("form", "email_field")
    }

    /**
     * A null or blank stored address leaves the field empty and the button in the view model's
     * starting state.
     */
    private fun tryInitializingEmailField() {
        loginUseCase.getLastEmailAddressUsed()?.let {
            if (it.isNotBlank()) {
                binding.emailField.setText(it)
                viewModel.validateEmail(it)
            }
        }
    }

    /**
     * Shared by both reset outcomes. It hides the spinner and revalidates the current text, so the
     * button comes back enabled only if the email is still valid, then shows a long toast.
     */
    private fun updateStateWithToast(message: String) {
        binding.forgotPasswordProgressBar.visibility = View.GONE
        viewModel.validateEmail(binding.emailField.text.toString())
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun setupOnClickListeners() {
        binding.forgotPasswordResetButton.setOnClickListener {
            val emailAddress = binding.emailField.text.toString()
            viewModel.onForgotPasswordClicked(emailAddress)
        }
    }

    /**
     * Both listeners return false, so the touch still reaches the view for focus or click; only
     * ACTION_DOWN is tracked, giving one event per gesture.
     */
    private fun setupOnTouchListener() {
        binding.emailField.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> registrationFormUtil.fireRiftEvent("form", "email_field")
            }
            false
        }
        binding.forgotPasswordResetButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> registrationFormUtil.fireRiftEvent("form", "reset_password_button")
            }
            false
        }
    }

    private fun setupTextListeners() {
        binding.emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so the button's enabled state follows the text as it is
                // typed.
                viewModel.validateEmail(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
