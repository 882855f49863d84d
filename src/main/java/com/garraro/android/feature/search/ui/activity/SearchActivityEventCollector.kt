/*
 * Routes one-time events from the search screen to the activity. Region changes go to the
 * multi-region view model, and listing events open a details screen or a tablet dialog. Web,
 * feedback and unrecognized events are opened, shown or logged. The collector takes no new event
 * until emit returns, so a slow step such as loading a home delays later events.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.SimpleWebViewActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect one-time (or user-driven) events
 */
internal class SearchActivityEventCollector(
    private val activity: SearchActivity
) : FlowCollector<SearchActivityEventEmitter.Event> {

    override suspend fun emit(event: SearchActivityEventEmitter.Event) {
        when (event) {
            is SearchActivityEventEmitter.Event.RegionModified.RegionAdded -> {
                // The region list is spread into the vararg parameter, so an empty list passes no
                // regions.
                activity.multiRegionSearchViewModel.onRegionAdded(*event.regions.toTypedArray())
            }
            is SearchActivityEventEmitter.Event.RegionModified.RegionReplaced -> {
                activity.multiRegionSearchViewModel.onRegionReplaced(*event.regions.toTypedArray())
            }
            is SearchActivityEventEmitter.Event.OpenHomeXdp -> {
                // Suspends until the home for the property id is fetched, then opens it at the
                // event's photo position.
                val home: IHome = activity.homeUseCase.getHome(event.propertyId)
                    .await()
                activity.openXdp(
                    home,
                    event.photoPosition,
                    event.ldpOpenSource
                )
            }
            is SearchActivityEventEmitter.Event.OpenWebViewFromSearch -> {
                SimpleWebViewActivity.UrlOpener.openUrl(activity, event.url, "")
            }
            is SearchActivityEventEmitter.Event.OpenLdp -> {
                // Tablets show the listing in a dialog with an empty list, while phones start a
                // separate details activity.
                if (activity.displayUtil.isTablet()) {
                    TabletUtil.showTabletLDPDialog(
                        event.home,
                        activity.supportFragmentManager,
                        ArrayList(),
                        LDPOpenSource.SEARCH_MAP
                    )
                } else {
                    val intent = ListingDetailsActivity.forHome(activity, event.home)
                    // Both branches record SEARCH_MAP as the open source; here it travels as an
                    // intent extra under a literal key.
                    intent.putExtra(
                        "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY",
                        LDPOpenSource.SEARCH_MAP
                    )
                    activity.startActivity(intent)
                }
            }
            is SearchActivityEventEmitter.Event.ShowFeedbackForm -> {
                activity.showFeedbackForm(event)
            }
            else -> {
                // Any other event type is only logged at debug level and is not acted on.
                Logger.d(activity.logTag, "SearchActivity: unhandled event: $event")
            }
        }
    }
}
