/*
 * Hosts the Bp onboarding sign-in screen: a Compose view renders fragmentVm's uiState and sends
 * user input back through LoginUiHandler, while events from three view models drive navigation.
 * Two of the view models are activity-scoped and so shared with the activity's other onboarding
 * screens; the third belongs to this fragment alone. Every forward move, whether a successful
 * login, a registration or a flow-level Skip, goes through getDestination, which checks
 * notification permission before asking fragmentVm for directions. The observers are attached in
 * onViewCreated, and setup is called on fragmentVm after them.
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
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginContent
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginUiHandler
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingLoginBpViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"

/**
 * The Bp flow's sign-in step (this file held only the two keys above: written from its callers, in the form of
 * AppOnboardingLoginFragment, on AppOnboardingLoginBpViewModel and the current sign-in compose screen). The Bp
 * Directions lead only to the push opt-in and to buying or renting; no Bp passcode, reset-password or social
 * sign-in destination is in any file, so those buttons and events lead nowhere here.
 */
@AndroidEntryPoint
class AppOnboardingLoginBpFragment : Hilt_AppOnboardingLoginBpFragment() {

    /**
     * Fixed page name reported for this screen's tracking.
     */
    override val trackingPageName: String
        get() = "onboarding_flow"

    /**
     * Activity-scoped: the same instance is shared with the host activity and its other fragments.
     */
    internal val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    internal val activityFlowVm: AppOnboardingBpActivityFlowViewModel by activityViewModels()
    /**
     * Fragment-scoped: each fragment gets its own instance, which holds the form's uiState and
     * events.
     */
    internal val fragmentVm: AppOnboardingLoginBpViewModel by viewModels()

    /**
     * On Android 13+ the push opt-in is a candidate while POST_NOTIFICATIONS isn't granted.
     */
    fun getDestination(): NavDirections {
        // Short-circuits below API 33, so the permission is never checked there. If the fragment
        // is detached, context is null, and null differs from PERMISSION_GRANTED, so the flag is
        // true on 33+. For example, API 34 with the permission denied gives true, while API 31
        // gives false.
        val showNotificationScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context?.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED

        return fragmentVm.getDirections(showNotificationScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes this content each time the uiState flow emits a new
                // value.
                val uiState by fragmentVm.uiState.collectAsState()

                BPRedfinTheme {
                    AppOnboardingLoginContent(uiState = uiState, uiHandler = LoginUiHandler())
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks Login as the current flow screen before any observer is attached.
        activityFlowVm.updateScreen(AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen.Login)
        // These observers are bound to viewLifecycleOwner rather than the fragment, so they are
        // attached again with each new view and stop with it.
        activityLoginVm.loginResultEvents.observe(viewLifecycleOwner, ::activityVmObserver)
        activityFlowVm.event.observe(viewLifecycleOwner, ::progressVmObserver)
        fragmentVm.events.observe(viewLifecycleOwner, ::fragmentVmObserver)
        // No Bp arguments class is in any file: the current sign-in's argument defaults.
        fragmentVm.setup(false, RegistrationReason.JOIN_REDFIN)
    }

    private fun activityVmObserver(event: AppOnboardingActivityLoginViewModel.LoginResultEvents) {
        // Only a login whose savedSearch is null moves on to getDestination; a login that carries
        // a savedSearch is not navigated from here. LoginError needs no action in this fragment.
        when (event) {
            is AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn -> if (event.savedSearch == null) findNavController().navigateSafe(getDestination())

            AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError -> {}
        }
    }

    private fun progressVmObserver(event: AppOnboardingBpActivityFlowViewModel.Event) =
        when (event) {
            // Only Skip is handled here; this screen ignores any other flow event.
            AppOnboardingBpActivityFlowViewModel.Event.Skip -> findNavController().navigateSafe(getDestination())
            else -> {}
        }

    /**
     * Errors from the fragment view model are passed to the activity login view model's
     * onLoginError rather than shown here.
     */
    private fun fragmentVmObserver(event: AppOnboardingLoginBpViewModel.Event) =
        when (event) {
            is AppOnboardingLoginBpViewModel.Event.Error -> activityLoginVm.onLoginError(event.throwable)

            is AppOnboardingLoginBpViewModel.Event.UserRegistered -> findNavController().navigateSafe(getDestination())

            is AppOnboardingLoginBpViewModel.Event.ForgotPasswordEmail -> forgotPasswordEmail(event.sent)

            is AppOnboardingLoginBpViewModel.Event.ThirdPartySignIn,
            is AppOnboardingLoginBpViewModel.Event.NavigateOTP -> {}
        }

    /**
     * Opens a page activity by its class; the Terms and Privacy handlers use it.
     */
    internal fun link(clazz: KClass<out AbstractRedfinActivity>) {
        startActivity(Intent(activity, clazz.java))
    }

    private inner class LoginUiHandler : AppOnboardingLoginUiHandler {

        override fun onEmailChange(email: String) = fragmentVm.onEmailChange(email)

        override fun onPasswordChange(password: String) = fragmentVm.onPasswordChange(password)

        override fun onCtaClick() {
            // Resets the general error flag before submitting, so the new attempt starts without
            // the previous error state.
            fragmentVm.setShowGeneralError(false)
            fragmentVm.onCtaClick(appNotificationsUseCase)
        }

        override fun onOtpClick() {}

        override fun onForgotPasswordClick() {}

        override fun onGoogleClick() = activityLoginVm.launchSocialLogin(socialLogin = SocialLoginType.GOOGLE)

        override fun onFacebookClick() = activityLoginVm.launchSocialLogin(socialLogin = SocialLoginType.FACEBOOK)

        override fun onTermsClick() = link(TermsActivity::class)

        override fun onPrivacyClick() = link(PrivacyPolicyActivity::class)
    }

    /**
     * When sent is true, the dialog shows a header and a message; when false, it shows only the
     * failure message, with no title. The OK button has no listener, so pressing it just dismisses
     * the dialog.
     */
    private fun forgotPasswordEmail(sent: Boolean) {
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
