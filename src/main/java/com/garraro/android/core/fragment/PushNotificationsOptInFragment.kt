/*
 * Inflates the push-notification opt-in onboarding screen, scales its text for tablets and plays
 * an entry animation on the notification image. Screen actions flow through the view model, which
 * sends back events that this fragment observes. Skip navigates away. ContinueWithFlow shows a
 * success toast before navigating. RequestPermission asks for POST_NOTIFICATIONS, and the answer
 * goes back to the view model through onPermissionResult. Subclasses supply the view model and
 * decide where navigateAway goes.
 */
package com.garraro.android.core.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.common.util.DeviceProperties
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FragmentAppOnboardingPushNotificationsOptInBinding
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.PushNotificationsOptInViewModel
import com.garraro.android.core.viewmodel.PushNotificationsOptInViewModel.Event
import kotlin.math.E
import kotlin.math.cos
import kotlin.math.pow

abstract class PushNotificationsOptInFragment : AbstractRedfinFragment() {

    protected var binding by nullOnDestroy<FragmentAppOnboardingPushNotificationsOptInBinding>()

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * AndroidX requires. The view model is only read when a result arrives.
     */
    private val requestPermissionResultContracts =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onPermissionResult(isGranted)
        }

    abstract val viewModel: PushNotificationsOptInViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentAppOnboardingPushNotificationsOptInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so events stop reaching the binding once the view is
        // destroyed and are picked up again by a recreated view.
        viewModel.events.observe(viewLifecycleOwner, ::observeViewModelEvents)
        startAnimations()
        modifyAccordingToDimensions()
    }

    private fun modifyAccordingToDimensions() {
        // With no attached context, isTablet is never called and the phone sizes are used: 28 for
        // the title and 16 for the description.
        binding.textViewTitle.textSize =
            if (context?.let { DeviceProperties.isTablet(it) } == true) 34f else 28f
        binding.textViewDescription.textSize =
            if (context?.let { DeviceProperties.isTablet(it) } == true) 20f else 16f
        // Hidden on tablets and when no context is attached
        binding.textViewAppNotifications.visibility =
            if (context?.let { DeviceProperties.isTablet(it) } != false) View.GONE else View.VISIBLE
    }

    private fun observeViewModelEvents(event: Event) {
        when (event) {
            Event.Skip -> {
                navigateAway()
            }
            Event.ContinueWithFlow -> {
                Toast.makeText(
                    context,
                    getString(R.string.app_onboarding_push_notification_opt_in_success_toast),
                    Toast.LENGTH_SHORT
                ).show()
                navigateAway()
            }
            Event.RequestPermission -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Older devices get
                // no prompt, so the flow simply leaves the screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionResultContracts.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    navigateAway()
                }
            }
        }
    }

    private fun startAnimations() {
        binding.imageViewNotification.animate()
            // Damped oscillation that settles at 1
            .setInterpolator {
                // f(t) = 1 - e^(-t/0.2)·cos(10t). At t=0 this gives 1-1·1 = 0, so the view starts
                // from its current values. At t=1 it gives about 1 + 0.0067·0.839 ≈ 1.006, a small
                // overshoot on the way to the target.
                return@setInterpolator (-1 * E.pow((-it).div(0.2)) * cos(it * 10.0) + 1f).toFloat()
            }
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setStartDelay(250)
            .setDuration(500)
            .start()
    }

    abstract fun navigateAway()
}
