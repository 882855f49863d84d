/*
 * Runs a forgot-password screen where the user enters an email address and asks for a reset link.
 * onCreate sets up an edge-to-edge layout and prefills the last-used email, then wires the text,
 * touch and click listeners and starts observing the view model's events. Every text change is
 * sent to validateEmail, and the ValidEmail and InvalidEmail events that come back turn the reset
 * button on or off. A click passes the field text to onForgotPasswordClicked, and the in-flight,
 * success and failure events drive the progress bar, the button and a toast. All listeners read
 * binding, so they are attached only after it is inflated.
 */
package com.garraro.feature.settings.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.util.RegistrationFormUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.databinding.ForgotPasswordActivityBinding
import com.garraro.feature.settings.ui.viewmodel.AccountConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {
    object IntentFactory {
        @JvmStatic
        fun forgotPasswordIntent(context: Context): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }
    }

    @Inject
    lateinit var loginUseCase: LoginUseCase

    override val trackingPageName: String = "forgot_password"

    private var binding by nullOnDestroy<ForgotPasswordActivityBinding>()

    private val viewModel: AccountConfirmationViewModel by viewModels()

    /**
     * Lazy so the helper is built on first use, in initialRiftTracking near the end of onCreate,
     * when trackingController and loginManager can already be read.
     */
    private val registrationFormUtil: RegistrationFormUtil by
        lazy { RegistrationFormUtil(this, trackingController, loginManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // enable edge-to-edge display
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = ForgotPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads only the top and bottom of the container by the system bar insets. Returning
        // CONSUMED stops the same insets from being applied again to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.forgotPasswordActivityContainer) { container, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            container.updatePadding(
                top = systemBarsInsets.top,
                bottom = systemBarsInsets.bottom,
            )
            WindowInsetsCompat.CONSUMED
        }
        // Only below API 35, the navigation bar icons are set to the light-bar appearance when the
        // app is not in dark theme.
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
            .toFloat()
        // setup action bar gradient
        binding?.let { binding ->
            JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView)
            binding.actionbarDividerComposeView.visibility = View.VISIBLE
        }
        // Initialize the email
        tryInitializingEmailField()
        // Focus is requested after the possible prefill, so the field holds any restored email
        // when it takes focus.
        binding!!.emailField.requestFocus()

        setupTextListeners()
        setupOnTouchListener()
        setupOnClickListeners()
        observeVm()

        // Runs after the listeners are attached. It logs one impression plus an initial form event
        // for the email field.
        initialRiftTracking()
    }

    private fun observeVm() {
        viewModel.events.observe(this) { event ->
            when (event) {
                AccountConfirmationViewModel.Event.ValidEmail -> {
                    binding.forgotPasswordResetButton.isEnabled = true
                }
                AccountConfirmationViewModel.Event.InvalidEmail -> {
                    binding.forgotPasswordResetButton.isEnabled = false
                }
                AccountConfirmationViewModel.Event.ResetPasswordFailed -> {
                    val message = resources.getString(R.string.reset_password_send_failure)
                    updateStateWithToast(message)
                }
                AccountConfirmationViewModel.Event.ResetPasswordSuccess -> {
                    val message = resources.getString(R.string.reset_password_send_success)
                    updateStateWithToast(message)
                }
                AccountConfirmationViewModel.Event.ResetPasswordEmailInFlight -> {
                    val progressBar = binding.forgotPasswordProgressBar
                    // In this branch the event is always ResetPasswordEmailInFlight, so inFlight
                    // is true: the bar is shown and the button disabled. Hiding the bar is left to
                    // updateStateWithToast.
                    val inFlight = event is AccountConfirmationViewModel.Event.ResetPasswordEmailInFlight
                    val visibility = if (inFlight) View.VISIBLE else View.GONE
                    progressBar.visibility = visibility
                    binding.forgotPasswordResetButton.isEnabled = !inFlight
                }
                // These events are listed so the when covers every event type, and they do nothing
                // here.
                AccountConfirmationViewModel.Event.Abort,
                AccountConfirmationViewModel.Event.AccountVerified,
                AccountConfirmationViewModel.Event.NoPassword,
                AccountConfirmationViewModel.Event.NoSpinner,
                AccountConfirmationViewModel.Event.VerificationFailed -> {
                    // Not relevant on this screen
                }
            }
        }

    }

    /**
     * Shared by the success and failure paths. It hides the progress bar, then re-validates the
     * current field text so a ValidEmail or InvalidEmail event sets the button state again after
     * the in-flight step disabled it.
     */
    private fun updateStateWithToast(messageString: String) {
        binding.forgotPasswordProgressBar.visibility = View.GONE
        viewModel.validateEmail(binding.emailField.text.toString())
        val toast = Toast.makeText(this@ForgotPasswordActivity, messageString, Toast.LENGTH_LONG)
        toast.show()
    }

    private fun initialRiftTracking() {
        trackingController.legacyTrackEvent(impressionEventBuilder().build())
        registrationFormUtil.fireRiftEvent("form", "email_field")
    }

    /**
     * Prefills only when the stored address is non-null and not blank. Validating right away lets
     * the reset button be enabled without the user typing.
     */
    private fun tryInitializingEmailField() {
        val email = loginUseCase.lastEmailAddressUsed
        if (!email.isNullOrBlank()) {
            binding!!.emailField.setText(email)

            // validate email format
            viewModel.validateEmail(email)
        }
    }

    private fun setupOnClickListeners() {
        binding.forgotPasswordResetButton.setOnClickListener {
            val emailInput = binding.emailField.text.toString()
            viewModel.onForgotPasswordClicked(emailInput)
        }
    }

    /**
     * The lint warning is suppressed because these touch listeners never call performClick. Click
     * handling is left to the normal path instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupOnTouchListener() {
        binding.emailField.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                registrationFormUtil.fireRiftEvent("form", "email_field")
            }
            // Returning false leaves the event unconsumed, so focus, cursor placement and typing
            // still work as usual.
            false
        }
        // Fires on touch-down, before any click, so a tap on the button is tracked even when the
        // button is disabled and no click follows.
        binding.forgotPasswordResetButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                registrationFormUtil.fireRiftEvent("form", "reset_password_button")
            }
            false
        }
    }

    private fun setupTextListeners() {
        binding.emailField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { /* No-op */ }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateEmail(text.toString())
            }

            override fun afterTextChanged(s: Editable?) { /* No-op */ }
        })
    }
}
