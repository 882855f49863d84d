/*
 * Shows the password and security settings screen as Compose content inside a fragment, and routes
 * the view model's events into a multi-stage flow. The host activity supplies a
 * PasswordAndSecurityEventManager, whose controller provides the password and MFA flags. Those
 * flags seed the activity-scoped view model before its first refresh. Each event either moves the
 * flow controller to a stage or opens the change-password activity.
 */
package com.garraro.feature.settings.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.model.PasswordAndSecurityEventManager
import com.garraro.android.core.model.view.MultiStageFlowStage
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.settings.ui.R
import com.garraro.feature.settings.ui.activity.UpdatePasswordActivity
import com.garraro.feature.settings.ui.passwordAndSecurity.PasswordAndSecurityFlowController
import com.garraro.feature.settings.ui.passwordAndSecurity.PasswordAndSecurityStage
import com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.PasswordAndSecurityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordAndSecurityFragment: Hilt_PasswordAndSecurityFragment(), MultiStageFlowStage {
    companion object {
        const val TAG = "password_and_security"
    }

    private var eventManager: PasswordAndSecurityEventManager? = null

    internal val viewModel by activityViewModels<PasswordAndSecurityViewModel>()
    /**
     * Lazy, so each flag is read once on first access and then cached for the fragment's lifetime.
     * Each flag falls back to false when no flow controller is available.
     */
    private val hasPasswordSet: Boolean by lazy { flowController?.hasPasswordSet == true }
    private val mfaEnabled: Boolean by lazy { flowController?.isMfaEnabled == true }
    private val mfaRequired: Boolean by lazy { flowController?.isMfaRequired == true }

    internal val flowController: PasswordAndSecurityFlowController? by lazy {
        // Gives null when the manager is missing or its controller is another type, so every
        // caller here uses a safe call.
        eventManager?.controller as? PasswordAndSecurityFlowController
    }

    object Factory {
        fun newInstance() = PasswordAndSecurityFragment()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host activity must implement PasswordAndSecurityEventManager, otherwise this cast
        // throws ClassCastException.
        eventManager = activity as PasswordAndSecurityEventManager
    }

    override fun onDetach() {
        // Drops the activity reference so the detached fragment does not hold it.
        eventManager = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initComposeView(inflater)

    private fun initComposeView(inflater: LayoutInflater): View = ComposeView(inflater.context).apply {
        setContent {
            // Collecting the StateFlow as state recomposes the content on every new uiState.
            val state by viewModel.uiState.collectAsState()
            BPRedfinTheme(
                darkTheme = false
            ) {
                PasswordAndSecurityContent(
                    fragment = this@PasswordAndSecurityFragment,
                    uiState = state
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRedfinActivity()?.supportActionBar?.title = getString(R.string.settings_nav_drawer_password_and_security)

        // initialize view model
        viewModel.initialize(
            hasPassword = hasPasswordSet,
            isMfaEnabled = mfaEnabled,
            isMfaRequired = mfaRequired
        )
        // Called after initialize, so the view model holds the flags read above before it
        // refreshes.
        viewModel.refresh()

        // observe view model
        observeViewModels()
    }

    private fun observeViewModels() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is PasswordAndSecurityViewModel.Event.SignInRequired -> {
                        // update the flow
                        flowController?.let {
                            // The MFA flag is updated before the skip, so the stage reached
                            // already sees it.
                            it.isMfaRequired = event.enableMfa

                            // begin the flow
                            if (event.isPasswordSet) {
                                // For example, isPasswordSet true leads to SIGN_IN_AGAIN, and
                                // false leads to SET_PASSWORD.
                                it.skipTo(PasswordAndSecurityStage.SIGN_IN_AGAIN)
                            } else {
                                it.skipTo(PasswordAndSecurityStage.SET_PASSWORD)
                            }
                        }
                    }
                    PasswordAndSecurityViewModel.Event.DisableMfaVerificationRequired -> {
                        // begin the flow
                        flowController?.skipTo(PasswordAndSecurityStage.VERIFY_DISABLE_MFA_CODE)
                    }
                    PasswordAndSecurityViewModel.Event.ChangePassword -> {
                        launchChangePassword()
                    }
                }
            }
        }
    }

    internal fun launchChangePassword() {
        // getActivity is null when the fragment is not attached, and then nothing is launched.
        getActivity()?.let { startActivity(UpdatePasswordActivity.IntentFactory.updatePasswordIntent(it)) }
    }
}
