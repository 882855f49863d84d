/*
 * Lets the user request a password-reset email for an address they type. onCreate inflates the
 * layout, prefills the field with the last email used, and then wires the listeners. Each text
 * change runs the email through the view model's validation. A click on the reset button sends the
 * text to onForgotPasswordClicked. Tracking events fire on first display and on each touch-down.
 * observeVm turns the view model's events into UI changes: it enables or disables the reset
 * button, shows or hides the progress bar, and shows a toast with the result.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.garraro.android.R
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.ForgotPasswordActivityBinding
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.util.RegistrationFormUtil
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.AccountConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    @Inject
    lateinit var loginUseCase: LoginUseCase

    override val trackingPageName = "forgot_password"

    /**
     * Assigned in onCreate before any listener or observer that reads it is registered.
     */
    private var binding: ForgotPasswordActivityBinding by nullOnDestroy()
    private val viewModel: AccountConfirmationViewModel by viewModels()
    /**
     * Built on first use, which is normally initialRiftTracking during onCreate.
     */
    private val registrationFormUtil: RegistrationFormUtil by lazy {
        RegistrationFormUtil(this, trackingController, loginManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Prefilling runs before setupTextListeners, so setText here does not reach the watcher.
        // That is why tryInitializingEmailField calls validateEmail itself.
        tryInitializingEmailField()
        binding.emailField.requestFocus()
        setupTextListeners()
        setupOnTouchListener()
        setupOnClickListeners()
        observeVm()
        initialRiftTracking()
    }

    /**
     * Used after both success and failure. It hides the spinner and passes the field's current
     * text back to validateEmail. In observeVm, only a ValidEmail event turns the reset button
     * back on after the in-flight branch turned it off.
     */
    private fun updateStateWithToast(activity: ForgotPasswordActivity, s: String) {
        with(activity) {
            binding.forgotPasswordProgressBar.visibility = View.GONE
            viewModel.validateEmail(binding.emailField.text.toString())
            Toast.makeText(
                activity,
                s,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun observeVm() {
        viewModel.events.observe(this) { event ->
            when (event) {
                is AccountConfirmationViewModel.Event.ValidEmail -> {
                    binding.forgotPasswordResetButton.isEnabled = true
                }
                is AccountConfirmationViewModel.Event.InvalidEmail -> {
                    binding.forgotPasswordResetButton.isEnabled = false
                }
                is AccountConfirmationViewModel.Event.ResetPasswordSuccess -> {
                    // Success and failure differ only in the toast text; both end in the same UI
                    // reset.
                    updateStateWithToast(
                        activity = this,
                        resources.getString(R.string.reset_password_send_success)
                    )
                }
                is AccountConfirmationViewModel.Event.ResetPasswordEmailInFlight -> {
                    // In this branch the event is always ResetPasswordEmailInFlight. So the
                    // spinner is shown and the button is disabled, which blocks repeat taps while
                    // the request runs.
                    binding.forgotPasswordProgressBar.visibility =
                        if (event !is AccountConfirmationViewModel.Event.ResetPasswordEmailInFlight) View.GONE else View.VISIBLE
                    binding.forgotPasswordResetButton.isEnabled =
                        event !is AccountConfirmationViewModel.Event.ResetPasswordEmailInFlight
                }
                is AccountConfirmationViewModel.Event.ResetPasswordFailed -> {
                    updateStateWithToast(
                        activity = this,
                        resources.getString(R.string.reset_password_send_failure)
                    )
                }

                // These events belong to other flows of the shared view model, and this screen
                // ignores them.
                AccountConfirmationViewModel.Event.NoSpinner,
                is AccountConfirmationViewModel.Event.NoPassword,
                is AccountConfirmationViewModel.Event.Abort,
                is AccountConfirmationViewModel.Event.AccountVerified,
                is AccountConfirmationViewModel.Event.VerificationFailed -> Unit
            }
        }
    }

    private fun initialRiftTracking() {
        // Runs once per onCreate, so a recreated activity, for example after rotation, logs the
        // impression again.
        trackingController.legacyTrackEvent(impressionEventBuilder().build())
        registrationFormUtil.fireRiftEvent("form", "email_field")
    }

    private fun tryInitializingEmailField() {
        // A null or blank value leaves the field empty and skips validation.
        val lastEmailUsed = loginUseCase.lastEmailAddressUsed
        if (!lastEmailUsed.isNullOrBlank()) {
            binding.emailField.setText(lastEmailUsed)
            viewModel.validateEmail(lastEmailUsed)
        }
    }

    private fun setupOnClickListeners() {
        // Reads the text at click time, so the address sent is whatever is in the field now, not
        // the last address that passed validation.
        binding.forgotPasswordResetButton.setOnClickListener {
            val emailfield = binding.emailField.text.toString()
            viewModel.onForgotPasswordClicked(emailfield)
        }
    }

    private fun setupOnTouchListener() {
        binding.emailField.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                registrationFormUtil.fireRiftEvent(
                    "form",
                    "email_field"
                )
            }
            // Returning false leaves the event unconsumed, so the field still gains focus and
            // places the cursor as normal.
            false
        }
        binding.forgotPasswordResetButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                registrationFormUtil.fireRiftEvent(
                    "form",
                    "reset_password_button"
                )
            }
            // Returning false here too lets the button's click listener still receive the tap.
            return@setOnTouchListener false
        }
    }

    private fun setupTextListeners() {
        binding.emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no-ops
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation runs on every keystroke, so the button's enabled state follows the
                // text as it is typed.
                viewModel.validateEmail(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // no-ops
            }
        })
    }

    /**
     * Builds a plain explicit intent with no extras; any prefill comes from loginUseCase instead.
     */
    object IntentFactory {
        @JvmStatic
        fun forgotPasswordIntent(context: Context) =
            Intent(context, ForgotPasswordActivity::class.java)
    }
}
