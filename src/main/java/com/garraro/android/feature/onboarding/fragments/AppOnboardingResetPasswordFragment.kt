/*
 * Shows the onboarding reset-password screen as a Compose view inside a Hilt fragment and passes
 * the user's actions to an activity-scoped ResetPasswordViewModel or to navigation. When the view
 * is created, it hides the top bar, tells the onboarding flow view model that this screen is
 * showing, listens for that view model's events, and seeds the reset view model from the
 * navigation arguments. The Compose content redraws from the view model's uiState. Its handler
 * object turns each tap into a view model call, a back-stack pop, a move to the passcode sign-in
 * screen, or the launch of the terms or privacy activity.
 */
package com.garraro.android.feature.onboarding.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.login.compose.ResetPasswordScreen
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.ResetPasswordUiHandler
import com.garraro.android.core.viewmodel.ResetPasswordViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class AppOnboardingResetPasswordFragment : Hilt_AppOnboardingResetPasswordFragment() {

    /**
     * Every instance reports the same fixed page name.
     */
    override val trackingPageName: String
        get() = "onboarding_flow"

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var loginUseCase: LoginUseCase

    private val args: AppOnboardingResetPasswordFragmentArgs by navArgs()
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * them and their state outlives this fragment's view.
     */
    private val viewModel: ResetPasswordViewModel by activityViewModels()
    private val activityFlowVm: AppOnboardingActivityFlowViewModel by activityViewModels()
    /**
     * This flag lives only on the fragment instance. It stops the email from being seeded again
     * when the view is rebuilt but the fragment object survives, for example when the user comes
     * back from the back stack. The null savedInstanceState check covers the case where the
     * fragment is restored from saved state.
     */
    private var argsApplied = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initComposeView(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hideTopAppBar()
        activityFlowVm.updateScreen(AppOnboardingActivityFlowViewModel.AppOnboardingScreen.ResetPassword)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a rebuilt view does not add a duplicate.
        activityFlowVm.event.observe(viewLifecycleOwner, ::onActivityProgressEvent)
        // The view model is scoped to the activity, so state left by an earlier onboarding screen
        // stays. Seeding the email from the navigation args only when this screen is first opened,
        // and the password flag and MFA setting every time the view is created, makes it show what
        // it was opened with without discarding an email the user typed.
        if (savedInstanceState == null && !argsApplied) {
            argsApplied = true
            viewModel.onEmailChange(args.email)
        }
        viewModel.initializeHasPasswordSet(args.hasPassword)
        viewModel.setEnableMfa(args.useMfaLogin)
    }

    private fun onActivityProgressEvent(event: AppOnboardingActivityFlowViewModel.Event) {
        when (event) {
            // Only Back is handled here, and it pops this screen. Every other flow event is
            // ignored.
            AppOnboardingActivityFlowViewModel.Event.Back -> findNavController().popBackStack()
            else -> { }
        }
    }

    private fun initComposeView(inflater: LayoutInflater): ComposeView {
        return ComposeView(inflater.context).apply {
            setContent {
                // collectAsState makes the screen recompose each time uiState emits a new value.
                val uiState by viewModel.uiState.collectAsState()
                BPRedfinTheme {
                    ResetPasswordScreen(
                        state = uiState,
                        uiHandler = object : ResetPasswordUiHandler {
                            override fun onEmailChange(email: String) {
                                viewModel.onEmailChange(email)
                            }

                            override fun onResetPasswordClick() {
                                viewModel.sendForgotPasswordEmail()
                            }

                            override fun onOTPCtaClick() {
                                // The passcode goes to the email currently in the UI state, which
                                // the user may have edited. The directions below carry the same
                                // email.
                                val email = viewModel.uiState.value.email
                                // The passcode request is started before navigating, and the
                                // navigation below does not wait for it to finish.
                                viewModel.sendSignInPasscode(email)

                                // The directions come from the login fragment's generated class.
                                // They pass this screen's hasPassword and useMfaLogin arguments
                                // through unchanged.
                                AppOnboardingLoginFragmentDirections.toAppOnboardingOtpSignIn(
                                    email,
                                    "",
                                    args.hasPassword,
                                    args.useMfaLogin
                                ).also { directions ->
                                    findNavController().navigateSafe(directions)
                                }
                            }

                            override fun onTermsClick() {
                                link(
                                    target = TERMS_OF_USE_LINK,
                                    clazz = TermsActivity::class
                                )
                            }

                            override fun onPrivacyClick() {
                                link(
                                    target = PRIVACY_POLICY_LINK,
                                    clazz = PrivacyPolicyActivity::class
                                )
                            }

                            // After the dialog is hidden, this screen is also popped, so
                            // dismissing the dialog leaves the reset screen.
                            override fun onDismissDialog() {
                                viewModel.hideDialog()
                                findNavController().popBackStack()
                            }

                            // Back is sent through the activity's dispatcher, so any registered
                            // back callbacks run instead of this screen being popped directly.
                            override fun onBackPressed() {
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        })
                }
            }
        }
    }

    /**
     * Builds an explicit intent for the given activity class, using the host activity as the
     * context, and starts it from the fragment. The target argument is not put on the intent.
     */
    internal fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        val activity = activity
        val intent = Intent(activity, clazz.java)
        startActivity(intent)
    }
}

/**
 * These keys are passed as the link target for the terms and privacy taps.
 */
private const val TERMS_OF_USE_LINK = "terms_of_use_link"

private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
