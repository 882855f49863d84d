/*
 * Runs the login step of app onboarding, drawing either a Compose screen or an inflated
 * view-binding layout depending on the fragment view model's experiment flag. User input goes to
 * three view models: the fragment-scoped one for the email and password flow, the activity-scoped
 * login one for social login and login results, and the activity-scoped progress one for screen
 * tracking and skipping. Their events come back through LiveData observers registered in
 * onViewCreated and become navigation, dialogs, snackbars or layout changes. On the Compose path
 * binding stays null, so every binding-based helper quietly does nothing there.
 */
package com.garraro.android.core.fragment.apponboarding

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginScreen
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginUiHandler
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLoginFragmentArgs
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLoginFragmentDirections
import com.garraro.feature.onboarding.databinding.AppOnboardingLoginBinding
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"

/**
 * Hilt injects into this fragment, and the view models below come from delegates, so none of them
 * may be touched before the fragment is attached.
 */
@AndroidEntryPoint
class AppOnboardingLoginFragment : Hilt_AppOnboardingLoginFragment() {

    /**
     * Read lazily from the navigation arguments; only promptPassword is used, and it is passed to
     * the view model's setup.
     */
    private val args by navArgs<AppOnboardingLoginFragmentArgs>()

    /**
     * Lazy and null whenever the host activity is not an AppOnboardingActivity, in which case
     * every tracking call below is skipped through its safe call.
     */
    private val appOnboardingTracker by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    /**
     * Scoped to the host activity, so the same instance is shared with any other fragment of that
     * activity that asks for it.
     */
    private val activityLoginVm by activityViewModels<AppOnboardingActivityLoginViewModel>()
    private val activityProgressVm by activityViewModels<AppOnboardingActivityProgressViewModel>()
    /**
     * Scoped to this fragment, so its state lasts as long as the fragment and not only its view.
     */
    private val fragmentVm by viewModels<AppOnboardingLoginViewModel>()

    /**
     * Set only on the non-Compose path and cleared in onDestroyView, which is why every view
     * access goes through a safe call or an early return.
     */
    private var binding: AppOnboardingLoginBinding? = null

    /**
     * Only Skip is acted on, and it navigates to the same computed destination used after
     * registration or login.
     */
    private fun progressVmObserver(event: AppOnboardingActivityProgressViewModel.Event) = when (event) {
        AppOnboardingActivityProgressViewModel.Event.Skip -> findNavController().navigateSafe(destination)
        AppOnboardingActivityProgressViewModel.Event.Back,
        is AppOnboardingActivityProgressViewModel.Event.Exit,
        AppOnboardingActivityProgressViewModel.Event.Next -> { /* Not handled here */ }
    }

    private fun fragmentVmObserver(event: AppOnboardingLoginViewModel.Event) = when (event) {
        is AppOnboardingLoginViewModel.Event.Error -> {
            activityLoginVm.onLoginError(event.throwable)
        }
        is AppOnboardingLoginViewModel.Event.InvalidEmail -> {
            showInvalidEmailSnackBar(event.emailAddress)
        }
        is AppOnboardingLoginViewModel.Event.ThirdPartySignIn -> {
            findNavController().navigateSafe(
                AppOnboardingLoginFragmentDirections.toAppOnboardingSocialLogin(event.authority)
            )
        }
        is AppOnboardingLoginViewModel.Event.UserRegistered -> {
            findNavController().navigateSafe(destination)
        }
        is AppOnboardingLoginViewModel.Event.ForgotPasswordEmail -> {
            forgotPasswordEmail(event.sent)
        }
        is AppOnboardingLoginViewModel.Event.PopulateEmail -> {
            // A null address becomes an empty string, so the field is cleared instead of left
            // unchanged.
            populateEmailAddress(event.emailAddress.orEmpty())
        }
    }

    /**
     * Switching state also swaps the main button's label and click handler, so the same button
     * either starts the email flow or submits a password.
     */
    private fun fragmentStateObserver(state: AppOnboardingLoginViewModel.State) = when (state) {
        AppOnboardingLoginViewModel.State.Init -> {
            hidePasswordContainer()
        }
        AppOnboardingLoginViewModel.State.PasswordRequired -> {
            showPasswordContainer()
        }
    }

    private fun activityVmObserver(event: AppOnboardingActivityLoginViewModel.LoginResultEvents) = when (event) {
        is AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn -> {
            // A login that carries a saved search does not navigate from here.
            if (event.savedSearch == null) {
                findNavController().navigateSafe(destination)
            } else {
                // noop
            }
        }
        AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError -> {
            // Not handled here
        }
    }

    override val trackingPageName: String
        get() = "onboarding_flow"

