/*
 * Turns a nearby-home view model's state and events into UI actions for the hosting activity: it
 * shows or dismisses the nearby-home dialog fragment and launches the listing page. Observation
 * starts in the constructor and is bound to the activity's lifecycle, so the view model must be
 * ready when the controller is built.
 */
package com.garraro.android.util.directAccess

import androidx.fragment.app.FragmentActivity
import com.garraro.android.activity.HomeSearchResultsActivityIntents
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.activity.IntentBuilder
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.fragment.dialog.directAccess.DirectAccessNearbyHomeFragment
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.viewmodel.directAccess.DirectAccessNearbyHomeViewModel
import com.garraro.android.core.viewmodel.directAccess.DirectAccessNearbyHomeViewModel.Event
import com.garraro.android.core.viewmodel.directAccess.DirectAccessNearbyHomeViewModel.State

class DirectAccessNearbyHomeDisplayController(
    private val activity: FragmentActivity,
    private val viewModel: DirectAccessNearbyHomeViewModel,
    private val sharedStorage: SharedStorage,
    private val displayUtil: DisplayUtil
) {
    init {
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.state.observe(activity) {
            // Only the NearbyHome state shows the fragment; any other state leaves a fragment that
            // is already shown in place.
            when (it) {
                is State.NearbyHome -> showNearbyHomeFragment()
                else -> {}
            }
        }

        viewModel.event.observe(activity) {
            when (it) {
                is Event.DismissNearbyHome -> dismissNearbyHomeFragment()

                is Event.RequestAccessToHome -> navigateToLDP(true, it.home)

                is Event.ViewHomeDetails -> navigateToLDP(false, it.home)
            }
        }
    }

    private fun dismissNearbyHomeFragment() {
        // Uses the same tag as showNearbyHomeFragment; the safe cast makes this a no-op when no
        // such fragment is attached.
        val existingFragment = activity.supportFragmentManager.findFragmentByTag("nearby_home_fragment")
        (existingFragment as? DirectAccessNearbyHomeFragment)
            ?.dismiss()
    }

    private fun showNearbyHomeFragment() {
        val newFragment = DirectAccessNearbyHomeFragment()
        newFragment.safeShow(activity.supportFragmentManager, "nearby_home_fragment")
    }

    private fun navigateToLDP(startDirectAccess: Boolean, home: GISHome) {
        // In the access-request branch, forXdp is reached only when this is false.
        val isTablet = displayUtil.isTablet()
        val intent = if (startDirectAccess) {
            // Only the access-request path carries inquiry data, which names the nearby-home
            // unlock button as its source.
            val inquirySource = InquirySource.DIRECT_ACCESS_NEARBY_HOME_UNLOCK_BUTTON.id
            val inquiryData = InquiryData("Android", inquirySource)

            // The current listing page starts no direct-access flow of its own: phones open it plainly, tablets
            // open it over the home search with the direct-access inquiry data.
            if (isTablet) {
                HomeSearchResultsActivityIntents.intentForLdpDirectAccess(
                    activity, sharedStorage, listOf(home), LDPOpenSource.SEARCH_MAP, false, inquiryData
                )
            } else {
                // On phones this intent matches the one built for ViewHomeDetails, so both events
                // lead to the same screen.
                IntentBuilder.forXdp(activity, sharedStorage, home, LDPOpenSource.SEARCH_MAP, isTablet, bouncer = getDependency().bouncer)
            }
        } else {
            IntentBuilder.forXdp(
                activity,
                sharedStorage,
                home,
                LDPOpenSource.SEARCH_MAP,
                isTablet,
                bouncer = getDependency().bouncer
            )
        }

        // Every branch yields an intent, which is started from the activity with no result
        // expected.
        activity.startActivity(intent)
    }}
