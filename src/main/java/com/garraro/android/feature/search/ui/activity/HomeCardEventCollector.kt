/*
 * Turns home card events into activity actions: opening a detail view, sharing, favoriting,
 * opening the rental contact screen or the phone dialer. Open and share events carry only a
 * property id, so they first fetch the full home through homeUseCase and suspend on await. The
 * collecting coroutine therefore waits for that lookup before it handles the next event.
 */
package com.garraro.android.feature.search.ui.activity

import android.content.Intent
import android.net.Uri

import com.garraro.android.core.activity.RentalContactActivity
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter
import com.garraro.android.rx.util.await

import kotlinx.coroutines.flow.FlowCollector

class HomeCardEventCollector(
    private val activity: SearchActivity
) : FlowCollector<SearchHomeCardEmitter.Event> {
    /**
     * The when covers each listed event type. Any exception thrown while handling an event
     * propagates out of emit to the collecting coroutine.
     */
    override suspend fun emit(value: SearchHomeCardEmitter.Event) {
        when (value) {
            is SearchHomeCardEmitter.Event.OpenHomeXdp ->
                activity.run {
                    openXdp(
                        homeUseCase.getHome(value.propertyId).await(),
                        value.photoPosition,
                        value.ldpOpenSource
                    )
                }

            is SearchHomeCardEmitter.Event.ShareHome ->
                activity.startActivity(
                    activity.run {
                        // The home is resolved before the share intent is built, so startActivity
                        // runs only after the lookup completes.
                        getShareHomeIntent(
                            homeUseCase.getHome(value.propertyId).await()
                        )
                    }
                )

            is SearchHomeCardEmitter.Event.SetHomeFavorite ->
                activity.signInAndSetFavorite(
                    value.propertyId,
                    value.favorite,
                    value.onCancelLogin
                )

            // A dismissed card needs no action from the activity.
            SearchHomeCardEmitter.Event.HomeCardDismissed -> Unit /* No-op */

            is SearchHomeCardEmitter.Event.LaunchTourFlow -> {
                with(value) {
                    activity.startActivity(
                        RentalContactActivity.getIntent(
                            activity,
                            home,
                            inquirySource
                        )
                    )
                }
            }

            is SearchHomeCardEmitter.Event.LaunchDialer -> {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but
                    // does not place the call.
                    data = Uri.parse("tel:${value.phone}")
                }
                activity.startActivity(intent)
            }
        }
    }
}
