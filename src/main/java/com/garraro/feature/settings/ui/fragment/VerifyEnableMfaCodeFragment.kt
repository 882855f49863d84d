/*
 * Shows a Compose screen for entering a verification code that turns on multi-factor sign-in, and
 * passes the user's actions to an activity-scoped view model. The host activity is stored in
 * onAttach, its controller is read in onCreate, and onViewCreated then resets and seeds the view
 * model with the token from the arguments and an email address. The fragment collects the view
 * model's events and either opens the privacy or terms screen or ends the flow through the host's
 * controller.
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
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.PasswordAndSecurityEventManager
import com.garraro.android.core.model.view.MultiStageFlowStage
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.multiStageUtils.SignInFlowInterface
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.settings.ui.passwordAndSecurity.PasswordAndSecurityFlowController
import com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.VerifyEnableMfaCodeViewModel
import com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.VerifyEnableMfaCodeViewModel.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyEnableMfaCodeFragment: Hilt_VerifyEnableMfaCodeFragment(), MultiStageFlowStage {
    /**
     * newInstance puts the token in the arguments bundle under TOKEN, so it survives recreation;
     * onViewCreated reads it back.
     */
    object Factory {
        fun newInstance(token: String): VerifyEnableMfaCodeFragment {
            return VerifyEnableMfaCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(TOKEN, token)
                }
            }
        }
    }

    @Inject lateinit var loginUseCase: LoginUseCase

    /**
     * Scoped to the host activity, so the same instance and its state outlive this fragment; that
     * is why onViewCreated calls reset first.
     */
    internal val viewModel: VerifyEnableMfaCodeViewModel by activityViewModels()

    /**
     * Taken from the host's controller in onCreate and used only as a source for the email
     * address.
     */
    private var signInFlowController: SignInFlowInterface? = null

    /**
     * Non-null only between onAttach and onDetach.
     */
    private var passwordAndSecurityEventManager: PasswordAndSecurityEventManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so the manager is already set when this line reads its
        // controller.
        signInFlowController =
            passwordAndSecurityEventManager?.controller as SignInFlowInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        setContent {
            // Each new uiState value triggers recomposition of the content.
            val content = viewModel.uiState.collectAsState()
            BPRedfinTheme {
                VerifyEnableMfaCodeContent(this@VerifyEnableMfaCodeFragment, content)
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // The host activity must implement PasswordAndSecurityEventManager, or this cast throws
        // ClassCastException.
        passwordAndSecurityEventManager = activity as PasswordAndSecurityEventManager
    }

    override fun onDetach() {
        // Dropping the reference keeps the fragment from holding the activity after detach.
        passwordAndSecurityEventManager = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getRedfinActivity()?.supportActionBar?.title = ""

        viewModel.reset()

        // A missing argument becomes an empty token.
        val token = arguments?.getString(TOKEN) ?: ""
        viewModel.setToken(t = token)

        // The sign-in flow's email wins if it is non-empty, then the last used email; if both are
        // empty, setEmail is never called.
        val lastEmailAddressUsed = loginUseCase.lastEmailAddressUsed
        if (!StringUtil.isNullOrEmpty(signInFlowController?.emailAddress)) {
            viewModel.setEmail(email = signInFlowController?.emailAddress ?: "")
        } else if (!StringUtil.isNullOrEmpty(lastEmailAddressUsed)) {
            viewModel.setEmail(email = lastEmailAddressUsed ?: "")
        }

        // Clears any passcode left over from an earlier visit.
        viewModel.onPasscodeChange("")

        observeViewModel()
    }

    private fun observeViewModel() {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and a
        // recreated view starts exactly one new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    Event.PrivacyPolicyClicked -> link(
                        PRIVACY_POLICY_LINK,
                        PrivacyPolicyActivity::class
                    )
                    Event.TermsOfUseClicked -> link(
                        TERMS_OF_USE_LINK,
                        TermsActivity::class
                    )
                    // The host's controller must be a PasswordAndSecurityFlowController here;
                    // finish ends the flow.
                    Event.MfaEnabled -> {
                        (passwordAndSecurityEventManager?.controller
                                as PasswordAndSecurityFlowController).finish()
                    }
                }
            }
        }
    }

    /**
     * Starts the given activity class with a plain Intent from the host activity.
     */
    private fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        startActivity(Intent(activity, clazz.java))
    }

    companion object {
        const val TAG = "VerifyEnableMfaCodeFragment"
        /**
         * Argument key shared by Factory.newInstance and onViewCreated.
         */
        const val TOKEN = "TOKEN"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
    }
}
