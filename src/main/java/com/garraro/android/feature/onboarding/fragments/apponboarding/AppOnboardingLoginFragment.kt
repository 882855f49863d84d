/*
 * Hosts the onboarding sign-in screen as a Compose view and turns its user actions and three view
 * models' events into tracking calls and navigation. Input goes to the fragment's own view model,
 * which holds uiState; login results come from an activity-scoped login view model and skip
 * requests from an activity-scoped progress view model. A login with no saved search, a skip and a
 * registration all navigate to destination, whose directions depend on whether the notification
 * permission still needs asking. Passcode, reset-password and third-party sign-in actions open
 * their own screens, passing the email and the view model's password and multi-factor flags.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.util.CredentialManagerModel
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLoginViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"

@AndroidEntryPoint
class AppOnboardingLoginFragment : Hilt_AppOnboardingLoginFragment() {
    /**
     * Supplies promptPassword, which onViewCreated passes to the view model's setup.
     */
    private val args: AppOnboardingLoginFragmentArgs by navArgs()

    @Inject
    lateinit var credentialManagerModel: CredentialManagerModel

    /**
     * Read from the host activity on first use and cached; null when the host is not
     * AppOnboardingActivity, in which case every tracking call below is skipped through the safe
     * calls. The first read is in onViewCreated, after attach, so activity is set by then.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the two view models above that are shared with the activity.
     */
    private val fragmentVm: AppOnboardingLoginViewModel by viewModels()

    override fun getTrackingPageName() = "onboarding_flow"

    /**
     * Recomputed on each read, so the permission is checked at the moment of navigation rather
     * than when the fragment starts.
     */
    val destination: NavDirections
        get() {
            // Without a context the notification permission counts as not granted
            val showNotificationsOptIn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Example: on API 33 with POST_NOTIFICATIONS not granted the flag is true; with it
                // granted it is false.
                val currentContext = context
                currentContext == null ||
                    currentContext.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
            } else {
                // Below API 33 the runtime notification permission does not exist, so no opt-in is
                // asked for.
                false
            }
            return fragmentVm.getDirections(showNotificationsOptIn)
        }

    private fun activityVmObserver(it: AppOnboardingActivityLoginViewModel.LoginResultEvents) {
        when (it) {
            is AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn -> {
                // A login that carries a saved search does not navigate from here; only a plain
                // login moves on.
                if (it.savedSearch == null) findNavController().navigateSafe(destination)
            }
            // Login errors need no action in this fragment.
            AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError -> Unit
        }
    }

    private fun progressVmObserver(it: AppOnboardingActivityProgressViewModel.Event) {
        when (it) {
            // Only Skip leads anywhere; the other progress events are ignored on this screen.
            AppOnboardingActivityProgressViewModel.Event.Back,
            is AppOnboardingActivityProgressViewModel.Event.Exit,
            AppOnboardingActivityProgressViewModel.Event.Next -> Unit
            AppOnboardingActivityProgressViewModel.Event.Skip ->
                findNavController().navigateSafe(destination)
        }
    }

    private fun fragmentVmObserver(it: AppOnboardingLoginViewModel.Event) {
        // Errors go to the activity login view model, the same handler used for Google sign-in
        // failures below.
        when (it) {
            is AppOnboardingLoginViewModel.Event.Error -> activityLoginVm.onLoginError(it.throwable)
            is AppOnboardingLoginViewModel.Event.ThirdPartySignIn -> {
                // The event's authority selects the third-party sign-in screen.
                findNavController().navigateSafe(
                    AppOnboardingLoginFragmentDirections.toAppOnboardingSocialLogin(it.authority)
                )
            }
            is AppOnboardingLoginViewModel.Event.UserRegistered -> {
                findNavController().navigateSafe(destination)
            }
            is AppOnboardingLoginViewModel.Event.ForgotPasswordEmail -> forgotPasswordEmail(it.sent)
            is AppOnboardingLoginViewModel.Event.NavigateOTP -> {
                // The token comes from the event here, whereas onOtpClick passes an empty token.
                findNavController().navigateSafe(
                    AppOnboardingLoginFragmentDirections.toAppOnboardingOtpSignIn(
                        fragmentVm.uiState.value.email,
                        it.token,
                        fragmentVm.hasPasswordSet,
                        fragmentVm.useMfaLogin
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is built in code; no layout is inflated and no binding is kept.
        return initComposeView(inflater)
    }

    private fun initComposeView(inflater: LayoutInflater): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes the content on each uiState emission, so the fields
                // and errors follow the view model.
                val uiState by fragmentVm.uiState.collectAsState()
                BPRedfinTheme {
                    AppOnboardingLoginContent(
                        uiState = uiState,
                        uiHandler = object : AppOnboardingLoginUiHandler {
                            override fun onEmailChange(email: String) {
                                fragmentVm.onEmailChange(email)
                            }

                            override fun onPasswordChange(password: String) {
                                fragmentVm.onPasswordChange(password)
                            }

                            override fun onCtaClick() {
                                // Clears any general error before a new attempt so a stale message
                                // is not shown while it runs.
                                fragmentVm.setShowGeneralError(false)
                                // Tracking needs the current section; when it is null the click is
                                // not tracked but the action still runs, as in every handler
                                // below.
                                activityProgressVm.currentStateSection?.let { state ->
                                    appOnboardingTracker?.trackEmailButtonClick(state)
                                }
                                fragmentVm.onCtaClick(appNotificationsUseCase)
                            }

                            override fun onOtpClick() {
                                // When passcode sign-in is off the button does nothing.
                                if (isOtpEnabled) {
                                    // The passcode is requested and navigation happens at once,
                                    // without waiting for the send; the email is read from uiState
                                    // at click time.
                                    fragmentVm.sendSignInPasscode(fragmentVm.uiState.value.email)
                                    findNavController().navigateSafe(
                                        AppOnboardingLoginFragmentDirections.toAppOnboardingOtpSignIn(
                                            fragmentVm.uiState.value.email,
                                            "",
                                            fragmentVm.hasPasswordSet,
                                            fragmentVm.useMfaLogin,
                                        ),
                                    )
                                }
                            }

                            override fun onForgotPasswordClick() {
                                findNavController().navigateSafe(
                                    AppOnboardingLoginFragmentDirections.toAppOnboardingResetPassword(
                                        fragmentVm.uiState.value.email,
                                        fragmentVm.hasPasswordSet,
                                        fragmentVm.useMfaLogin,
                                    ),
                                )
                            }

                            override fun onGoogleClick() {
                                activityProgressVm.currentStateSection?.let { state ->
                                    appOnboardingTracker?.trackGoogleButtonClick(state)
                                }
                                // With the credential-manager option on, Google sign-in runs in a
                                // coroutine and any exception from the credential call or the
                                // login is reported as a login error; otherwise the activity view
                                // model starts its social-login flow.
                                if (fragmentVm.isCredentialManagerBouncerEnabled()) {
                                    lifecycleScope.launch {
                                        try {
                                            val result = credentialManagerModel.useSignInWithGoogleOption(requireRedfinActivity())
                                            fragmentVm.loginWithGoogle(result)
                                        } catch (e: Exception) {
                                            activityLoginVm.onLoginError(e)
                                        }
                                    }
                                } else {
                                    activityLoginVm.launchSocialLogin(SocialLoginType.GOOGLE)
                                }
                            }

                            override fun onFacebookClick() {
                                activityProgressVm.currentStateSection?.let { state ->
                                    appOnboardingTracker?.trackFacebookButtonClick(state)
                                }
                                // Facebook always goes through the activity view model's
                                // social-login flow.
                                activityLoginVm.launchSocialLogin(SocialLoginType.FACEBOOK)
                            }

                            override fun onTermsClick() {
                                // The target string picks the tracking event and the class picks
                                // the activity to open.
                                link("terms_of_use_link", TermsActivity::class)
                            }

                            override fun onPrivacyClick() {
                                link("privacy_policy_link", PrivacyPolicyActivity::class)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning to this screen tracks another
        // impression.
        appOnboardingTracker?.trackIntroSignInImpression()
        // Marks Login as the current screen in the shared progress view model.
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Login)
        // All three observers use viewLifecycleOwner, so their navigation calls run only while the
        // view exists.
        activityLoginVm.loginResultEvents.observe(viewLifecycleOwner, ::activityVmObserver)
        activityProgressVm.event.observe(viewLifecycleOwner, ::progressVmObserver)
        fragmentVm.events.observe(viewLifecycleOwner, ::fragmentVmObserver)
        // Runs after the observers are attached, with promptPassword taken from the navigation
        // arguments.
        fragmentVm.setup(promptPassword = args.promptPassword)
    }

    /**
     * Read from the view model on each access.
     */
    private val isOtpEnabled: Boolean
        get() = fragmentVm.isOtpEnabled

    private fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        // Only the two known targets are tracked; any other string still opens the activity,
        // untracked.
        when (target) {
            "terms_of_use_link" -> activityProgressVm.currentStateSection?.let { state ->
                appOnboardingTracker?.trackTermsOfUseClick(state)
            }
            "privacy_policy_link" -> activityProgressVm.currentStateSection?.let { state ->
                appOnboardingTracker?.trackPrivacyPolicyClick(state)
            }
        }
        // Starts the activity with no extras.
        val intent = Intent(activity, clazz.java)
        startActivity(intent)
    }

    private fun forgotPasswordEmail(sent: Boolean) {
        val builder =
            AlertDialog.Builder(activity, R.style.DialogTheme)
        // A sent email shows a header and message; a failure shows only the failure message, with
        // no title.
        if (sent) {
            builder.setTitle(R.string.reset_password_email_header)
            builder.setMessage(R.string.reset_password_email_message)
        } else {
            builder.setMessage(R.string.reset_password_send_failure)
        }
        // The OK button has no listener, so it only closes the dialog.
        builder.setPositiveButton(
            getString(R.string.ok),
            null
        ).show()
    }
}
