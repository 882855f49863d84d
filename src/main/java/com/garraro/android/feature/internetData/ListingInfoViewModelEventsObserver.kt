/*
 * Maps listing info view model events to actions on the given ListingDetailsFragment. It opens the
 * internet data activity with the event's data and the fragment's tracking page name, or scrolls
 * to key details or to ask-a-question. All other events are ignored.
 */
package com.garraro.android.feature.internetData

import androidx.lifecycle.Observer
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel.Event
import com.garraro.android.fragment.ListingDetailsFragment

class ListingInfoViewModelEventsObserver(
    val listingDetailsFragment: ListingDetailsFragment
) : Observer<Event> {

    override fun onChanged(event: Event) {
        when (event) {
            is Event.NavigateToInternetProvidersScreen -> {
                // requireContext throws if the fragment is not attached when this event arrives.
                listingDetailsFragment.startActivity(
                    InternetDataActivity.IntentBuilder.buildIntent(
                        context = listingDetailsFragment.requireContext(),
                        internetData = event.internetDataInfo,
                        trackingPageName = listingDetailsFragment.trackingPageName
                    )
                )
            }

            Event.ScrollToKeyDetails -> {
                listingDetailsFragment.scrollToKeyDetails()
            }
            Event.ScrollToAskAQuestion -> {
                listingDetailsFragment.scrollToAskAQuestion()
            }
            else -> {}
        }
    }
}
