/*
 * Shows a Compose screen that nudges the user to sign in with a Google or Facebook account, or to
 * continue with email, for the registration authority passed in the arguments. The Compose content
 * renders the view model's uiState and sends clicks to ThirdPartySignInNudgeUiHandlerImpl, which
 * calls the login utils and the view model. View model events come back through bindViewModel,
 * which records the impression and flags which social button to show, or moves the unified
 * registration flow to the sign-in form. onCreate connects the Google client and registers the
 * event observer before onActivityCreated calls setup.
 */
package com.garraro.android.core.fragment.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.util.ActivityResult
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.login.LoginTrackingController
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.model.LoginEventManager
import com.garraro.android.core.util.FacebookLoginUtil
import com.garraro.android.core.util.GoogleLoginUtil
import com.garraro.android.core.util.multiStageUtils.UnifiedRegFlowController
import com.garraro.android.core.util.multiStageUtils.UnifiedRegStage
import com.garraro.android.core.feature.login.compose.ThirdPartySignInNudgeScreen
import com.garraro.android.core.viewmodel.SignInNudgeViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class ThirdPartySignInNudgeFragment : Hilt_ThirdPartySignInNudgeFragment() {

    /**
     * Read once from the arguments that Factory.newInstance sets. It is null when there are no
     * arguments or the value is not a RegistrationAuthority, and then setup is skipped.
     */
    private val authority: RegistrationAuthority? by lazy {
        arguments?.getSerializable(REG_AUTH) as? RegistrationAuthority
    }

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    /**
     * Assigned in onCreate, so it is null before then; the handler's tracking calls use safe
     * calls.
     */
    var loginTrackingController: LoginTrackingController? = null

    internal val viewModel: SignInNudgeViewModel by viewModels()

    /**
     * Built on first use. When redfinActivity is null it gets an empty Flowable, so no activity
     * results reach it.
     */
    internal val facebookLoginUtil: FacebookLoginUtil by lazy {
        FacebookLoginUtil(
            activity as Activity,
            (redfinActivity?.activityResultFlowable ?: Flowable.empty<ActivityResult>()),
            this.resources,
            RegistrationReason.JOIN_REDFIN.toString()
        )
    }

    /**
     * First touched in onCreate through connectPlusClient.
     */
    internal val googleLoginUtil: GoogleLoginUtil by lazy {
        GoogleLoginUtil(activity, googleApiClientProvider, RegistrationReason.JOIN_REDFIN.toString())
    }

    /**
     * Null when the host activity is not a LoginEventManager or its controller is not a
     * UnifiedRegFlowController; then continuing with email and going back do nothing.
     */
    internal val unifiedRegFlowController: UnifiedRegFlowController? by lazy {
        (activity as? LoginEventManager)?.controller as? UnifiedRegFlowController
    }

    override val trackingPageName
        get() = "sign_in_social_nudge"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initComposeView(inflater)
    }

    private fun initComposeView(inflater: LayoutInflater): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes the screen each time uiState emits.
                val ui by viewModel.uiState.collectAsState()
                BPRedfinTheme {
                    ThirdPartySignInNudgeScreen(ui, ThirdPartySignInNudgeUiHandlerImpl(this@ThirdPartySignInNudgeFragment))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AbstractRedfinActivity).supportActionBar?.apply {
            // A null indicator makes the action bar use the theme's default up indicator, and zero
            // elevation removes its shadow.
            setHomeAsUpIndicator(null)
            elevation = 0f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with disconnectPlusClient and dispose in onDestroy.
        googleLoginUtil.connectPlusClient()
        // Registered here so the observer is in place before onActivityCreated calls setup.
        bindViewModel()
        loginTrackingController = LoginTrackingController(trackingController)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        authority?.let { viewModel.setup(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        googleLoginUtil.disconnectPlusClient()
        googleLoginUtil.dispose()
        facebookLoginUtil.onCleared()
    }

    /**
     * Only Google sign-in results are handled here, and resultCode is not checked: the util reads
     * the outcome from data. Every other request goes to super. Facebook results reach
     * facebookLoginUtil through the activity's result stream.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            googleLoginUtil.isGoogleLoginActivityResult(requestCode) -> {
                googleLoginUtil.handleGoogleLoginActivityResult(data, getString(R.string.google_response_failure), null)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun bindViewModel() {
        // Bound to the fragment's lifecycle rather than the view's, so events are delivered while
        // the fragment exists even without a view.
        viewModel.events.observe(this) { event ->
            when (event) {
                is SignInNudgeViewModel.Event.ShowSocialLoginButton -> {
                    // For GOOGLE, for example: the impression is tracked, the authority name is
                    // stored, then setIsGoogle runs. Any other authority only gets the first two
                    // steps.
                    loginTrackingController?.trackSignInNudgeImpression(event.authority)
                    val authorityName = event.authority.getName()
                    viewModel.setAuthority(authorityName)
                    when (event.authority) {
                        RegistrationAuthority.GOOGLE -> {
                            viewModel.setIsGoogle()
                        }
                        RegistrationAuthority.FACEBOOK -> {
                            viewModel.setIsFacebook()
                        }
                        else -> {
                            // Don't do anything if it's another registration authority
                        }
                    }
                }
                SignInNudgeViewModel.Event.ContinueWithEmail -> {
                    // Does nothing when there is no unified registration controller.
                    unifiedRegFlowController?.skipTo(UnifiedRegStage.SIGN_IN_FORM)
                }
            }
        }
    }

    /**
     * Starts the given activity class from the host activity.
     */
    internal fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        startActivity(Intent(activity, clazz.java))
    }

    object Factory {
        /**
         * Stores the authority under REG_AUTH, where the lazy authority property reads it back.
         */
        fun newInstance(authority: RegistrationAuthority): ThirdPartySignInNudgeFragment {
            val frag = ThirdPartySignInNudgeFragment()
            frag.arguments = Bundle().apply {
                putSerializable(REG_AUTH, authority)
            }
            return frag
        }
    }

    companion object {
        const val TAG = "signin_nudge"
        const val REG_AUTH = "registration_authority"
        /**
         * Passed by the UI handler as the link targets for the terms and privacy clicks.
         */
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
    }

}
