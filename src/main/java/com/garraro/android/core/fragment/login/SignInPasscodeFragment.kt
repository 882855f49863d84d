/*
 * Hosts the passcode sign-in screen as Compose content driven by a view model scoped to the
 * activity, so its state is shared with whatever else in that activity uses it. onAttach takes the
 * host as the LoginEventManager. onViewCreated then takes that manager's controller as the sign-in
 * flow and seeds the view model with the MFA mode, token, password and MFA flags and an email, and
 * finally clears the passcode. The Compose screen collects uiState and sends user actions through
 * SignInPasscodeUiHandlerImpl, which reaches back into this fragment's view model, controller and
 * tracker.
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
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.login.SignInPasscodeTrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.login.compose.SignInPasscodeScreen
import com.garraro.android.core.model.LoginEventManager
import com.garraro.android.core.util.multiStageUtils.SignInFlowInterface
import com.garraro.android.core.viewmodel.SignInPasscodeViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class SignInPasscodeFragment : Hilt_SignInPasscodeFragment() {


    /**
     * Holds the host activity from onAttach until onDetach and is null outside that window.
     */
    internal var loginEventManager: LoginEventManager? = null

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var signInPasscodeTrackingController: SignInPasscodeTrackingController

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Taken from the event manager's controller in onViewCreated and read by the UI handler.
     */
    internal var signInFlowController: SignInFlowInterface? = null


    /**
     * Scoped to the activity, so its state outlives this fragment's view and survives fragment
     * recreation.
     */
    internal val viewModel: SignInPasscodeViewModel by activityViewModels()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws if the host activity does not implement LoginEventManager.
        loginEventManager = activity as LoginEventManager
    }

    override fun onDetach() {
        loginEventManager = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initComposeView(inflater)
    }

    private fun initComposeView(inflater: LayoutInflater): View {
        // Tracked each time a view is created, including when the fragment is shown again from the
        // back stack.
        signInPasscodeTrackingController.trackPasscodeImpression()
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed instead of
            // when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes the screen on every new uiState value.
                val state by viewModel.uiState.collectAsState()

                BPRedfinTheme {
                    SignInPasscodeScreen(state, SignInPasscodeUiHandlerImpl(this@SignInPasscodeFragment))
                }
            }
        }
    }

    fun openLink(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        startActivity(Intent(activity, clazz.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signInFlowController = loginEventManager?.controller as SignInFlowInterface
        // Mode and token are set only when MFA_FLOW is true. A missing token becomes an empty
        // string.
        arguments?.run {
            if (getBoolean(MFA_FLOW)) {
                viewModel.setMfaFlow()
                viewModel.setToken(getString(TOKEN) ?: "")
            }
        }


        // A null controller leaves both flags false.
        viewModel.setHasPasswordSet(signInFlowController?.hasPasswordSet ?: false)
        viewModel.setIsMfaEnabledForUser(signInFlowController?.isMfaEnabled ?: false)
        val lastEmailUsed = loginUseCase.lastEmailAddressUsed
        signInFlowController?.emailAddress.run {
            if (isNullOrEmpty()) {
                if (!lastEmailUsed.isNullOrEmpty()) viewModel.setEmail(lastEmailUsed)
            } else {
                viewModel.setEmail(signInFlowController?.emailAddress ?: "")
            }
        }
        viewModel.trackSignPasscode()

        // Clears the passcode each time the view is created, because the shared view model can
        // still hold an earlier entry.
        viewModel.onPasscodeChange("")

    }

    override fun onStop() {
        // Runs on every stop, including when the app only goes to the background.
        viewModel.resetView()
        super.onStop()
    }


    /**
     * Tracking reports this screen under the same name as TAG.
     */
    override val trackingPageName: String get() = TAG

    companion object {

        const val TAG = "sign_in_form_passcode"

        const val MFA_FLOW = "mfa_step"
        const val TOKEN = "token"

        /**
         * Passed to openLink by the UI handler.
         */
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"

    }

    object Factory {
        fun newInstance(
            isMfaFlow: Boolean,
            token: String
        ): SignInPasscodeFragment {

            val args = Bundle()
            args.putBoolean(MFA_FLOW, isMfaFlow)
            // The token is always stored but is read back only when MFA_FLOW is true.
            args.putString(TOKEN, token)
            val fragment =
                SignInPasscodeFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
