/*
 * Shows a screen where the user confirms a social-network sign-in by typing the password for the
 * given email. It is started with the intent from IntentBuilder, and its lazy properties read the
 * extras back. Submitting the password, the reset link, cancel, back and the toolbar home button
 * all go to AccountConfirmationViewModel. The observer in bindViewModel turns the model's events
 * into a spinner, toasts, or a finish with a result code. onCreate must inflate the binding before
 * bindViewModel and bindView run, because both use it.
 */
package com.garraro.feature.settings.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.R
import com.garraro.android.core.databinding.AccountConfirmationFormBinding
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.feature.settings.ui.viewmodel.AccountConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extra keys written by IntentBuilder and read back below; any change must keep the writer and the
 * readers in step.
 */
const val EMAIL_KEY = "email"
const val SOCIAL_NETWORK_NAME_KEY = "socialNetworkName"
const val ID_TOKEN_KEY = "idToken"

@AndroidEntryPoint
class AccountConfirmationActivity : Hilt_AccountConfirmationActivity() {
    /**
     * The keys written here must match those read by the lazy properties; ID_TOKEN_KEY is read
     * when the password is submitted.
     */
    object IntentBuilder {
        fun createIntent(
            context: Context,
            idToken: String,
            email: String,
            socialNetworkName: String
        ): Intent {
            val intent = Intent(context, AccountConfirmationActivity::class.java)

            intent.putExtra(ID_TOKEN_KEY, idToken)
            intent.putExtra(EMAIL_KEY, email)
            intent.putExtra(SOCIAL_NETWORK_NAME_KEY, socialNetworkName)

            return intent
        }
    }

    override val trackingPageName = "social_account_confirmation"

    /**
     * Set in onCreate before any observer or listener can touch it.
     */
    private var binding by nullOnDestroy<AccountConfirmationFormBinding>()

    /**
     * Read on first use, which is bindView during onCreate. If the extra is missing, the exception
     * crashes the screen at start-up.
     */
    private val email: String by lazy {
        intent.getStringExtra(EMAIL_KEY)
            ?: throw IllegalStateException("Can't find intent extra EMAIL_KEY")
    }
    private val socialNetworkName: String by lazy {
        intent.getStringExtra(SOCIAL_NETWORK_NAME_KEY)
            ?: throw IllegalStateException("Can't find intent extra SOCIAL_NETWORK_NAME_KEY")
    }

    /**
     * The first access, in bindViewModel, builds the model through the factory. ViewModelProvider
     * keeps the same instance for this activity across configuration changes.
     */
    private val accountConfirmationViewModel: AccountConfirmationViewModel by lazy {
        val factory = AccountConfirmationViewModel.Factory(
            loginUseCase
        )
        ViewModelProvider(this, factory).get(AccountConfirmationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountConfirmationFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindViewModel()
        bindView()
    }

    /**
     * super is not called, so Back does not close the screen by itself. The screen only finishes
     * when the model emits Abort or AccountVerified.
     */
    override fun onBackPressed() {
        accountConfirmationViewModel.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            accountConfirmationViewModel.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the reset spinner and then shows a long toast. It is shared by the
     * verification-failure and reset-result events.
     */
    private fun updateStateWithToast(
        activity: AccountConfirmationActivity,
        message: String
    ) {
        activity.binding.confirmPwForgotSpinnerContainer.visibility = View.INVISIBLE
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    private fun bindViewModel() {
        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is started.
        accountConfirmationViewModel.events.observe(this) { evt ->
            when (evt) {
                AccountConfirmationViewModel.Event.AccountVerified -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // Clears the wrong password and closes the keyboard. The failure text has the
                // email substituted into it.
                AccountConfirmationViewModel.Event.VerificationFailed -> {
                    binding.confirmPassword.text.clear()
                    Util.closeKeyboard(this)

                    val message =
                        resources.getString(R.string.account_confirmation_failure, email)
                    updateStateWithToast(this, message)
                }
                AccountConfirmationViewModel.Event.ResetPasswordEmailInFlight -> {
                    binding.confirmPwForgotSpinnerContainer.visibility = View.VISIBLE
                }
                AccountConfirmationViewModel.Event.ResetPasswordSuccess -> {
                    val message = resources.getString(R.string.reset_password_send_success)
                    updateStateWithToast(this, message)
                }
                AccountConfirmationViewModel.Event.ResetPasswordFailed -> {
                    val message = resources.getString(R.string.reset_password_send_failure)
                    updateStateWithToast(this, message)
                }
                AccountConfirmationViewModel.Event.Abort -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                // Unlike the other toast events, this one leaves the spinner's visibility
                // unchanged.
                AccountConfirmationViewModel.Event.NoPassword -> {
                    Util.closeKeyboard(this)
                    val message =
                        resources.getString(R.string.password_is_required_message)
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
                // These events get no handling on this screen.
                AccountConfirmationViewModel.Event.ValidEmail,
                AccountConfirmationViewModel.Event.InvalidEmail,
                AccountConfirmationViewModel.Event.NoSpinner -> {
                    // not used
                }
            }
        }
    }

    private fun bindView() {
        // A blank email keeps the layout's default prompt text, so no half-empty sentence is
        // shown.
        if (email.isNotBlank()) {
            // The prompt resource holds HTML markup, with the email and network name filled in
            // before parsing.
            @Suppress("DEPRECATION") val labelText = Html.fromHtml(
                this.resources.getString(
                    R.string.account_confirmation_prompt,
                    email,
                    socialNetworkName
                )
            )
            binding.confirmPwText.text = labelText
        }

        // Enter, Done, Go or Search on the password field submits the typed password; returning
        // true consumes these IME actions.
        binding.confirmPassword.setOnEditorActionListener { _, actionId, _ ->
            val submit = actionId == EditorInfo.IME_NULL ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEARCH
            if (submit) {
                // The token is read from the intent on every submit. A missing token becomes an
                // empty string here, while a missing email throws.
                accountConfirmationViewModel.verifyAccount(
                    intent.getStringExtra(ID_TOKEN_KEY).orEmpty(),
                    binding.confirmPassword.text.toString()
                )
            }
            submit
        }

        // The email from the intent is passed on so the model can request a reset for it.
        binding.confirmPwResetPasswordLink.setOnClickListener {
            accountConfirmationViewModel.onForgotPasswordClicked(email)
        }

        // Cancel takes the same path as Back, so the model decides whether to abort.
        binding.confirmPwCancelButton.setOnClickListener {
            accountConfirmationViewModel.onBackPressed()
        }
    }
}
