/*
 * A card for a comparable home that, when tapped, logs a click event carrying its list position
 * and then opens the listing details. On tablets it posts a RefreshHomeEvent with the home on the
 * event bus instead of starting an activity. The card size is computed once, on first access, from
 * whether the device is a tablet.
 */
package com.garraro.android.core.view

import android.content.Context
import android.view.View
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.events.RefreshHomeEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.EventBusUtil

class CompHomeCardView(
    context: Context,
    private val home: IHome,
    private val position: Int,
    private val trackingController: TrackingController
) :
            HomeCardView(context), HomeCardView.HomeCardClickedListener {

    val homeCardSize: Size by lazy {
        if (displayUtil.isTablet()) Size.TABLET_LIST_VIEW else Size.MEDIUM
    }

    /**
     * The propertyId and view arguments are ignored, so the card always acts on its own home. The
     * click is tracked before navigation.
     */
    override fun onHomeCardClicked(propertyId: Long, v: View, photoPosition: Int) {
        trackCompHomeCardClicked()
        navigateToLDP(photoPosition)
    }

    private fun navigateToLDP(photoPosition: Int) {
        if (context != null) {
            // On tablets no activity starts, and photoPosition is used only on the phone path.
            if (displayUtil.isTablet()) EventBusUtil.postEvent(RefreshHomeEvent(home)) else {
                val intent = ListingDetailsActivity.forCompHomeCard(
                    context,
                    home,
                    photoPosition
                )
                context.startActivity(intent)
            }
        }
    }

    /**
     * Position is sent as text, so position 2 becomes "2". The prominent_photo value is always
     * "false" for these cards.
     */
    private fun trackCompHomeCardClicked() {
        trackingController.legacyTrackEvent(
            clickEventBuilder().section("estimate_section")
                .target("comp_home_card")
                .params(
                    mapOf(
                        "position_number" to position.toString(),
                        "prominent_photo" to false.toString()
                    )
                ).build()
        )
    }

}
