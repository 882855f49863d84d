/*
 * Hosts the direct-access navigation graph and picks the first screen from the state the shared
 * DAViewModel reports. onCreate sets the graph, builds the background-location permission observer
 * and asks the view model for the initial state. The answer arrives through initEvent, which
 * onViewCreated observes. Most StartingView cases navigate to a graph destination. UnableToVerify
 * closes the card and opens a separate activity instead. MissingBackgroundPermission starts a
 * permission request, and its callback either asks for the initial state again or closes the card.
 * This repeats the lookup after the user grants access.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.DaNavGraphDirections
import com.garraro.android.core.R
import com.garraro.android.core.activity.directAccess.DirectAccessVerificationFailedActivity
import com.garraro.android.core.lifecycle.directAccess.DABackgroundLocationPermissionLifecycleObserver
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DANavHostFragment : Hilt_DANavHostFragment() {
    /**
     * Created in onCreate, before initEvent is observed, because the missing-permission branch
     * calls it.
     */
    private lateinit var daBackgroundLocationPermissionLifecycleObserver: DABackgroundLocationPermissionLifecycleObserver
    private val daViewModel by activityViewModels<DAViewModel>()

    /**
     * On a grant, the initial state is fetched again, so the view model re-decides the starting
     * screen and initEvent fires once more. On a denial, the card is closed and no navigation
     * follows.
     */
    private val backgroundPermissionAccessCallback = object : DABackgroundLocationPermissionLifecycleObserver.AccessCallback {
        override fun onGranted() {
            daViewModel.fetchInitState()
        }

        override fun onDenied() {
            daViewModel.closeBottomCard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The graph must be set here, because every navigate call in the observer relies on it.
        navController.setGraph(R.navigation.da_nav_graph)

        daBackgroundLocationPermissionLifecycleObserver =
            DABackgroundLocationPermissionLifecycleObserver(requireActivity().activityResultRegistry, lifecycle)

        // The result is not returned here. It comes through initEvent once the view is created.
        daViewModel.fetchInitState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so events are delivered only while this fragment's view
        // exists.
        daViewModel.initEvent.observe(viewLifecycleOwner) {
            when (it) {
                is DAViewModel.StartingView.NeedsToBeVerified -> {
                    // isLoggedIn from the event is passed as an argument to the not-verified
                    // screen.
                    val fragment = DaNavGraphDirections.toNotVerifiedFragment(it.isLoggedIn)
                    navController.navigate(fragment)
                }

                is DAViewModel.StartingView.NeedsToGoToProperty -> {
                    val fragment = DaNavGraphDirections.toHeadToFragment()
                    navController.navigate(fragment)
                }

                is DAViewModel.StartingView.StartUnlockingTheDoor -> {
                    val fragment = DaNavGraphDirections.toUnlockingFragment()
                    navController.navigate(fragment)
                }

                is DAViewModel.StartingView.KnownNetworkError -> {
                    val fragment = DaNavGraphDirections.toKnownErrorFragment()
                    navController.navigate(fragment)
                }

                is DAViewModel.StartingView.NoNetwork -> {
                    val fragment = DaNavGraphDirections.toNetworkErrorFragment()
                    navController.navigate(fragment)
                }

                is DAViewModel.StartingView.UnableToVerify -> {
                    // The card is closed before the failure activity starts, so the flow does not
                    // stay open behind it.
                    daViewModel.closeBottomCard()
                    startActivity(
                        DirectAccessVerificationFailedActivity.IntentBuilder.newIntent(
                            requireContext(),
                            daViewModel.directAccessInfo?.supportPhoneNumber,
                            true,
                            daViewModel.getIHome()?.marketId
                        )
                    )
                }

                is DAViewModel.StartingView.VisitingDuringOffHours -> {
                    val fragment = DaNavGraphDirections.toOffHoursFragment()
                    navController.navigate(fragment)
                }

                is DAViewModel.StartingView.MissingBackgroundPermission -> {
                    // The request uses the activity's result registry, passed in onCreate. The
                    // outcome goes to backgroundPermissionAccessCallback.
                    daBackgroundLocationPermissionLifecycleObserver.launchBackgroundPermissions(
                        requireContext(),
                        backgroundPermissionAccessCallback
                    )
                }
            }
        }
    }
}
