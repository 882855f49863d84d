/*
 * Shows a prompt asking the user to confirm an account by typing a password, using the id token,
 * email and social network name passed as intent extras. The views forward submit, reset-password
 * and cancel actions to AccountConfirmationViewModel. The activity observes the view model's
 * events and turns them into result codes, toasts and spinner visibility. It finishes with
 * RESULT_OK once the account is verified and with RESULT_CANCELED on abort. Back presses are also
 * routed through the view model rather than finishing directly. IntentBuilder writes the extras
 * that the lazy properties read; a missing email or social network name throws on first use.
 */
package com.garraro.android.activity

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
import com.garraro.android.R
import com.garraro.android.databinding.AccountConfirmationFormBinding
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.AccountConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountConfirmationActivity : Hilt_AccountConfirmationActivity() {

    @Inject
    internal lateinit var statsDUseCase: StatsDUseCase

    /**
     * Read on first use and throws IllegalStateException when the extra is absent, so callers are
     * expected to start this activity through IntentBuilder.createIntent.
     */
    private val email: String by lazy {
        intent.getStringExtra(EMAIL_KEY) ?: error("Can't find intent extra EMAIL_KEY")
    }

    private val socialNetworkName: String by lazy {
        intent.getStringExtra(SOCIAL_NETWORK_NAME_KEY) ?: error("Can't find intent extra SOCIAL_NETWORK_NAME_KEY")
    }

    /**
     * This is lazy because statsDUseCase is injected during super.onCreate; its first use is in
     * bindViewModel, after injection. ViewModelProvider hands back the same instance after a
     * configuration change, so the factory only runs on the first creation.
     */
    private val accountConfirmationViewModel: AccountConfirmationViewModel by lazy {
        ViewModelProvider(
            this,
            AccountConfirmationViewModel.Factory(loginUseCase, statsDUseCase)
        )[AccountConfirmationViewModel::class.java]
    }

    override fun getTrackingPageName(): String {
        return "social_account_confirmation"
    }

    /**
     * Assigned in onCreate before bindViewModel and bindView, which both read it.
     */
    private var binding: AccountConfirmationFormBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AccountConfirmationFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observation starts before bindView attaches the listeners that send requests to the view
        // model.
        bindViewModel()
        bindView()
    }

    /**
     * super is not called, so the activity finishes only when the view model answers with an Abort
     * event.
     */
    override fun onBackPressed() {
        accountConfirmationViewModel.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            accountConfirmationViewModel.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides the spinner shown for ResetPasswordEmailInFlight, then shows a long toast; every
     * outcome that ends a request goes through here.
     */
    private fun updateStateWithToast(context: Context, toastString: String) {
        binding.confirmPwForgotSpinnerContainer.visibility = View.INVISIBLE
        Toast.makeText(context, toastString, Toast.LENGTH_LONG).show()
    }

    private fun bindViewModel() {
        accountConfirmationViewModel.events.observe(this) { event ->
            when (event) {
                AccountConfirmationViewModel.Event.Abort -> {
                    // Abort and AccountVerified both finish; the caller tells them apart only by
                    // the result code.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                AccountConfirmationViewModel.Event.AccountVerified -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                AccountConfirmationViewModel.Event.VerificationFailed -> {
                    // Clears the rejected password so the user retypes it; the failure message is
                    // formatted with the email from the intent.
                    binding.confirmPassword.text.clear()
                    Util.closeKeyboard(this)
                    updateStateWithToast(
                        this, resources.getString(R.string.account_confirmation_failure, email)
                    )
                }
                AccountConfirmationViewModel.Event.ResetPasswordFailed -> {
                    updateStateWithToast(
                        this, resources.getString(R.string.reset_password_send_failure)
                    )
                }
                AccountConfirmationViewModel.Event.ResetPasswordEmailInFlight -> {
                    binding.confirmPwForgotSpinnerContainer.visibility = View.VISIBLE
                }
                AccountConfirmationViewModel.Event.ResetPasswordSuccess -> {
                    updateStateWithToast(
                        this, resources.getString(R.string.reset_password_send_success)
                    )
                }
                // Unlike the cases that use updateStateWithToast, this one leaves the spinner's
                // visibility unchanged.
                AccountConfirmationViewModel.Event.NoPassword -> {
                    Util.closeKeyboard(this)
                    Toast.makeText(
                        this,
                        resources.getString(R.string.password_is_required_message),
                        Toast.LENGTH_LONG
                    ).show()
                }

                // The AccountVerification Activity doesn't care about email, [in]valid or NoSpinner
                AccountConfirmationViewModel.Event.NoSpinner,
                AccountConfirmationViewModel.Event.InvalidEmail,
                AccountConfirmationViewModel.Event.ValidEmail -> {
                    // No op
                }
            }
        }
    }

    private fun bindView() {
        // For a blank email the prompt keeps the layout's default text.
        if (!email.isBlank()) {
            val acctConfirmString = resources.getString(R.string.account_confirmation_prompt, email, socialNetworkName)
            // Html.fromHtml lets markup in the string resource render as styled text.
            binding.confirmPwText.text = Html.fromHtml(acctConfirmString)
        }

        // These actions submit the typed password; returning true marks them as handled, so the
        // keyboard does not act on them. IME_NULL also covers the hardware Enter key. Other actions
        // keep their default handling.
        binding.confirmPassword.setOnEditorActionListener { _, actionId, _ ->
            // Submit on the soft keyboard's action keys
            when (actionId) {
                EditorInfo.IME_NULL,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The id token is read at submit time, and a missing extra becomes an empty
                    // string, whereas a missing email throws.
                    accountConfirmationViewModel.verifyAccount(
                        intent.getStringExtra(ID_TOKEN_KEY).orEmpty(),
                        binding.confirmPassword.text.toString()
                    )
                    true
                }
                else -> false
            }
        }

        binding.confirmPwResetPasswordLink.setOnClickListener {
            // The reset request uses the email from the intent, not anything the user typed.
            accountConfirmationViewModel.onForgotPasswordClicked(email)
        }

        binding.confirmPwCancelButton.setOnClickListener {
            accountConfirmationViewModel.onBackPressed()
        }
    }

    /**
     * Writes all three extras under the keys that the activity's lazy properties read.
     */
    object IntentBuilder {
        fun createIntent(context: Context, idToken: String, email: String, socialNetworkName: String): Intent {
            return Intent(context, AccountConfirmationActivity::class.java).apply {
                putExtra(ID_TOKEN_KEY, idToken)
                putExtra(EMAIL_KEY, email)
                putExtra(SOCIAL_NETWORK_NAME_KEY, socialNetworkName)
            }
        }
    }
}
