/*
 * Shows a Compose sign-in form as one stage of the password-and-security flow and passes its
 * results to the host activity's flow controller. The sign-in and registration reasons arrive as
 * serialized fragment arguments. The host activity is captured on attach as the event manager, and
 * its controller is read lazily. Once the view exists, the fragment prefills the email and
 * collects one-off view-model events, sending them to the controller or opening the terms and
 * privacy screens. The view model is scoped to the activity, so its state outlives this fragment.
 */
package com.garraro.feature.settings.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.PasswordAndSecurityEventManager
import com.garraro.android.core.model.view.MultiStageFlowStage
import com.garraro.android.core.util.StringUtil
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.settings.ui.passwordAndSecurity.PasswordAndSecurityFlowController
import com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.SignInAgainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInAgainFragment : Hilt_SignInAgainFragment(), MultiStageFlowStage {

    private var signInReason: SignInReason? = null
    private var registrationReason: RegistrationReason? = null
    /**
     * Set only between onAttach and onDetach; clearing it on detach stops the fragment from
     * holding the activity after it leaves.
     */
    private var passwordAndSecurityEventManager: PasswordAndSecurityEventManager? = null

    @Inject
    lateinit var loginUseCase: LoginUseCase

    object Factory {
        /**
         * Both reasons go into the arguments bundle rather than fields, so they survive fragment
         * recreation and are read back in onCreate.
         */
        fun newInstance(signInReason: SignInReason, registrationReason: RegistrationReason) =
            SignInAgainFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable(SIGNIN_REASON, signInReason)
                    putSerializable(REGISTRATION_REASON, registrationReason)
                }
                arguments = bundle
            }
    }

    /**
     * Evaluated once, on first use in onViewCreated after attach. A null manager or a controller
     * of another type caches null for the fragment's lifetime, and every flowController?. call
     * then does nothing.
     */
    private val flowController by lazy {
        passwordAndSecurityEventManager?.controller as? PasswordAndSecurityFlowController
    }

    /**
     * Shared with the host activity and its other fragments, so values set here persist across
     * stages.
     */
    internal val viewModel: SignInAgainViewModel by activityViewModels()

    companion object {
        const val SIGNIN_REASON = "SIGNIN_REASON"
        const val REGISTRATION_REASON = "REGISTRATION_REASON"
        private const val TRACKING_PAGE_NAME = "sign_in"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val TAG = "sign_in_form"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields null rather than failing.
        signInReason = arguments?.getSerializable(SIGNIN_REASON) as SignInReason?
        registrationReason = arguments?.getSerializable(REGISTRATION_REASON) as RegistrationReason?
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Precondition: the host activity must implement PasswordAndSecurityEventManager, or this
        // cast throws.
        passwordAndSecurityEventManager = activity as PasswordAndSecurityEventManager
        // The activity-scoped view model may still hold a password from an earlier visit, so it is
        // blanked on each attach.
        viewModel.onPasswordChange(password = "", ignoreError = true)
    }

    override fun onDetach() {
        passwordAndSecurityEventManager = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // Recomposes the form whenever uiState emits a new value.
                val uiState = viewModel.uiState.collectAsState()
                BPRedfinTheme {
                    SignInAgainFragmentContent(
                        fragment = this@SignInAgainFragment,
                        state = uiState
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        redfinActivity?.supportActionBar?.title = ""
        observeViewModel()
        val emailAddressToLoad = loginUseCase.lastEmailAddressUsed

        // The controller's email wins over the last-used one. For example, with a@x in the
        // controller and b@y stored, a@x is shown. If both are empty, the field is left untouched.
        when {
            !StringUtil.isNullOrEmpty(flowController?.emailAddress) -> refreshEmail()
            !StringUtil.isNullOrEmpty(emailAddressToLoad) -> viewModel.onEmailChange(emailAddressToLoad ?: "")
            else -> {}
        }

        // Runs after the prefill, so error state left in the shared view model is cleared once the
        // email is set.
        viewModel.resetErrorState()
    }

    private fun observeViewModel() {
        // Collection stops when the fragment view's lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    SignInAgainViewModel.Event.ForgotPasswordClicked -> {
                        flowController?.let {
                            // The flag is set before the transition, so it is already in place
                            // when showForgotPassword runs.
                            it.isMfaRequired = true
                            it.showForgotPassword()
                        }
                    }
                    is SignInAgainViewModel.Event.LoggedIn -> flowController?.let {
                        // Email and token are stored on the controller before OTPSignIn, the call
                        // that advances the flow.
                        it.emailAddress = event.email
                        it.setToken(event.token)
                        it.OTPSignIn()
                    }
                    SignInAgainViewModel.Event.PrivacyPolicyClicked -> link(PRIVACY_POLICY_LINK, PrivacyPolicyActivity::class)
                    SignInAgainViewModel.Event.TermsOfUseClicked -> link(TERMS_OF_USE_LINK, TermsActivity::class)
                }
            }
        }
    }

    private fun refreshEmail() {
        // Update the UI with the email address held by the flow controller.
        viewModel.onEmailChange(flowController?.emailAddress ?: "")
    }

    /**
     * Page name this stage reports through MultiStageFlowStage.
     */
    override val trackingPageName: String get() = TRACKING_PAGE_NAME

    /**
     * Opens the given screen with an explicit Intent built from the host activity.
     */
    private fun link(url: String?, activityClass: KClass<out AbstractRedfinActivity>) {
        startActivity(Intent(activity, activityClass.java))
    }
}
