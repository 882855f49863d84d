/*
 * Hosts the push-notification opt-in step of app onboarding. When its view is created it forwards
 * events from an activity-scoped progress view model to its own fragment-scoped opt-in view model.
 * It then marks this step as the current onboarding screen. It hands its view model to the base
 * class through the viewModel override, and navigateAway moves to the intent screen.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.PushNotificationsOptInViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPushNotificationsOptInViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppOnboardingPushNotificationsOptInFragment : Hilt_AppOnboardingPushNotificationsOptInFragment() {
    /**
     * Scoped to the hosting activity, so all onboarding steps share this progress state.
     */
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each fragment instance gets its own opt-in state.
     */
    private val pushNotificationsViewModel: AppOnboardingPushNotificationsOptInViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner stops event delivery once this fragment's view
        // is destroyed.
        activityProgressVm.event.observe(viewLifecycleOwner, pushNotificationsViewModel::observeProgressVmEvent)

        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.PushNotificationOptIn)
    }

    val destination: NavDirections
        get() = AppOnboardingPushNotificationsOptInFragmentDirections.toAppOnboardingIntentFragment()

    override fun navigateAway() {
        navigateSafe(findNavController(), destination)
    }

    /**
     * Exposes the fragment-scoped opt-in view model under the base type the superclass declares.
     */
    override val viewModel: PushNotificationsOptInViewModel
        get() = pushNotificationsViewModel

    companion object {
        fun newInstance(): AppOnboardingPushNotificationsOptInFragment {
            return AppOnboardingPushNotificationsOptInFragment()
        }
    }
}
