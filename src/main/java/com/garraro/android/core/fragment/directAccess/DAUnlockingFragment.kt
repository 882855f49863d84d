/*
 * Runs the unlock step of the direct-access flow. When its view is created it requests an unlock
 * using the home and inquiry data held by the activity-scoped DAViewModel. Outcomes come back as
 * events from its own DAUnlockingViewModel: each event either navigates to the retry, known-error
 * or welcome screen, or launches the background location permission request. A granted permission
 * repeats the unlock request, and a denied one closes the bottom card.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.databinding.DaUnlockingLayoutBinding
import com.garraro.android.core.lifecycle.directAccess.DABackgroundLocationPermissionLifecycleObserver
import com.garraro.android.core.util.directAccess.DARiftController
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.idlingResource.SimpleIdlingResource
import com.garraro.android.core.viewmodel.directAccess.DAUnlockingViewModel
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DAUnlockingFragment : Hilt_DAUnlockingFragment() {

    @Inject lateinit var daRiftController: DARiftController

    private var daUnlockingIdlingResource: SimpleIdlingResource? = null
    var binding: DaUnlockingLayoutBinding by nullOnDestroy()
    /**
     * Assigned in onCreate, which runs before onViewCreated, so it is set before any
     * MissingBackgroundPermission event can use it.
     */
    private lateinit var daBackgroundLocationPermissionLifecycleObserver: DABackgroundLocationPermissionLifecycleObserver

    private val daUnlockingViewModel: DAUnlockingViewModel by viewModels()
    private val daViewModel: DAViewModel by activityViewModels()

    /**
     * A grant calls requestUnlock again, so the whole request restarts rather than resuming.
     */
    private val backgroundPermissionAccessCallback = object:
            DABackgroundLocationPermissionLifecycleObserver.AccessCallback {
        override fun onGranted() { requestUnlock() }
        override fun onDenied() { daViewModel.closeBottomCard() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daRiftController.onUnlockingShown()
        // The observer receives the activity's result registry and this fragment's lifecycle.
        daBackgroundLocationPermissionLifecycleObserver = DABackgroundLocationPermissionLifecycleObserver(
            requireActivity().activityResultRegistry, lifecycle
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DaUnlockingLayoutBinding.inflate(inflater, container, false).let {
            binding = it
            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daViewModel.hideCloseButton()
        // Runs on every view creation, so a view recreated from the back stack sends a fresh
        // request.
        requestUnlock()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // navigation is never attempted without a view.
        daUnlockingViewModel.event.observe(viewLifecycleOwner, {
            when (it) {
                is DAUnlockingViewModel.Event.ShowRetryScreen -> findNavController()
                    .navigate(DAUnlockingFragmentDirections.toRetryFragment())
                is DAUnlockingViewModel.Event.MissingBackgroundPermission -> {
                    daBackgroundLocationPermissionLifecycleObserver.launchBackgroundPermissions(
                        requireContext(),
                        backgroundPermissionAccessCallback
                    )
                }
                is DAUnlockingViewModel.Event.ShowSupportScreen -> findNavController()
                    .navigate(DAUnlockingFragmentDirections.toKnownErrorFragment())
                is DAUnlockingViewModel.Event.ShowWelcomeScreen -> findNavController()
                    .navigate(DAUnlockingFragmentDirections.toWelcomeFragment())
            }

            // Marked idle after every event type, including the permission launch, so a test
            // waiting on it resumes as soon as any outcome arrives.
            daUnlockingIdlingResource?.setIdleState(true)
        })
    }

    private fun requestUnlock() {
        val iHome = daViewModel.getIHome()
        val inquiryData = daViewModel.inquiryData
        // Both values must be present; if either is null, no unlock is sent and initial state is
        // fetched instead.
        if (iHome != null && inquiryData != null) {
            daUnlockingViewModel.requestUnlock(iHome, inquiryData)
        } else {
            daViewModel.fetchInitState()
        }
    }

    /**
     * Lazily creates one instance and returns it on later calls; until this is first called, the
     * idle update in the event observer does nothing.
     */
    fun getDAUnlockingIdlingResource(): SimpleIdlingResource {
        daUnlockingIdlingResource?.let { return it }
        daUnlockingIdlingResource = SimpleIdlingResource()
        return daUnlockingIdlingResource!!
    }
}
