/*
 * Hosts the onboarding login screen as a Compose view and links its UI callbacks to three view
 * models. Two of them, login and flow, are scoped to the activity, and one is scoped to the
 * fragment. User actions go through LoginUiHandler into the view models. Events that come back
 * through the three LiveData observers decide where the fragment navigates, whether an error is
 * forwarded or whether a dialog is shown. Most of these paths end in getDestination, which picks
 * the next screen based on notification permission. Tracking only happens when the host is an
 * AppOnboardingActivity.
 */
package com.garraro.android.feature.onboarding.fragments

import android.Manifest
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
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.feature.onboarding.AppOnboardingTracker
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginContent
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginUiHandler
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingLoginViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.java
import kotlin.reflect.KClass

private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"

@AndroidEntryPoint
class AppOnboardingLoginFragment : Hilt_AppOnboardingLoginFragment() {

    private val args: AppOnboardingLoginFragmentArgs by navArgs()

    override val trackingPageName: String
        get() = "onboarding_flow"

    /**
     * The cast runs once, on first access. If the host is any other activity this stays null, and
     * every trackXxx call below is skipped silently.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    /**
     * Both of these are scoped to the activity, so they are shared with the other fragments in
     * that activity. fragmentVm lives and dies with this fragment.
     */
    internal val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    internal val activityFlowVm: AppOnboardingActivityFlowViewModel by activityViewModels()
    internal val fragmentVm: AppOnboardingLoginViewModel by viewModels()

    fun getDestination(): NavDirections {
        // On Android 13+ the notification screen is shown while POST_NOTIFICATIONS isn't granted
        val showNotificationScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context?.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED

        return fragmentVm.getDirections(showNotificationScreen)
    }

    internal fun isOtpEnabled() = fragmentVm.isOtpEnabled()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.initComposeView()

