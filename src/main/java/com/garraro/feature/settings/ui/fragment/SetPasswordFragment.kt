/*
 * Hosts a Compose screen for setting a password and turns the view model's one-off events into
 * navigation. Email and MFA flag arrive as fragment arguments from Factory.newInstance. They are
 * pushed into the activity-scoped SetPasswordViewModel once the view exists. The host activity
 * must implement PasswordAndSecurityEventManager, whose controller finishes the flow when the
 * password is sent.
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
import com.garraro.android.core.model.PasswordAndSecurityEventManager
import com.garraro.android.core.model.view.MultiStageFlowStage
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.settings.ui.passwordAndSecurity.PasswordAndSecurityFlowController
import com.garraro.feature.settings.ui.passwordAndSecurity.viewModel.SetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@AndroidEntryPoint
class SetPasswordFragment : Hilt_SetPasswordFragment(), MultiStageFlowStage {
	/**
	 * Held only between onAttach and onDetach, so the fragment does not keep the activity alive
	 * after detaching.
	 */
	private var passwordAndSecurityEventManager: PasswordAndSecurityEventManager? = null

	/**
	 * Scoped to the activity, so other fragments in the same activity share this instance and its
	 * state.
	 */
	internal val viewModel: SetPasswordViewModel by activityViewModels()

	/**
	 * A missing argument yields an empty string rather than null.
	 */
	private val email by lazy {
		arguments?.getString(Factory.EMAIL) ?: ""
	}

	private val enableMfa by lazy {
		arguments?.getBoolean(Factory.ENABLE_MFA) ?: false
	}

	/**
	 * Computed once on first read and then kept; it is null if the manager is absent or its
	 * controller is another type.
	 */
	internal val flowController by lazy {
		passwordAndSecurityEventManager?.controller as? PasswordAndSecurityFlowController
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		// Throws ClassCastException if the host activity does not implement
		// PasswordAndSecurityEventManager.
		passwordAndSecurityEventManager = activity as PasswordAndSecurityEventManager
	}

	override fun onDetach() {
		passwordAndSecurityEventManager = null
		super.onDetach()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val context = inflater.context
		return ComposeView(context).apply {
			setContent {
				// Recomposes the screen whenever uiState emits a new value.
				val state = viewModel.uiState.collectAsState()
				BPRedfinTheme {
					SetPasswordScreen(
						fragment = this@SetPasswordFragment,
						state = state
					)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getRedfinActivity()?.supportActionBar?.title = ""
		// Runs on every view creation, so the argument values are written into the shared view
		// model again after the view is recreated.
		viewModel.onEmailChange(email)
		viewModel.setEnableMfa(enableMfa)
		observeViewModel()
	}

	private fun observeViewModel() {
		// Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
		// with the next view.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.event.collect {
				when (it) {
					SetPasswordViewModel.Event.PasswordSent -> {
						flowController?.finish()
					}

					SetPasswordViewModel.Event.PrivacyPolicyClicked -> {
						link(PRIVACY_POLICY_LINK, PrivacyPolicyActivity::class)
					}

					SetPasswordViewModel.Event.TermsOfUseClicked -> {
						link(TERMS_OF_USE_LINK, TermsActivity::class)
					}
				}
			}
		}
	}

	internal fun link(
		target: String,
		clazz: KClass<out AbstractRedfinActivity>
	) {
		startActivity(Intent(activity, clazz.java))
	}

	object Factory {
		const val EMAIL = "SetPasswordFragment.EMAIL"
		const val ENABLE_MFA = "SetPasswordFragment.ENABLE_MFA"

		fun newInstance(
			email: String,
			enableMfa: Boolean
		): SetPasswordFragment = SetPasswordFragment().apply {
			arguments = Bundle().apply {
				putString(EMAIL, email)
				putBoolean(ENABLE_MFA, enableMfa)
			}
		}
	}

	companion object {
		const val TAG = "SetPasswordFragment"
		const val PRIVACY_POLICY_LINK = "privacy_policy_link"
		const val TERMS_OF_USE_LINK = "terms_of_use_link"
	}
}
