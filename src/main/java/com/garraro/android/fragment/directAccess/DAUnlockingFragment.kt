/*
 * Shows the unlocking screen, sends an unlock request and moves to the next screen based on each
 * event the unlocking view model emits. onCreate notifies the rift controller and builds the
 * background-location permission observer. onViewCreated then hides the close button, requests the
 * unlock and starts observing events. A missing-permission event launches the permission request;
 * a grant retries the unlock and a denial closes the bottom card.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.databinding.DaUnlockingLayoutBinding
import com.garraro.android.lifecycle.directAccess.DABackgroundLocationPermissionLifecycleObserver
import com.garraro.android.util.directAccess.DARiftController
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.idlingResource.SimpleIdlingResource
import com.garraro.android.viewmodel.directAccess.DAUnlockingViewModel
import com.garraro.android.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAUnlockingFragment : Hilt_DAUnlockingFragment() {
    @Inject
    lateinit var daRiftController: DARiftController

    /**
     * Built in onCreate, so it already exists when a missing-permission event arrives after
     * onViewCreated.
     */
    private lateinit var daBackgroundLocationPermissionLifecycleObserver: DABackgroundLocationPermissionLifecycleObserver

    private val daViewModel: DAViewModel by activityViewModels()
    private val daUnlockingViewModel: DAUnlockingViewModel by viewModels()

    var binding: DaUnlockingLayoutBinding by nullOnDestroy()

    /**
     * Idling resource that is set to idle once an unlock event has been handled.
     */
    private var daUnlockingIdlingResource: SimpleIdlingResource? = null

    /**
     * Lazily provides the idling resource, creating it on first access.
     *
     * @return a SimpleIdlingResource used by Espresso.
     */
    val DAUnlockingIdlingResource: SimpleIdlingResource
        get() {
            // Created only when first read, and events mark it idle only if it already exists, so
            // a test must read this property before the events it waits on.
            var resource = daUnlockingIdlingResource
            if (resource == null) {
                resource = SimpleIdlingResource()
                daUnlockingIdlingResource = resource
            }
            return resource
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, before any view exists.
        daRiftController.onUnlockingShown()
        daBackgroundLocationPermissionLifecycleObserver = DABackgroundLocationPermissionLifecycleObserver(
            requireActivity().activityResultRegistry,
            lifecycle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DaUnlockingLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daViewModel.hideCloseButton()
        requestUnlock()

        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed, and a
        // recreated view observes again.
        daUnlockingViewModel.event.observe(viewLifecycleOwner, { it ->
            if (it is DAUnlockingViewModel.Event.ShowRetryScreen) {
                // Retry, support and welcome events each leave this screen through their own
                // navigation action.
                findNavController().navigate(DAUnlockingFragmentDirections.toRetryFragment())
            } else if (it is DAUnlockingViewModel.Event.MissingBackgroundPermission) {
                daBackgroundLocationPermissionLifecycleObserver.launchBackgroundPermissions(requireContext(), backgroundPermissionAccessCallback)
            } else if (it is DAUnlockingViewModel.Event.ShowSupportScreen) {
                findNavController().navigate(DAUnlockingFragmentDirections.toKnownErrorFragment())
            } else if (it is DAUnlockingViewModel.Event.ShowWelcomeScreen) {
                findNavController().navigate(DAUnlockingFragmentDirections.toWelcomeFragment())
            }

            //Set the idling resource state to be idle
            daUnlockingIdlingResource?.setIdleState(true)
        })
    }

    /**
     * Set up when the fragment is constructed, so it is ready before onViewCreated can pass it to
     * the observer.
     */
    private val backgroundPermissionAccessCallback = object : DABackgroundLocationPermissionLifecycleObserver.AccessCallback {
        override fun onGranted() {
            // A grant sends the same request again, and that request may emit a new event to the
            // observer above.
            requestUnlock()
        }

        override fun onDenied() {
            daViewModel.closeBottomCard()
        }
    }

    /**
     * Sends the unlock only when both the home and the inquiry data are present. If either is
     * null, it asks the shared view model to fetch its initial state and sends no request.
     */
    private fun requestUnlock() {
        val iHome = daViewModel.getIHome()
        val inquiryData = daViewModel.getInquiryData()
        if (iHome != null && inquiryData != null) {
            daUnlockingViewModel.requestUnlock(iHome, inquiryData)
        } else {
            daViewModel.fetchInitState()
        }
    }
}