    /**
     * Recomputed on every read, so the permission is checked at the moment of navigation. On API
     * 33 or newer with POST_NOTIFICATIONS denied the flag is true; below API 33 it is always
     * false. If the fragment is detached, context is null, null is not PERMISSION_GRANTED, and the
     * flag is also true.
     */
    val destination: NavDirections
        get() {
            val areNotificationsNotEnabled =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context?.checkSelfPermission(
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                } else {
                    false
                }

            return fragmentVm.getDirections(
                areNotificationsNotEnabled,
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The same flag is checked again in onViewCreated; both checks must agree, or listeners
        // would be set on a layout that was never inflated.
        return if (isBlueprintExperimentOn()) {
            initComposeView(inflater)
        } else {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            AppOnboardingLoginBinding.inflate(inflater, container, false).also { binding = it }.root
        }
    }

    private fun initComposeView(inflater: LayoutInflater): View =
        ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes the screen every time the view model's uiState flow
                // emits.
                val state by fragmentVm.uiState.collectAsState()
                BPRedfinTheme {
                    AppOnboardingLoginScreen(
                        state = state,
                        uiHandler = object : AppOnboardingLoginUiHandler {
                            override fun onEmailChange(email: String) {
                                fragmentVm.onEmailChange(email)
                            }

                            override fun onPasswordChange(password: String) {
                                fragmentVm.onPasswordChange(password)
                            }

                            // Tracking needs a current section, but the click is passed to the
                            // view model even when there is none.
                            override fun onCtaClick() {
                                activityProgressVm.currentStateSection?.let {
                                    appOnboardingTracker?.trackEmailButtonClick(it)
                                }
                                fragmentVm.onCtaClick(appNotificationsUseCase)
                            }

                            override fun onForgotPasswordClick() {
                                fragmentVm.onForgotPasswordClick()
                            }

                            override fun onGoogleClick() {
                                activityProgressVm.currentStateSection?.let {
                                    appOnboardingTracker?.trackGoogleButtonClick(it)
                                }
                                activityLoginVm.launchSocialLogin(SocialLoginType.GOOGLE)
                            }

                            override fun onFacebookClick() {
                                activityProgressVm.currentStateSection?.let {
                                    appOnboardingTracker?.trackFacebookButtonClick(it)
                                }
                                activityLoginVm.launchSocialLogin(SocialLoginType.FACEBOOK)
                            }

                            override fun onTermsClick() {
                                // Uses the same target string that link matches on, so the terms
                                // click is tracked before the activity opens.
                                link("terms_of_use_link", TermsActivity::class)
                            }

                            override fun onPrivacyClick() {
                                link("privacy_policy_link", PrivacyPolicyActivity::class)
                            }

                            // This screen offers no one-time-code sign-in.
                            override fun onOtpClick() = Unit
                        },
                        isTablet = DisplayUtil(requireContext()).isTablet(),
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, so returning to this screen logs it again.
        appOnboardingTracker?.trackIntroSignInImpression()

        activityProgressVm.updateScreen(
            screen = AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Login,
        )

        // Bound to viewLifecycleOwner, so the observers stop at onDestroyView and a recreated view
        // does not collect duplicates.
        activityLoginVm.loginResultEvents.observe(viewLifecycleOwner) { activityVmObserver(it) }
        activityProgressVm.event.observe(viewLifecycleOwner) { progressVmObserver(it) }
        fragmentVm.events.observe(viewLifecycleOwner) { fragmentVmObserver(it) }
        fragmentVm.state.observe(viewLifecycleOwner) { fragmentStateObserver(it) }

        // Runs after the observers are attached, so any event or state that setup posts reaches
        // the handlers above.
        fragmentVm.setup(args.promptPassword)

        // Click listeners, terms links and the skip button exist only in the inflated layout; the
        // Compose handler supplies its own versions.
        if (!isBlueprintExperimentOn()) {
            setClickListeners()
            setUpTosTextLinks()
            // The skip button shows only when the feature is on with variant "Variant_1"; any
            // other variant or an off feature hides it.
            binding?.appOnboardingSkip?.visibility =
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_SKIP_OPTION_ON_FIRST_APP_OPEN, "Variant_1")) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    private fun link(
        target: String,
        clazz: KClass<out AbstractRedfinActivity>,
    ) {
        // The target string only picks which click is tracked; an unmatched string skips tracking
        // but still starts the activity.
        when (target) {
            "terms_of_use_link" -> activityProgressVm.currentStateSection?.let {
                appOnboardingTracker?.trackTermsOfUseClick(it)
            }
            "privacy_policy_link" -> activityProgressVm.currentStateSection?.let {
                appOnboardingTracker?.trackPrivacyPolicyClick(it)
            }
        }
        // The activity opened is the class passed in.
        startActivity(
            Intent(
                activity as? Context,
                clazz.java
            )
        )
    }

    private fun setUpTosTextLinks() {
        // Each annotation key in the string resource maps to a callback, so the terms and privacy
        // spans open their activities through link.
        binding?.appOnboardingTosNotification?.setTextWithClickableAnnotations(
            textRes = R.string.signin_nudge_tos_text,
            linkMap = mapOf(
                "terms_link" to { link("terms_of_use_link", TermsActivity::class) },
                "privacy_link" to { link("privacy_policy_link", PrivacyPolicyActivity::class) }
            ),
            linkColor = activity?.let { context ->
                ContextCompat.getColor(
                    context,
                    R.color.redfin_gray_medium
                )
            }

        )
        // Without LinkMovementMethod the clickable spans get no touch events and the links do
        // nothing.
        binding?.appOnboardingTosNotification?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A sent email shows a title and message; a failure shows only a failure message. Both have
     * one OK button with no listener, which just dismisses the dialog.
     */
    private fun forgotPasswordEmail(sent: Boolean) {
        AlertDialog.Builder(activity as? Context).apply {
            if (sent) {
                setTitle(R.string.reset_password_email_header)
                setMessage(R.string.reset_password_email_message)
            } else {
                setMessage(R.string.reset_password_send_failure)
            }
            setPositiveButton(getString(R.string.ok), null)
        }.show()
    }

    private fun showPasswordContainer() {
        binding?.let { binding ->
            binding.appOnboardingPasswordContainer.visibility = View.VISIBLE
            binding.appOnboardingContinueEmailButton.text = getString(R.string.login_sign_in_title)
            // Replaces the email-flow listener set by hidePasswordContainer, so the button now
            // submits the typed email and password together.
            binding.appOnboardingContinueEmailButton.setOnClickListener {
                fragmentVm.signInWithPassword(
                    email = binding.appOnboardingEmailAddress.text.toString(),
                    password = binding.appOnboardingPasswordField.text.toString()
                )
            }
        }
    }

    private fun hidePasswordContainer() {
        binding?.let { binding ->
            binding.appOnboardingPasswordField.text.clear()
            binding.appOnboardingPasswordContainer.visibility = View.GONE
            binding.appOnboardingContinueEmailButton.text = getString(R.string.email_login_title)
            // The section is tracked first, then the raw field text goes to continueWithEmail with
            // JOIN_REDFIN as the registration reason.
            binding.appOnboardingContinueEmailButton.setOnClickListener {
                activityProgressVm.currentStateSection?.let { section ->
                    appOnboardingTracker?.trackEmailButtonClick(section)
                }
                fragmentVm.continueWithEmail(
                    emailAddress = binding.appOnboardingEmailAddress.text.toString(),
                    registrationReason = RegistrationReason.JOIN_REDFIN,
                    appNotificationsUseCase = appNotificationsUseCase
                )
            }
        }
    }

    private fun populateEmailAddress(emailAddress: String) {
        binding?.appOnboardingEmailAddress?.setText(emailAddress)
        // Called after setText, which fires the email TextWatchers, so the view model is told only
        // once the field holds the new text.
        fragmentVm.finishPopulatingEmail()
    }

    private fun showInvalidEmailSnackBar(emailAddress: String) {
        // An empty address gives the missing-information message; otherwise the message includes
        // the rejected address, for example "bob@" is shown back to the user.
        val errorText = if (emailAddress.isEmpty()) {
            resources.getString(R.string.multi_step_missing_information)
        } else {
            resources.getString(R.string.error_invalid_email, emailAddress)
        }

        // On the Compose path binding is null, so no snackbar is shown.
        binding?.let { binding ->
            SnackbarFactory.createAlertActionSnackbar(
                binding.appOnboardingLoginLayout,
                errorText,
                null,
                "",
                null,
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        binding = null
    }

    private fun isBlueprintExperimentOn(): Boolean = fragmentVm.isBlueprintExperimentOn

    private fun setClickListeners() {
        // Returns without setting any listener when there is no inflated layout.
        val binding = binding ?: return

        binding.appOnboardingForgotPasswordButton.setOnClickListener {
            // The field text is trimmed, so leading or trailing spaces never reach the
            // forgot-password request.
            fragmentVm.forgotPassword(binding.appOnboardingEmailAddress.text.trim().toString())
        }

        binding.appOnboardingEmailAddress.setOnClickListener {
            activityProgressVm.currentStateSection?.let {
                appOnboardingTracker?.trackEmailFieldClick(it)
            }
        }

        // The two watchers store the field text before and after every edit in the view model;
        // typing "a" after "bo" leaves emailBefore "bo" and emailAfter "boa".
        binding.appOnboardingEmailAddress.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    fragmentVm.emailBefore = text.toString()
                }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            }
        )

        binding.appOnboardingEmailAddress.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    fragmentVm.emailAfter = s.toString()
                }
            }
        )

        binding.appOnboardingGoogleLogin.setOnClickListener {
            activityProgressVm.currentStateSection?.let {
                appOnboardingTracker?.trackGoogleButtonClick(it)
            }
            activityLoginVm.launchSocialLogin(SocialLoginType.GOOGLE)
        }

        binding.appOnboardingFacebookLogin.setOnClickListener {
            activityProgressVm.currentStateSection?.let {
                appOnboardingTracker?.trackFacebookButtonClick(it)
            }
            activityLoginVm.launchSocialLogin(SocialLoginType.FACEBOOK)
        }

        // Skip is tracked with the current section when there is one.
        binding.appOnboardingSkip.setOnClickListener {
            activityProgressVm.currentStateSection?.let {
                appOnboardingTracker?.trackSkipClick(it)
            }
            // Navigation happens only when the progress view model emits Skip, which
            // progressVmObserver handles.
            activityProgressVm.onSkipClick()
        }
    }
}