    private fun LayoutInflater.initComposeView() =
        ComposeView(context).apply {
            setContent {
                // uiState is a StateFlow, read through collectAsState. Each new state it emits
                // recomposes the content.
                val uiState by fragmentVm.uiState.collectAsState()

                BPRedfinTheme {
                    // A new LoginUiHandler instance is created on each composition. It has no
                    // state of its own and only forwards to the fragment's view models.
                    AppOnboardingLoginContent(uiState = uiState, uiHandler = LoginUiHandler())
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appOnboardingTracker?.trackIntroSignInImpression()

        // The screen is marked as Login before any observers are attached. Later calls to
        // getCurrentStateSection for tracking depend on this.
        activityFlowVm.updateScreen(AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Login)
        activityLoginVm.loginResultEvents.observe(viewLifecycleOwner, ::activityVmObserver)
        activityFlowVm.event.observe(viewLifecycleOwner, ::progressVmObserver)
        fragmentVm.events.observe(viewLifecycleOwner, ::fragmentVmObserver)
        // setup runs only after all three observers are registered. It receives the promptPassword
        // and registrationReason navigation arguments.
        fragmentVm.setup(args.promptPassword, args.registrationReason)
    }

    private fun activityVmObserver(event: AppOnboardingActivityLoginViewModel.LoginResultEvents) {
        when (event) {
            is AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn -> if (event.savedSearch == null) findNavController().navigateSafe(getDestination())

            AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError -> {}
        }
    }

    private fun progressVmObserver(event: AppOnboardingActivityFlowViewModel.Event) =
        when (event) {
            // Of the flow events, only Skip is handled here. It sends the user to the same
            // destination a successful login does.
            AppOnboardingActivityFlowViewModel.Event.Skip -> findNavController().navigateSafe(getDestination())
            else -> {}
        }

    private fun fragmentVmObserver(event: AppOnboardingLoginViewModel.Event) =
        when (event) {
            is AppOnboardingLoginViewModel.Event.Error -> activityLoginVm.onLoginError(event.throwable)

            is AppOnboardingLoginViewModel.Event.ThirdPartySignIn -> findNavController().navigateSafe(
                AppOnboardingLoginFragmentDirections.toAppOnboardingSocialLogin(event.authority)
            )

            is AppOnboardingLoginViewModel.Event.UserRegistered -> findNavController().navigateSafe(getDestination())

            is AppOnboardingLoginViewModel.Event.ForgotPasswordEmail -> forgotPasswordEmail(event.sent)

            is AppOnboardingLoginViewModel.Event.NavigateOTP -> findNavController().navigateSafe(
                AppOnboardingLoginFragmentDirections.toAppOnboardingOtpSignIn(
                    fragmentVm.uiState.value.email,
                    event.token,
                    fragmentVm.hasPasswordSet,
                    fragmentVm.useMfaLogin
                )
            )
        }

    /**
     * Only the two exact link strings are tracked, and only when a current section exists. Any
     * other target just starts the activity without tracking.
     */
    internal fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        if (target == "terms_of_use_link") {
            activityFlowVm.getCurrentStateSection()?.let { appOnboardingTracker?.trackTermsOfUseClick(it) }
        } else if (target == "privacy_policy_link") {
            activityFlowVm.getCurrentStateSection()?.let { appOnboardingTracker?.trackPrivacyPolicyClick(it) }
        }

        startActivity(Intent(activity, clazz.java))
    }

    private inner class LoginUiHandler : AppOnboardingLoginUiHandler {

        override fun onEmailChange(email: String) = fragmentVm.onEmailChange(email)

        override fun onPasswordChange(password: String) = fragmentVm.onPasswordChange(password)

        /**
         * The general error is cleared first, so a stale error does not stay visible while the new
         * request is in flight.
         */
        override fun onCtaClick() {
            fragmentVm.setShowGeneralError(false)

            activityFlowVm.getCurrentStateSection()?.let { appOnboardingTracker?.trackEmailButtonClick(it) }

            fragmentVm.onCtaClick(appNotificationsUseCase)
        }

        override fun onOtpClick() {
            // When OTP is disabled, the click does nothing. When it is enabled, the passcode
            // request is sent and the fragment navigates right away, without waiting for a result,
            // using "" as the token.
            if (isOtpEnabled()) {
                fragmentVm.sendSignInPasscode(fragmentVm.uiState.value.email)

                findNavController().navigateSafe(
                    AppOnboardingLoginFragmentDirections.toAppOnboardingOtpSignIn(
                        fragmentVm.uiState.value.email,
                        "",
                        fragmentVm.hasPasswordSet,
                        fragmentVm.useMfaLogin
                    )
                )
            }
        }

        override fun onForgotPasswordClick() {
            // The email typed so far is passed along so the reset screen can start with it filled
            // in.
            findNavController().navigateSafe(
                AppOnboardingLoginFragmentDirections.toAppOnboardingResetPassword(
                    fragmentVm.uiState.value.email,
                    fragmentVm.hasPasswordSet,
                    fragmentVm.useMfaLogin
                )
            )
        }

        override fun onGoogleClick() {
            // The click is tracked before the social login starts. The login result comes back
            // through loginResultEvents.
            activityFlowVm.getCurrentStateSection()?.let { appOnboardingTracker?.trackGoogleButtonClick(it) }
            activityLoginVm.launchSocialLogin(socialLogin = SocialLoginType.GOOGLE)
        }

        override fun onFacebookClick() {
            activityFlowVm.getCurrentStateSection()?.let { appOnboardingTracker?.trackFacebookButtonClick(it) }
            activityLoginVm.launchSocialLogin(socialLogin = SocialLoginType.FACEBOOK)
        }

        override fun onTermsClick() = link("terms_of_use_link", TermsActivity::class)

        override fun onPrivacyClick() = link("privacy_policy_link", PrivacyPolicyActivity::class)
    }

    private fun forgotPasswordEmail(sent: Boolean) {
        // When sent is true, the dialog shows a header and a confirmation message. When it is
        // false, it shows only a failure message with no title. Either way, the OK button has a
        // null listener, so pressing it only dismisses the dialog.
        AlertDialog.Builder(activity, R.style.DialogTheme).apply {
            if (sent) {
                setTitle(R.string.reset_password_email_header)
                setMessage(R.string.reset_password_email_message)
            } else {
                setMessage(R.string.reset_password_send_failure)
            }

            setPositiveButton(getString(R.string.ok), null)
            show()
        }
    }
}
