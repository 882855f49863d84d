/*
 * Shows the push-notification opt-in step of onboarding. On view creation it sends events from the
 * activity-wide progress view model to this screen's own opt-in view model, then marks this step
 * as current. The `viewModel` override exposes that fragment-scoped view model under its
 * `PushNotificationsOptInViewModel` type, and `navigateAway` moves to the intent fragment.
 */
package com.garraro.android.core.fragment.apponboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.PushNotificationsOptInViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingPushNotificationsOptInViewModel
import com.garraro.android.feature.onboarding.fragments.AppOnboardingPushNotificationsOptInFragmentDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppOnboardingPushNotificationsOptInFragment : Hilt_AppOnboardingPushNotificationsOptInFragment() {

    /**
     * Scoped to the activity, so every onboarding fragment reads and updates the same progress
     * state.
     */
    private val activityProgressVm: AppOnboardingActivityProgressViewModel by activityViewModels()
    private val optInViewModel: AppOnboardingPushNotificationsOptInViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a method reference bound to the view lifecycle, so events reach the opt-in view
        // model only while this view exists.
        activityProgressVm.event.observe(viewLifecycleOwner, optInViewModel::observeProgressVmEvent)
        activityProgressVm.updateScreen(AppOnboardingActivityProgressViewModel.AppOnboardingScreen.PushNotificationOptIn)
    }

    /**
     * Builds a new `NavDirections` to the intent fragment each time it is read.
     */
    val destination: NavDirections
        get() = AppOnboardingPushNotificationsOptInFragmentDirections.toAppOnboardingIntentFragment()

    override fun navigateAway() {
        findNavController().navigateSafe(destination)
    }

    override val viewModel: PushNotificationsOptInViewModel
        get() = optInViewModel

    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance() = AppOnboardingPushNotificationsOptInFragment()
    }
}
