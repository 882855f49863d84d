/*
 * Shows the onboarding sign-in nudge, which offers Google, Facebook or email sign-up.
 * `onCreateView` inflates the binding, wires the button listeners and makes the terms and privacy
 * text clickable. `onViewCreated` passes the navigation argument's authority to the fragment view
 * model, marks this step in the progress view model and observes two event streams. Social buttons
 * ask the activity-scoped login view model to launch a login. Its results come back through
 * `activityVmObserver`. The email choice goes through the fragment view model's events to the
 * start fragment.
 */
package com.garraro.android.core.fragment.apponboarding

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.PrivacyPolicyActivity
import com.garraro.android.core.activity.TermsActivity
import com.garraro.android.core.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.databinding.SigninNudgeFragmentBinding
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel.LoginResultEvents
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.AppOnboardingScreen.SocialLoginNudge
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingSocialLoginViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingSocialLoginViewModel.Event
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingSocialLoginViewModel.Event.ContinueWithEmail
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingSocialLoginViewModel.Event.ShowSocialLoginButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"

@AndroidEntryPoint
class AppOnboardingSocialLoginFragment : Hilt_AppOnboardingSocialLoginFragment() {

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    private var binding: SigninNudgeFragmentBinding by nullOnDestroy()

    private val args: AppOnboardingSocialLoginFragmentArgs by navArgs()

    /**
     * Computed once on first access and then cached, including a null result. It is null when the
     * host activity is not an `AppOnboardingActivity`, and every tracking call is then skipped.
     */
    private val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    /**
     * Shared with the host activity, which delivers the social login results this fragment
     * observes.
     */
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()

    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val fragmentVm: AppOnboardingSocialLoginViewModel by viewModels()

    override fun getTrackingPageName(): String = "onboarding_flow"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SigninNudgeFragmentBinding.inflate(inflater, container, false)
        setClickListeners()
        setUpTosTextLinks()
        return binding.root
    }

    // Setup fragment view model observers/flows
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the fragment view model the authority from the navigation arguments before its
        // events are observed.
        fragmentVm.setup(args.authority)
        activityProgressVm.updateScreen(SocialLoginNudge)
        // Both observers use `viewLifecycleOwner`, so their `binding` and navigation calls run
        // only while the view exists.
        activityLoginVm.loginResultEvents.observe(viewLifecycleOwner, ::activityVmObserver)
        fragmentVm.events.observe(viewLifecycleOwner, ::fragmentVmObserver)
    }

    // Handles login results for google sign in or facebook sign in responses received from activity vm.
    // Navigate to the intent fragment on login success when there is no saved search.
    private fun activityVmObserver(it: LoginResultEvents) {
        when (it) {
            is LoggedIn -> {
                // Navigates only when no saved search comes with the login; with a non-null saved
                // search this fragment stays put.
                if (it.savedSearch == null) {
                        findNavController().navigateSafe(AppOnboardingSocialLoginFragmentDirections.toAppOnboardingIntentFragment())
                }
            }
            LoginError -> {

            }
        }
    }

    // this observer is responsible to present ui for social login.
    private fun fragmentVmObserver(it: Event) {
        when (it) {
            // Reached after `continueWithEmail` is called from the email button's listener.
            ContinueWithEmail -> {
                    findNavController().navigateSafe(
                        AppOnboardingSocialLoginFragmentDirections.toAppOnboardingStartFragment()
                    )
            }
            is ShowSocialLoginButton -> {
                binding.apply {
                    // Puts the authority's display name into the description string, for example
                    // the name from `GOOGLE.getName()` for Google.
                    signinNudgeDescription.text = resources.getString(R.string.signin_nudge_description, it.authority.getName())
                    // `bringToFront` raises the matching button above overlapping siblings in its
                    // parent. Any authority other than Google or Facebook leaves the buttons
                    // unchanged.
                    when (it.authority) {
                        RegistrationAuthority.GOOGLE -> signinNudgeGoogleJoinButton.altGoogleJoinButton.bringToFront()
                        RegistrationAuthority.FACEBOOK -> signinNudgeFacebookJoinButton.altFacebookJoinButton.bringToFront()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Called from `onCreateView`, so the listeners exist before the view is shown.
     */
    private fun setClickListeners() {
        binding.apply {
            signinNudgeContinueEmail.setOnClickListener {
                fragmentVm.continueWithEmail()
            }
            signinNudgeGoogleJoinButton.altGoogleJoinButton.setOnClickListener {
                // Tracking needs both a current section and a tracker; the login launch below runs
                // either way.
                activityProgressVm.currentStateSection?.let { section ->
                    appOnboardingTracker?.trackGoogleButtonClick(section)
                }
                activityLoginVm.launchSocialLogin(SocialLoginType.GOOGLE)
            }
            signinNudgeFacebookJoinButton.altFacebookJoinButton.setOnClickListener {
                // Same as the Google handler: tracking is optional, and the Facebook login launch
                // always runs.
                activityProgressVm.currentStateSection?.let { section ->
                    appOnboardingTracker?.trackFacebookButtonClick(section)
                }
                activityLoginVm.launchSocialLogin(SocialLoginType.FACEBOOK)
            }
        }
    }

    /**
     * Gives the annotated spans in the terms text click actions that record analytics and open the
     * terms or privacy activity.
     */
    private fun setUpTosTextLinks() {
        // Tracks the clicked link, then opens the given activity
        fun link(link: String, activityClass: KClass<out AbstractRedfinActivity>) {
            // The key only selects the tracking event. Any other key records nothing but still
            // opens the activity.
            when (link) {
                "terms_of_use_link" -> {
                    activityProgressVm.currentStateSection?.let { section ->
                        appOnboardingTracker?.trackTermsOfUseClick(section)
                    }
                }
                "privacy_policy_link" -> {
                    activityProgressVm.currentStateSection?.let { section ->
                        appOnboardingTracker?.trackPrivacyPolicyClick(section)
                    }
                }
            }
            // Starts the target activity with an explicit `Intent` built from its Kotlin class.
            startActivity(
                Intent(
                    activity,
                    activityClass.java
                )
            )
        }

        val tosTextView = binding.signinNudgeTosText
        // Pairs the keys `"terms_link"` and `"privacy_link"` with lambdas. Each lambda calls
        // `link` with its tracking key and target activity, and the text is styled with the medium
        // gray color.
        tosTextView.setTextWithClickableAnnotations(
            R.string.signin_nudge_tos_text,
            mapOf(
                "terms_link" to {
                    link("terms_of_use_link", TermsActivity::class)
                },
                "privacy_link" to {
                    link("privacy_policy_link", PrivacyPolicyActivity::class)
                }
            ),
            resources.getColor(R.color.redfin_gray_medium)
        )
        // A `TextView` passes touches to its clickable spans only with a movement method such as
        // `LinkMovementMethod`; without it the links would not respond.
        binding.signinNudgeTosText.movementMethod = LinkMovementMethod.getInstance()
    }
}
