/*
 * Shows the push notification opt-in step of the onboarding flow and turns its view model's events
 * into a success toast, a system permission request or navigation. The permission result goes back
 * to the view model, which decides the next event, and the flow view model's events are forwarded
 * to it as well. On view creation it animates the notification image in and sizes the texts for
 * tablet or phone. Every exit goes through navigateAway to the intent screen.
 */
package com.garraro.android.feature.onboarding.fragments

import android.Manifest
import android.animation.TimeInterpolator
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.util.DeviceProperties
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FragmentAppOnboardingPushNotificationsOptInBpBinding
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.viewmodel.PushNotificationsOptInViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPushNotificationsOptInBpViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.cos
import kotlin.math.exp

/**
 * The Bp flow's push opt-in step (no file held this class: written from its callers, in the form of
 * AppOnboardingPushNotificationsOptInFragment; it goes on by the graph's global action to buying or renting).
 */
@AndroidEntryPoint
class AppOnboardingPushNotificationsOptInBpFragment : Hilt_AppOnboardingPushNotificationsOptInBpFragment() {

    private var binding: FragmentAppOnboardingPushNotificationsOptInBpBinding by nullOnDestroy()

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires. The granted flag is only passed on to the view model.
     */
    private val requestPermissionResultContracts =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onPermissionResult(isGranted)
        }

    private val activityFlowVm: AppOnboardingBpActivityFlowViewModel by activityViewModels()
    private val viewModel: AppOnboardingPushNotificationsOptInBpViewModel by viewModels()

    /**
     * Built on each read; every exit path uses this one action to the intent screen.
     */
    val destination: NavDirections
        get() {
            return AppOnboardingLoginBpFragmentDirections.toBpAppOnboardingIntentFragment()
        }

    /**
     * The screen is announced to the flow view model only after both event observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, ::observeViewModelEvents)
        startAnimations()
        modifyAccordingToDimensions()
        activityFlowVm.event.observe(viewLifecycleOwner, viewModel::observeProgressVmEvent)
        activityFlowVm.updateScreen(AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen.PushNotificationOptIn)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        binding = FragmentAppOnboardingPushNotificationsOptInBpBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Text sizes are in sp: 34 and 20 on a tablet, 28 and 16 otherwise. With no context the phone
     * sizes apply.
     */
    private fun modifyAccordingToDimensions() {
        binding.run {
            textViewTitle.textSize = if (context?.let { DeviceProperties.isTablet(it) } == true) {
                34f
            } else {
                28f
            }

            textViewDescription.textSize = if (context?.let { DeviceProperties.isTablet(it) } == true) {
                20f
            } else {
                16f
            }

            // Hidden on tablets and when there is no context
            textViewAppNotifications.isVisible = context?.let { !DeviceProperties.isTablet(it) } == true
        }
    }

    /**
     * TargetApi only quiets the lint API check for the permission constant; the launch itself is
     * guarded by the SDK check below.
     */
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    private fun observeViewModelEvents(event: PushNotificationsOptInViewModel.Event) {
        when (event) {
            PushNotificationsOptInViewModel.Event.ContinueWithFlow -> {
                Toast.makeText(context, getString(R.string.app_onboarding_push_notification_opt_in_success_toast), Toast.LENGTH_SHORT).show()
                navigateAway()
            }
            PushNotificationsOptInViewModel.Event.RequestPermission -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 on. On older
                // releases there is nothing to request, so the step moves on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionResultContracts.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    navigateAway()
                }
            }
            PushNotificationsOptInViewModel.Event.Skip -> navigateAway()
        }
    }

    private fun startAnimations() {
        // Curve f(t) = 1 − e^(−t/0.2)·cos(10t) over normalized time: f(0) = 0 and f(0.1) ≈ 0.67.
        // Near t ≈ 0.31 it overshoots to about 1.21, and by t = 1 it sits at about 1.006, so the
        // image springs past its targets and settles. The animation waits 250 ms and runs for 500
        // ms.
        binding.imageViewNotification.animate()
            .setInterpolator(TimeInterpolator { t ->
                // damped spring curve
                val k = 0.2 // decay time constant
                val b = 10.0 // oscillation frequency
                (-1 * exp(-t / k) * cos(b * t) + 1).toFloat()
            })
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setStartDelay(250)
            .setDuration(500)
            .start()
    }

    private fun navigateAway() {
        findNavController().navigateSafe(destination)
    }
}
