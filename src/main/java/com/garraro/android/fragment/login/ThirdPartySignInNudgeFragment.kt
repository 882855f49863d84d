/*
 * Shows a sign-in nudge that offers a third-party account (Google or Facebook) or a fallback to
 * email sign-in. The chosen authority travels from Factory.newInstance through the fragment
 * arguments into the view model during onActivityCreated. The view model answers with events: one
 * fills in the description and raises the matching social button, the other moves the unified
 * registration flow to the sign-in form. Google sign-in starts an activity for result, and its
 * answer comes back through onActivityResult. The Google client is connected in onCreate and torn
 * down, with the Facebook helper, in onDestroy.
 */
package com.garraro.android.fragment.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.login.LoginTrackingController
import com.garraro.android.dagger.GoogleApiClientProvider
import com.garraro.android.databinding.SigninNudgeFragmentBinding
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.model.LoginEventManager
import com.garraro.android.util.FacebookLoginUtil
import com.garraro.android.util.GoogleLoginUtil
import com.garraro.android.util.LoginUtil
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.util.multiStageUtils.UnifiedRegFlowController
import com.garraro.android.util.multiStageUtils.UnifiedRegStage
import com.garraro.android.viewmodel.SignInNudgeViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

@AndroidEntryPoint
class ThirdPartySignInNudgeFragment : Hilt_ThirdPartySignInNudgeFragment() {
    object Factory {
        /**
         * A null authority is stored as is; it then reads back as null and viewModel.setup is
         * skipped, so no ShowSocialLoginButton text or button ordering is applied.
         */
        fun newInstance(authority: RegistrationAuthority?): ThirdPartySignInNudgeFragment {
            val fragment = ThirdPartySignInNudgeFragment()
            val args = Bundle()
            args.putSerializable(REG_AUTH, authority)
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        const val TAG = "signin_nudge"
        const val REG_AUTH = "registration_authority"
    }

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var statsD: StatsDTiming

    /**
     * Created in onCreate from trackingController; every caller uses a safe call, so tracking is
     * skipped without error while it is still null.
     */
    var loginTrackingController: LoginTrackingController? = null

    /**
     * Assigned in onCreateView; the listener, ToS and event code all read it, so they must only
     * run once the view exists.
     */
    var binding: SigninNudgeFragmentBinding by nullOnDestroy()

    /**
     * The safe cast turns a missing key or a value of another type into null rather than throwing.
     */
    private val authority by lazy {
        arguments?.getSerializable(REG_AUTH) as? RegistrationAuthority
    }

    private val viewModel: SignInNudgeViewModel by viewModels()

    /**
     * Built lazily on first click, when the activity is attached; if redfinActivity is null it
     * gets an empty Flowable and so never sees activity results.
     */
    private val facebookLoginUtil by lazy {
        FacebookLoginUtil(
            activity as Activity,
            redfinActivity?.activityResultFlowable ?: Flowable.empty(),
            resources,
            RegistrationReason.JOIN_REDFIN.toString(),
            statsD
        )
    }

    private val googleLoginUtil by lazy {
        GoogleLoginUtil(
            activity,
            googleApiClientProvider,
            RegistrationReason.JOIN_REDFIN.toString(),
            statsD
        )
    }

    /**
     * Null when the host is not a LoginEventManager or its controller is not a
     * UnifiedRegFlowController; in that case the email event does nothing.
     */
    private val unifiedRegFlowController by lazy {
        (activity as? LoginEventManager)?.controller as? UnifiedRegFlowController
    }

    override fun getTrackingPageName(): String = "sign_in_social_nudge"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SigninNudgeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoginUtil.styleActionBar(true, redfinActivity)
        // Unchecked cast: a host that is not an AbstractRedfinActivity throws ClassCastException
        // here.
        val supportActionBar = (activity as AbstractRedfinActivity).supportActionBar
        supportActionBar?.apply {
            setHomeAsUpIndicator(null)
            elevation = 0f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy googleLoginUtil here creates and connects it before any button can be
        // pressed; onDestroy disconnects and disposes it.
        googleLoginUtil.connectPlusClient()
        // Observes with the fragment as lifecycle owner, so events are delivered only after it is
        // started, by which point onCreateView has set binding.
        bindViewModel()
        trackSignInNudgeExperimentStart()
        loginTrackingController = LoginTrackingController(trackingController)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is set up only when an authority was passed in the arguments.
        authority?.let {
            viewModel.setup(it)
        }
        setClickListeners()
        setUpTosTextLinks()
    }

    private fun setClickListeners() = binding.apply {
        signinNudgeContinueEmail.setOnClickListener {
            loginTrackingController?.trackEmailSignInClick()
            viewModel.continueWithEmail()
        }
        signinNudgeGoogleJoinButton.altGoogleJoinButton.setOnClickListener {
            loginTrackingController?.trackGoogleSignInNudgeClick()
            // The Google result arrives in onActivityResult, which routes it to googleLoginUtil
            // when that helper recognizes the request code.
            startActivityForResult(
                googleLoginUtil.signInIntent,
                101
            )
        }
        signinNudgeFacebookJoinButton.altFacebookJoinButton.setOnClickListener {
            loginTrackingController?.trackFacebookSignInNudgeClick()
            facebookLoginUtil.signInWithSocialNetwork()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        googleLoginUtil.disconnectPlusClient()
        googleLoginUtil.dispose()
        facebookLoginUtil.onCleared()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (googleLoginUtil.isGoogleLoginActivityResult(requestCode)) {
            googleLoginUtil.handleGoogleLoginActivityResult(
                data,
                getString(R.string.google_response_failure),
                null
            )
        } else {
            // Results that are not from the Google sign-in go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun trackSignInNudgeExperimentStart() {
        experimentTracker.startRiftExperiment(Experiment.SignInNudge)
    }

    private fun bindViewModel() = viewModel.events.observe(this) { event ->
        when (event) {
            is SignInNudgeViewModel.Event.ShowSocialLoginButton -> {
                binding.signinNudgeDescription.text = resources.getString(
                    R.string.signin_nudge_description,
                    event.authority.getName()
                )

                loginTrackingController?.trackSignInNudgeImpression(event.authority)

                // Only the button for the suggested authority is brought forward; any other
                // authority leaves the layout order unchanged.
                when (event.authority) {
                    RegistrationAuthority.GOOGLE -> binding.signinNudgeGoogleJoinButton.altGoogleJoinButton.bringToFront()
                    RegistrationAuthority.FACEBOOK -> binding.signinNudgeFacebookJoinButton.altFacebookJoinButton.bringToFront()
                    else -> {}
                }
            }
            SignInNudgeViewModel.Event.ContinueWithEmail -> {
                unifiedRegFlowController?.skipTo(UnifiedRegStage.SIGN_IN_FORM)
            }
        }
    }

    private fun setUpTosTextLinks() = binding.apply {
        // The map keys must match the annotation names inside signin_nudge_tos_text; each matching
        // span opens the given activity.
        signinNudgeTosText.setTextWithClickableAnnotations(
            R.string.signin_nudge_tos_text,
            mapOf(
                "terms_link" to {
                    startActivity(Intent(activity, TermsActivity::class.java))
                },
                "privacy_link" to {
                    startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
                }
            ),
            resources.getColor(R.color.redfin_gray_medium)
        )
        // Without LinkMovementMethod the clickable spans are drawn but do not respond to taps.
        signinNudgeTosText.movementMethod = LinkMovementMethod.getInstance()
    }
}
