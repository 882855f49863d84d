/*
 * Turns one-off events from the listing info view model into actions on the listing details
 * fragment: starting the internet data or full-screen map activity, showing or hiding the remodel
 * bottom sheet, or scrolling to the ask-a-question section. It keeps a reference to the fragment
 * it acts on, and the intent-building branches call requireContext, which throws if the fragment
 * is not attached when an event arrives.
 */
package com.garraro.android.core.feature.internetData

import androidx.lifecycle.Observer
import com.garraro.android.core.activity.FullScreenMapActivity
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.fragment.ListingDetailsFragment

class ListingInfoViewModelEventsObserver(val listingDetailsFragment: ListingDetailsFragment) : Observer<ListingInfoViewModel.Event> {
    override fun onChanged(value: ListingInfoViewModel.Event) {
        when (value) {
            is ListingInfoViewModel.Event.NavigateToInternetProvidersScreen -> {
                // The fragment's own tracking page name is forwarded, so the internet data screen
                // receives it as a fragment argument.
                listingDetailsFragment.startActivity(
                    InternetDataActivity.IntentBuilder.buildIntent(
                        listingDetailsFragment.requireContext(),
                        value.internetDataInfo,
                        listingDetailsFragment.trackingPageName
                    )
                )
            }
            // Show and Hide both call the same setter, with true and false respectively.
            ListingInfoViewModel.Event.ShowRemodelKeyFacts -> {
                listingDetailsFragment.setRemodelBottomSheet(true)
            }
            ListingInfoViewModel.Event.HideRemodelKeyFacts -> {
                listingDetailsFragment.setRemodelBottomSheet(false)
            }
            ListingInfoViewModel.Event.ScrollToAskAQuestion -> {
                listingDetailsFragment.scrollToAskAQuestion()
            }
            is ListingInfoViewModel.Event.LaunchFullScreenMapActivity -> {
                listingDetailsFragment.startActivity(
                    FullScreenMapActivity.IntentBuilder.buildIntent(
                        listingDetailsFragment.requireContext(),
                        value.bundle
                    )
                )
            }
        }
    }
}
