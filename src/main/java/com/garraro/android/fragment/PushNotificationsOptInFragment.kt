/*
 * Shows an onboarding screen that asks whether to allow push notifications and turns the view
 * model's decisions into navigation, a toast or a runtime permission request. The view model owns
 * the decision logic. The fragment only renders, animates the icon and forwards the permission
 * answer back through onPermissionResult, which may lead to further events. Subclasses supply the
 * view model and where navigateAway goes.
 */
package com.garraro.android.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.common.util.DeviceProperties
import com.garraro.android.R
import com.garraro.android.databinding.FragmentAppOnboardingPushNotificationsOptInBinding
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.PushNotificationsOptInViewModel
import kotlin.math.cos
import kotlin.math.exp

/**
 * Onboarding fragment that provides an interface for users to choose whether to
 * opt into push notifications.
 */
abstract class PushNotificationsOptInFragment : AbstractRedfinFragment() {

    /**
     * Assigned in onCreateView; onViewCreated and the event handlers read it without null checks,
     * so they must run only while the view exists.
     */
    protected var binding by nullOnDestroy<FragmentAppOnboardingPushNotificationsOptInBinding>()
    abstract val viewModel: PushNotificationsOptInViewModel

    /**
     * Registered in a property initializer so it happens during construction, which the Activity
     * Result API requires; launching it later from an event handler is then allowed.
     */
    private val requestPermissionResultContracts =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onPermissionResult(isGranted)
        }

    abstract fun navigateAway()

    /**
     * Inflates the fragment's view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentAppOnboardingPushNotificationsOptInBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observes view model events, begins the animation of the notification icon and modifies
     * the text elements according to whether the device is a tablet
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner, so events stop arriving once the view is
        // destroyed and a recreated view subscribes again.
        viewModel.events.observe(viewLifecycleOwner) {
            observeViewModelEvents(it)
        }
        startAnimations()
        modifyAccordingToDimensions()
    }

    private fun modifyAccordingToDimensions() {
        // A null context counts as a phone here: the let yields null, which is not true, so the
        // title gets 28 sp and the description 16 sp.
        binding.textViewTitle.textSize =
            if (context?.let { DeviceProperties.isTablet(it) } == true) 34f else 28f
        binding.textViewDescription.textSize =
            if (context?.let { DeviceProperties.isTablet(it) } == true) 20f else 16f
        // Hidden on tablets and when there is no context
        binding.textViewAppNotifications.visibility =
            if (context?.let { DeviceProperties.isTablet(it) } != false) View.GONE else View.VISIBLE
    }

    private fun observeViewModelEvents(event: PushNotificationsOptInViewModel.Event) {
        when (event) {
            PushNotificationsOptInViewModel.Event.Skip -> {
                navigateAway()
            }

            PushNotificationsOptInViewModel.Event.ContinueWithFlow -> {
                Toast.makeText(
                    context,
                    getString(R.string.app_onboarding_push_notification_opt_in_success_toast),
                    Toast.LENGTH_SHORT
                ).show()
                navigateAway()
            }

            PushNotificationsOptInViewModel.Event.RequestPermission -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // have nothing to request and the flow just moves on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The grant result returns through the launcher callback above into
                    // viewModel.onPermissionResult, which decides the next event.
                    requestPermissionResultContracts.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    navigateAway()
                }
            }
        }
    }

    private fun startAnimations() {
        // Animates the icon toward zero translation, full scale and full alpha after a 250 ms
        // delay over 500 ms, with the custom interpolator shaping the progress.
        binding.imageViewNotification.animate().setInterpolator(object : Interpolator {
            override fun getInterpolation(input: Float): Float {
                // A damped spring function that begins from the start value, oscillates
                // around the end value and settles at it.
                val d = 0.2
                // Worked values: at input 0 this gives 1 - 1*1 = 0, and at input 1 it gives 1 -
                // exp(-5)*cos(10), about 1.006, so the last frame sits very slightly past the
                // target values.
                return (1f - (exp(-input / d) * cos(10 * input))).toFloat()
            }
        }).translationY(0f).scaleX(1f).scaleY(1f).alpha(1f).setStartDelay(250).setDuration(500)
            .start()
    }
}
