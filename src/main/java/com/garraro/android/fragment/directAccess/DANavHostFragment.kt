/*
 * Routes the user to the first screen of the direct-access flow from a state supplied by the
 * shared view model. onCreate sets the navigation graph, builds the background-location permission
 * observer and asks the view model for the initial state. onViewCreated observes the resulting
 * event and turns each starting view into a navigation action, a permission request or an activity
 * launch. Granting the permission fetches the state again, so the new result comes back through
 * the same observer, while denying it closes the bottom card.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garraro.android.DaNavGraphDirections
import com.garraro.android.R
import com.garraro.android.activity.directAccess.DirectAccessVerificationFailedActivity
import com.garraro.android.lifecycle.directAccess.DABackgroundLocationPermissionLifecycleObserver
import com.garraro.android.viewmodel.directAccess.DAViewModel
import com.garraro.android.viewmodel.directAccess.DAViewModel.StartingView.KnownNetworkError
import com.garraro.android.viewmodel.directAccess.DAViewModel.StartingView.MissingBackgroundPermission
import com.garraro.android.viewmodel.directAccess.DAViewModel.StartingView.NeedsToBeVerified
import com.garraro.android.viewmodel.directAccess.DAViewModel.StartingView.NeedsToGoToProperty
import com.garraro.android.viewmodel.directAccess.DAViewModel.StartingView.NoNetwork
import com.garraro.android.viewmodel.directAccess.DAViewModel.StartingView.StartUnlockingTheDoor
import com.garraro.android.viewmodel.directAccess.DAViewModel.StartingView.UnableToVerify
import com.garraro.android.viewmodel.directAccess.DAViewModel.StartingView.VisitingDuringOffHours
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DANavHostFragment : Hilt_DANavHostFragment() {

    /**
     * Scoped to the activity, so other direct-access fragments use the same instance, and a
     * fetchInitState call made by any of them is delivered to the observer here.
     */
    private val daViewModel: DAViewModel by activityViewModels()

    /**
     * Assigned in onCreate, which runs before onViewCreated registers the observer that uses it.
     */
    private lateinit var daBackgroundLocationPermissionLifecycleObserver: DABackgroundLocationPermissionLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The graph must be set before the observer below can call navigate on this controller.
        navController.setGraph(R.navigation.da_nav_graph)

        val activityResultRegistry = requireActivity().activityResultRegistry

        // Built in onCreate with the activity's result registry and this fragment's lifecycle.
        daBackgroundLocationPermissionLifecycleObserver =
            DABackgroundLocationPermissionLifecycleObserver(activityResultRegistry, lifecycle)

        // Fetch the initial state that decides the starting view
        daViewModel.fetchInitState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so events stop when the view is destroyed; the state
        // requested in onCreate is handled here once the view exists.
        daViewModel.initEvent.observe(
            viewLifecycleOwner,
            { startingView ->
                when (startingView) {
                    is MissingBackgroundPermission -> {
                        // No navigation happens here; the outcome arrives later through
                        // backgroundPermissionAccessCallback.
                        daBackgroundLocationPermissionLifecycleObserver.launchBackgroundPermissions(
                            requireContext(),
                            backgroundPermissionAccessCallback
                        )
                    }
                    is NoNetwork -> {
                        navController.navigate(DaNavGraphDirections.toNetworkErrorFragment())
                    }
                    is NeedsToBeVerified -> {
                        // The verification screen receives the logged-in flag from the event as a
                        // navigation argument.
                        navController.navigate(
                            DaNavGraphDirections.toNotVerifiedFragment(
                                startingView.isLoggedIn
                            )
                        )
                    }
                    is NeedsToGoToProperty -> {
                        navController.navigate(DaNavGraphDirections.toHeadToFragment())
                    }
                    is StartUnlockingTheDoor -> {
                        navController.navigate(DaNavGraphDirections.toUnlockingFragment())
                    }
                    is VisitingDuringOffHours -> {
                        navController.navigate(DaNavGraphDirections.toOffHoursFragment())
                    }
                    is KnownNetworkError -> {
                        navController.navigate(DaNavGraphDirections.toKnownErrorFragment())
                    }
                    is UnableToVerify -> {
                        // The bottom card is closed before the verification-failed activity opens;
                        // the support number and market id passed to it may be null.
                        daViewModel.closeBottomCard()
                        startActivity(
                            DirectAccessVerificationFailedActivity.IntentBuilder
                                .newIntent(
                                    requireContext(),
                                    daViewModel.directAccessInfo?.supportPhoneNumber,
                                    true,
                                    daViewModel.getIHome()?.marketId
                                )
                        )
                    }
                }
            }
        )
    }

    /**
     * Initialised when the fragment is constructed, so it is already available when onViewCreated
     * hands it to the permission request.
     */
    private val backgroundPermissionAccessCallback = object :
        DABackgroundLocationPermissionLifecycleObserver.AccessCallback {
        override fun onGranted() {
            // Re-fetching after a grant emits a new starting view, normally moving past the
            // permission case.
            daViewModel.fetchInitState()
        }

        override fun onDenied() {
            daViewModel.closeBottomCard()
        }
    }

}
