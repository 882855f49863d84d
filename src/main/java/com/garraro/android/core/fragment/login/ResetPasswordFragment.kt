/*
 * Hosts a Compose reset-password screen whose state comes from an activity-scoped
 * ResetPasswordViewModel and whose events go to a ResetPasswordFragmentUiHandler. The host
 * activity must be a LoginEventManager; its controller becomes the sign-in flow controller in
 * onViewCreated. That step pre-fills the email, sets whether a password exists and clears any
 * dialog before the user interacts. The handler reaches back into this fragment through the
 * internal controller, view model and link members.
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
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.login.compose.ResetPasswordScreen
import com.garraro.android.core.model.LoginEventManager
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.multiStageUtils.SignInFlowInterface
import com.garraro.android.core.viewmodel.ResetPasswordViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var loginUseCase: LoginUseCase

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside the attached window.
     */
    private var loginEventManager: LoginEventManager? = null
    internal var signInFlowController: SignInFlowInterface? = null

    /**
     * Scoped to the activity, so the same instance and its state outlive this fragment and are
     * shared with other fragments of that activity.
     */
    internal val viewModel by activityViewModels<ResetPasswordViewModel>()

    object Factory {
        fun newInstance() : ResetPasswordFragment {
            return ResetPasswordFragment()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // An unchecked cast: an activity that is not a LoginEventManager makes attachment throw
        // ClassCastException.
        loginEventManager = activity as LoginEventManager
    }

    override fun onDetach() {
        loginEventManager = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initComposeView(inflater)
    }

    private fun initComposeView(inflater: LayoutInflater) : View {
        return ComposeView(inflater.context).apply {
            setContent {
                // Each new uiState value causes recomposition, so the screen always renders the
                // latest view model state.
                val state by viewModel.uiState.collectAsState()
                BPRedfinTheme {
                    ResetPasswordScreen(state, ResetPasswordFragmentUiHandler(this@ResetPasswordFragment))
                }
            }
        }
    }

    /**
     * Opens the given activity class with an explicit intent built from the current activity.
     */
    internal fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        val intent: Intent = Intent(activity, clazz.java)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        signInFlowController = loginEventManager?.controller as SignInFlowInterface
        val lastEmailAddressUsed = loginUseCase.lastEmailAddressUsed

        if (StringUtil.isNullOrEmpty(signInFlowController?.emailAddress).not()) {
            viewModel.onEmailChange(signInFlowController?.emailAddress ?: "") // pre-enter any previous email
        } else if (StringUtil.isNullOrEmpty(lastEmailAddressUsed).not()) {
            viewModel.onEmailChange(lastEmailAddressUsed ?: "") // pre-enter any previous email
        }

        // A missing controller or a null flag both count as no password set.
        viewModel.initializeHasPasswordSet( signInFlowController?.hasPasswordSet == true )

        // Goes through the view model so a dialog left in the shared state from an earlier visit
        // isn't shown again.
        viewModel.onDismissDialog()
    }

    override val trackingPageName: String get() = TAG

    companion object {
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        /**
         * Also used as the tracking page name.
         */
        const val TAG = "forgot_password"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
    }
}
