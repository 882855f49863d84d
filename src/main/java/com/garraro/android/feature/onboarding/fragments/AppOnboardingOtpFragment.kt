/*
 * Shows the passcode sign-in step of onboarding as a Compose screen and routes its callbacks to a
 * SignInPasscodeViewModel shared with the host activity. In onViewCreated, navigation arguments
 * seed that view model with the email, whether a password is set and, in the MFA flow, a token.
 * Two other activity-scoped view models send events back through LiveData observers tied to the
 * view lifecycle. A login result moves on to the notification opt-in or intent screen, and a back
 * event pops the stack. UI taps also record analytics through the tracking controller.
 */
package com.garraro.android.feature.onboarding.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.login.SignInPasscodeTrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.login.compose.SignInPasscodeScreen
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.SignInPasscodeUiHandler
import com.garraro.android.core.viewmodel.SignInPasscodeViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class AppOnboardingOtpFragment : Hilt_AppOnboardingOtpFragment() {

    private val args: AppOnboardingOtpFragmentArgs by navArgs()

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Activity-scoped, so this instance and its state are shared with the other fragments of the
     * same activity rather than created fresh for each fragment.
     */
    private val viewModel: SignInPasscodeViewModel by activityViewModels()
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    private val activityFlowVm: AppOnboardingActivityFlowViewModel by activityViewModels()

    @Inject lateinit var signInPasscodeTrackingController: SignInPasscodeTrackingController

    override val trackingPageName: String get() = "onboarding_flow"

    // Ask for notification permission first when it has not been granted yet
    val destination: NavDirections get() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the intent
        // screen is chosen directly. If context is null, the safe call yields null, which is not
        // PERMISSION_GRANTED, so the opt-in screen is chosen.
        if (Build.VERSION.SDK_INT >= 33) {
            if (context?.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return AppOnboardingLoginFragmentDirections.toAppOnboardingPushNotificationsOptInFragment()
            }
        }
        return AppOnboardingLoginFragmentDirections.toAppOnboardingIntentFragment()
    }

    private fun activityVmObserver(event: AppOnboardingActivityLoginViewModel.LoginResultEvents) {
        when (event) {
            is AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn -> {
                // Only a login without a saved search navigates from here. A LoggedIn event that
                // carries a savedSearch leaves this fragment where it is, and so does LoginError.
                if (event.savedSearch == null) {
                    findNavController().navigateSafe(destination)
                }
            }
            AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initComposeView(inflater)

    private fun initComposeView(inflater: LayoutInflater) = ComposeView(inflater.context).apply {
        setContent {
            // collectAsState makes the content recompose whenever the view model emits a new
            // uiState.
            val uiState = viewModel.uiState.collectAsState().value
            BPRedfinTheme {
                SignInPasscodeScreen(
                    uiState,
                    object : SignInPasscodeUiHandler {
                        override fun onPasscodeChange(passcode: String) {
                            viewModel.onPasscodeChange(passcode)
                        }

                        override fun onContinue() {
                            // The attempt is tracked on every tap. Nothing here waits for or
                            // checks the verification outcome first.
                            viewModel.verifyPasscode()
                            signInPasscodeTrackingController.trackSignInPasscodeAttempt()
                        }

                        override fun onPasswordCTAClick(hasPasswordSet: Boolean) {
                            // Users who already have a password go back to the start screen.
                            // Others are sent to reset password with the same email, hasPassword
                            // and useMfaLogin arguments this fragment received.
                            if (hasPasswordSet) {
                                findNavController().navigateSafe(AppOnboardingOtpFragmentDirections.toAppOnboardingStartFragment())
                                signInPasscodeTrackingController.trackSignInWithPasswordClicked()
                            } else {
                                findNavController().navigateSafe(
                                    AppOnboardingOtpFragmentDirections.toAppOnboardingResetPassword(args.email, args.hasPassword, args.useMfaLogin)
                                )
                                signInPasscodeTrackingController.trackSetPasswordClicked()
                            }
                        }

                        override fun onTermsClick() {
                            openLink("terms_of_use_link", TermsActivity::class)
                            signInPasscodeTrackingController.trackTermsClicked()
                        }

                        override fun onPrivacyClick() {
                            openLink("privacy_policy_link", PrivacyPolicyActivity::class)
                            signInPasscodeTrackingController.trackPrivacyClicked()
                        }

                        override fun onBackPressed() {
                            // Goes through the activity's dispatcher, so any registered back
                            // callbacks run instead of the nav stack being popped directly.
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hideTopAppBar()
        activityFlowVm.updateScreen(AppOnboardingActivityFlowViewModel.AppOnboardingScreen.OtpSignIn)
        // Both observers use viewLifecycleOwner, so they are removed when this view is destroyed.
        // LiveData hands its latest value to each newly added observer, so an event already
        // emitted can reach this fragment again when its view is recreated.
        activityFlowVm.event.observe(viewLifecycleOwner) { event ->
            onActivityProgressEvent(event)
        }
        activityLoginVm.loginResultEvents.observe(viewLifecycleOwner) { event ->
            activityVmObserver(event)
        }
        viewModel.setEmail(args.email)
        // The token is passed on only in the MFA flow; otherwise args.token is not used.
        if (args.useMfaLogin) {
            viewModel.setMfaFlow()
            viewModel.setToken(args.token)
        }
        viewModel.setHasPasswordSet(args.hasPassword)
        viewModel.trackSignPasscode()
    }

    private fun onActivityProgressEvent(event: AppOnboardingActivityFlowViewModel.Event) {
        when (event) {
            // Only Back is handled; every other flow event is ignored by this screen.
            AppOnboardingActivityFlowViewModel.Event.Back -> {
                findNavController().popBackStack()
            }
            else -> Unit
        }
    }

    private fun openLink(target: String, activityClass: KClass<out AbstractRedfinActivity>) {
        // Starts the given web-view activity with a plain intent that carries no extras.
        val intent = Intent(activity, activityClass.java)
        startActivity(intent)
    }
}
