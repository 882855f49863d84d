/*
 * Asks the user to confirm an existing account by typing its password, for an email and social
 * network name passed in through IntentBuilder. Typed input and button taps go to
 * AccountConfirmationViewModel, whose events LiveData drives the screen. In response the screen
 * finishes with RESULT_OK or RESULT_CANCELED, shows or hides the reset spinner, and shows toast
 * messages. onCreate inflates the binding before bindViewModel and bindView, because both touch
 * its views.
 */
package com.garraro.android.core.activity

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
import com.garraro.android.core.viewmodel.AccountConfirmationViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountConfirmationActivity : RedfinTrackedActivity() {

    @Inject internal lateinit var statsDUseCase: StatsDUseCase

    /**
     * Read on first access in bindView during onCreate; a missing extra throws
     * IllegalStateException there, so the screen cannot open without an email.
     */
    private val email: String by lazy {
        intent.getStringExtra(EMAIL_KEY)
            ?: error("Can't find intent extra EMAIL_KEY")
    }

    /**
     * Read only when the email is not blank, so a missing extra throws only in that case.
     */
    private val socialNetworkName: String by lazy {
        intent.getStringExtra(SOCIAL_NETWORK_NAME_KEY)
            ?: error("Can't find intent extra SOCIAL_NETWORK_NAME_KEY")
    }

    /**
     * ViewModelProvider keeps one instance per activity across configuration changes, and the
     * factory builds it only when none is stored yet.
     */
    private val accountConfirmationViewModel: AccountConfirmationViewModel by lazy {
        val viewModelFactory = AccountConfirmationViewModel.Factory(
            loginUseCase = loginUseCase,
            statsDUseCase = statsDUseCase
        )
        ViewModelProvider(this, viewModelFactory)[AccountConfirmationViewModel::class.java]
    }

    override val trackingPageName: String
        get() = TRACKING_PAGE_NAME

    private var binding by nullOnDestroy<AccountConfirmationFormBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountConfirmationFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindViewModel()
        bindView()
    }

    /**
     * super is not called, so back never finishes the activity directly; the view model decides,
     * and its Abort event finishes with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        accountConfirmationViewModel.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's up button takes the same path as back.
            android.R.id.home -> {
                accountConfirmationViewModel.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    private fun updateStateWithToast(activity: AccountConfirmationActivity, displayMessage: String) {
        // INVISIBLE hides the spinner while keeping its layout space, so the form does not shift.
        activity.binding.confirmPwForgotSpinnerContainer.visibility = View.INVISIBLE
        Toast.makeText(activity, displayMessage, Toast.LENGTH_LONG).show()
    }

    private fun bindViewModel() {
        // Events arrive only while this activity is at least started, and each one is compared by
        // equality against the event objects.
        accountConfirmationViewModel.events.observe(this) { event ->
            if (event == AccountConfirmationViewModel.Event.AccountVerified) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (event == AccountConfirmationViewModel.Event.VerificationFailed) {
                // A failed check clears the typed password before the failure toast, which names
                // the email.
                binding.confirmPassword.text.clear()
                Util.closeKeyboard(this)
                val failureMessage = resources.getString(R.string.account_confirmation_failure, email)
                updateStateWithToast(this, failureMessage)
            } else if (event == AccountConfirmationViewModel.Event.ResetPasswordEmailInFlight) {
                // Shown when a reset email request starts; the success and failure events hide it
                // again through updateStateWithToast.
                binding.confirmPwForgotSpinnerContainer.visibility = View.VISIBLE
            } else if (event == AccountConfirmationViewModel.Event.ResetPasswordSuccess) {
                val successMessage = resources.getString(R.string.reset_password_send_success)
                updateStateWithToast(this, successMessage)
            } else if (event == AccountConfirmationViewModel.Event.ResetPasswordFailed) {
                val failedMessage = resources.getString(R.string.reset_password_send_failure)
                updateStateWithToast(this, failedMessage)
            } else if (event == AccountConfirmationViewModel.Event.Abort) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else if (event == AccountConfirmationViewModel.Event.NoPassword) {
                Util.closeKeyboard(this)
                Toast.makeText(
                    this,
                    resources.getString(R.string.password_is_required_message),
                    Toast.LENGTH_LONG
                ).show()
            } else if (event == AccountConfirmationViewModel.Event.InvalidEmail) {
            } else if (event == AccountConfirmationViewModel.Event.NoSpinner) {
            } else if (event == AccountConfirmationViewModel.Event.ValidEmail) {
            }
        }
    }

    private fun bindView() {
        // With a blank email the prompt text is never set here.
        if (!email.isBlank()) {
            val confirmPwBody = resources.getString(
                R.string.account_confirmation_prompt,
                email,
                socialNetworkName
            )
            // The prompt resource is HTML markup with the email and network name formatted in,
            // parsed into styled text.
            binding.confirmPwText.text = Html.fromHtml(confirmPwBody)
        }

        // These IME actions submit the typed password; returning true consumes them, so the
        // keyboard's default handling doesn't run.
        binding.confirmPassword.setOnEditorActionListener { _, actionId, _ ->
            val submit = actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEARCH
            if (submit) {
                // The id token is read from the intent on each submit; a missing extra becomes an
                // empty string instead of throwing.
                accountConfirmationViewModel.verifyAccount(
                    intent.getStringExtra(ID_TOKEN_KEY).orEmpty(),
                    binding.confirmPassword.text.toString()
                )
            }
            submit
        }

        binding.confirmPwResetPasswordLink.setOnClickListener {
            accountConfirmationViewModel.onForgotPasswordClicked(email)
        }

        binding.confirmPwCancelButton.setOnClickListener {
            accountConfirmationViewModel.onBackPressed()
        }
    }

    object IntentBuilder {
        /**
         * These keys must match the ones read by the lazy fields and the submit handler; nothing
         * here checks the values.
         */
        fun createIntent(context: Context, idToken: String, email: String, socialNetworkName: String): Intent {
            val intent = Intent(context, AccountConfirmationActivity::class.java)

            intent.putExtra(ID_TOKEN_KEY, idToken)
            intent.putExtra(EMAIL_KEY, email)
            intent.putExtra(SOCIAL_NETWORK_NAME_KEY, socialNetworkName)
            return intent
        }

    }
    companion object {
        private const val TRACKING_PAGE_NAME = "social_account_confirmation"
    }
}
