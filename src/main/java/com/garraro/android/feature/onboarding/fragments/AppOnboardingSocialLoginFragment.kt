/*
 * Shows the social sign-in nudge during onboarding and routes its outcomes. A Compose screen
 * renders SignInNudgeViewModel state and forwards clicks: Google and Facebook clicks are tracked
 * against the flow's current section and passed to the activity-scoped login view model, while
 * terms and privacy clicks open web-view activities. onViewCreated marks this screen in the shared
 * flow view model, observes flow, login-result and nudge events for the view's lifetime, then sets
 * up the nudge with the navigation authority argument. A login without a saved search moves on to
 * the intent screen, and both email sign-in and a flow Back return to the start screen.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.feature.login.compose.ThirdPartySignInNudgeScreen
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.SignInNudgeViewModel
import com.garraro.android.core.viewmodel.ThirdPartySignInNudgeUiHandler
import com.garraro.android.feature.onboarding.AppOnboardingTracker
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

private const val TERMS_OF_USE_LINK = "terms_of_use_link"
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"

@AndroidEntryPoint
class AppOnboardingSocialLoginFragment : Hilt_AppOnboardingSocialLoginFragment() {

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    /**
     * Navigation arguments, whose authority value is passed to viewModel.setup in onViewCreated.
     */
    private val args: AppOnboardingSocialLoginFragmentArgs by navArgs()
    /**
     * This is null when the host is any activity other than AppOnboardingActivity, and then every
     * tracking call is skipped. Being lazy, it reads the activity on first use rather than at
     * construction.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    override val trackingPageName: String
        get() = "onboarding_flow"

    /**
     * Both flow view models are activity-scoped, so they share one instance with the host activity
     * and sibling fragments.
     */
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    private val activityFlowVm: AppOnboardingActivityFlowViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its state lasts only as long as this fragment's ViewModelStore.
     */
    private val viewModel: SignInNudgeViewModel by viewModels()

    /**
     * The whole UI is a ComposeView, and no XML layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initComposeView(inflater)

    /**
     * Only the inflater's context is used; the container is neither read nor attached to.
     */
    private fun initComposeView(inflater: LayoutInflater) =
        ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes the screen each time uiState emits a new value.
                val uiState by viewModel.uiState.collectAsState()
                BPRedfinTheme {
                    ThirdPartySignInNudgeScreen(
                        state = uiState,
                        uiHandler = object : ThirdPartySignInNudgeUiHandler {
                            override fun onGoogleClick() {
                                // Tracking is skipped when the flow has no current section, but
                                // the login still launches either way.
                                activityFlowVm.getCurrentStateSection()?.let {
                                    appOnboardingTracker?.trackGoogleButtonClick(it)
                                }
                                // The outcome returns through loginResultEvents and is handled in
                                // activityVmObserver.
                                activityLoginVm.launchSocialLogin(SocialLoginType.GOOGLE)
                            }

                            override fun onFacebookClick() {
                                activityFlowVm.getCurrentStateSection()?.let {
                                    appOnboardingTracker?.trackFacebookButtonClick(it)
                                }
                                activityLoginVm.launchSocialLogin(SocialLoginType.FACEBOOK)
                            }

                            override fun onBackPressed() {
                                // This goes through the activity's dispatcher, so registered back
                                // callbacks run before the default handling.
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }

                            override fun onTermsClick() {
                                link("terms_of_use_link", TermsActivity::class)
                            }

                            override fun onPrivacyClick() {
                                link("privacy_policy_link", PrivacyPolicyActivity::class)
                            }

                            // Navigation for email happens in signInNudgeViewModelObserver when a
                            // ContinueWithEmail event is observed.
                            override fun signInWithEmail() =
                                viewModel.continueWithEmail()
                        }
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the social-login nudge as the flow's current screen each time the view is created.
        activityFlowVm.updateScreen(AppOnboardingActivityFlowViewModel.AppOnboardingScreen.SocialLoginNudge)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onViewCreated. A new observer receives the
        // LiveData's latest value straight away.
        activityFlowVm.event.observe(
            viewLifecycleOwner,
            Observer(this::onActivityProgressEvent)
        )

        activityLoginVm.loginResultEvents.observe(
            viewLifecycleOwner,
            Observer(this::activityVmObserver)
        )

        viewModel.events.observe(viewLifecycleOwner, Observer(this::signInNudgeViewModelObserver))

        // Setup runs last, after every observer is attached, so any event it emits is observed.
        viewModel.setup(args.authority)
    }

    /**
     * Only Back is acted on, and every other flow event is ignored by this screen.
     */
    private fun onActivityProgressEvent(event: AppOnboardingActivityFlowViewModel.Event) = when (event) {
        AppOnboardingActivityFlowViewModel.Event.Back ->
            findNavController().navigateSafe(AppOnboardingSocialLoginFragmentDirections.toAppOnboardingStartFragment())
        else -> {
            //no-op
        }
    }

    private fun activityVmObserver(event: AppOnboardingActivityLoginViewModel.LoginResultEvents) {
        when (event) {
            is AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn -> {
                // A login with no saved search moves on to the intent screen, while a login that
                // carries a saved search, or a LoginError, leaves this screen showing.
                when (event.savedSearch) {
                    null -> findNavController().navigateSafe(AppOnboardingSocialLoginFragmentDirections.toAppOnboardingIntentFragment())
                    else -> {
                    }
                }
            }
            AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError -> {}
        }
    }

    private fun signInNudgeViewModelObserver(event: SignInNudgeViewModel.Event) = when (event) {
        is SignInNudgeViewModel.Event.ShowSocialLoginButton -> {
            // Stores the authority's enum name, for example "GOOGLE", before flagging the matching
            // button. REDFIN and UNKNOWN set only the name.
            viewModel.setAuthority(event.authority.name)
            when (event.authority) {
                RegistrationAuthority.GOOGLE -> viewModel.setIsGoogle()
                RegistrationAuthority.FACEBOOK -> viewModel.setIsFacebook()
                RegistrationAuthority.REDFIN -> {
                }

                RegistrationAuthority.UNKNOWN -> {
                }
            }
        }

        // Choosing email returns the user to the start screen.
        SignInNudgeViewModel.Event.ContinueWithEmail ->
            findNavController().navigateSafe(
                AppOnboardingSocialLoginFragmentDirections.toAppOnboardingStartFragment()
            )
    }

    /**
     * Opens the given activity through an explicit Intent whose context is the host activity.
     */
    fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        startActivity(Intent(activity, clazz.java))
    }
}
