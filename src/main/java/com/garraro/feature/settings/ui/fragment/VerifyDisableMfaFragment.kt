/*
 * Hosts one stage of a multi-stage flow for turning off multi-factor sign-in, rendering a Compose
 * screen from an activity-scoped VerifyDisableMfaViewModel. The host activity must implement
 * PasswordAndSecurityEventManager, and the flow controller is reached through it. Each time the
 * view is created, the view model is reset and its event stream is collected. Those events open
 * the privacy-policy or terms screens, or finish the flow once MFA is disabled.
 */
package com.garraro.feature.settings.ui.fragment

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
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.model.PasswordAndSecurityEventManager
import com.garraro.android.core.model.view.MultiStageFlowStage
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.settings.ui.passwordAndSecurity.PasswordAndSecurityFlowController
import com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.VerifyDisableMfaViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@AndroidEntryPoint
class VerifyDisableMfaFragment: Hilt_VerifyDisableMfaFragment(), MultiStageFlowStage {

    // region public
    object Factory {
        fun newInstance() = VerifyDisableMfaFragment()
    }
    // endregion public

    // region lifecycle callbacks
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host activity does not implement
        // PasswordAndSecurityEventManager.
        eventManager = activity as PasswordAndSecurityEventManager
    }

    override fun onDetach() {
        eventManager = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // Recomposes the screen whenever uiState emits a new value.
                val state by viewModel.uiState.collectAsState()
                BPRedfinTheme {
                   onCreateViewContent(this@VerifyDisableMfaFragment, state)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        redfinActivity?.supportActionBar?.setTitle("")
        // The view model is scoped to the activity, so it outlives this view; clearing it and the
        // passcode here keeps input from an earlier visit out of the new view.
        viewModel.reset()
        viewModel.onPasscodeChange("")
        observeViewModel()
    }
    // endregion lifecycle callbacks

    // region view model / events
    private fun observeViewModel() {
        // Collection is tied to the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the view lifecycle scope is cancelled, so events are handled only
            // while the view exists.
            viewModel.event.collect { event ->
                when (event) {
                    VerifyDisableMfaViewModel.Event.PrivacyPolicyClicked -> link(PRIVACY_POLICY_LINK, PrivacyPolicyActivity::class)
                    VerifyDisableMfaViewModel.Event.TermsOfUseClicked -> link(TERMS_OF_USE_LINK, TermsActivity::class)
                    // If no controller can be resolved, this event is dropped without error.
                    VerifyDisableMfaViewModel.Event.MfaDisabled -> flowController?.finish()
                }
            }
        }
    }

    // The target key is not used; the activity class alone decides what opens.
    private fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        // The fragment's host activity is the Intent context.
        startActivity(Intent(activity, clazz.java))
    }
    // endregion view model / events

    // region private
    internal val viewModel: VerifyDisableMfaViewModel by activityViewModels()
    /**
     * Computed on first read and then cached, so a null seen before onAttach stays null for this
     * fragment.
     */
    private val flowController by lazy { eventManager?.controller as? PasswordAndSecurityFlowController }
    private var eventManager: PasswordAndSecurityEventManager? = null
    // endregion private

    // region companion
    companion object {
        const val TAG = "VerifyDisableMfaFragment"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
    }
    // endregion companion
}
