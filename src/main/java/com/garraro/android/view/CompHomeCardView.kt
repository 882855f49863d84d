/*
 * Shows a comparable home on a card sized for tablet or phone and, when clicked, logs a click
 * event with the card's position and then opens that home. On tablets the home is posted over the
 * event bus as a RefreshHomeEvent; on phones a ListingDetailsActivity is started at the tapped
 * photo.
 */
package com.garraro.android.view

import android.content.Context
import android.view.View
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.model.events.RefreshHomeEvent
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.EventBusUtil

class CompHomeCardView(
    context: Context,
    private val home: IHome,
    private val position: Int,
    private val trackingController: TrackingController
) : HomeCardView(context), HomeCardView.HomeCardClickedListener {

    val homeCardSize by lazy {
        // Computed once on first access; tablets get TABLET_LIST_VIEW, everything else MEDIUM.
        if (displayUtil.isTablet()) {
            Size.TABLET_LIST_VIEW
        } else {
            Size.MEDIUM
        }
    }

    override fun onHomeCardClicked(propertyId: Long, v: View, photoPosition: Int) {
        trackCompHomeCardClicked()
        navigateToLDP(photoPosition)
    }

    private fun navigateToLDP(photoPosition: Int) {
        context?.let { context ->
            if (displayUtil.isTablet()) {
                EventBusUtil.postEvent(RefreshHomeEvent(home))
            } else {
                val intent = ListingDetailsActivity.forCompHomeCard(
                    context,
                    sharedStorage,
                    home,
                    photoPosition
                )
                context.startActivity(intent)
            }
        }
    }

    private fun trackCompHomeCardClicked() {
        // The position is sent as a string, for example 2 becomes "2", and prominent_photo is
        // always "false" for this card.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("estimate_section")
                .target("comp_home_card")
                .params(
                    mapOf(
                        "position_number" to position.toString(),
                        "prominent_photo" to "false"
                    )
                )
                .build()
        )
    }
}
