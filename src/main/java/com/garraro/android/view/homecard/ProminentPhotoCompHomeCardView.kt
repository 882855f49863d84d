/*
 * Turns a comparable-home card into its own click handler. Each click first logs an analytics
 * event with the card's position and a prominent-photo flag. On a tablet it then posts a
 * RefreshHomeEvent for the home given to the constructor; on a phone it opens
 * ListingDetailsActivity. The tablet check also picks the card size.
 */
package com.garraro.android.view.homecard

import android.content.Context
import android.content.Intent
import android.view.View

import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.model.events.RefreshHomeEvent
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.EventBusUtil
import com.garraro.android.view.HomeCardView

class ProminentPhotoCompHomeCardView(
    context: Context,
    private val home: IHome,
    private val position: Int,
    private val trackingController: TrackingController,
    private val displayUtil: DisplayUtil
) : ProminentPhotoHomeCardView(context), HomeCardView.HomeCardClickedListener {

    /**
     * The propertyId and view arguments are ignored, and the home given to the constructor is used
     * instead.
     */
    override fun onHomeCardClicked(propertyId: Long, v: View, photoPosition: Int) {
        trackHomeCardClick()
        navigateToLDP(photoPosition)
    }

    fun getHomeCardSize(): HomeCardView.Size =
        if (displayUtil.isTablet()) HomeCardView.Size.TABLET_TOURS else HomeCardView.Size.COMPARABLE_HOMES

    /**
     * The position is sent as a string parameter under the estimate section.
     */
    private fun trackHomeCardClick() = trackingController.legacyTrackEvent(
        clickEventBuilder()
            .section("estimate_section")
            .target("comp_home_card")
            .params(
                mapOf(
                    "position_number" to position.toString(),
                    "prominent_photo" to "true"
                )
            )
            .build()
    )

    private fun navigateToLDP(photoPosition: Int) {
        // If the context is null, nothing is opened or posted after the click has been tracked.
        context?.let {
            if (displayUtil.isTablet()) {
                EventBusUtil.postEvent(RefreshHomeEvent(home))
            } else {
                // The photo position is passed through so the details screen can open on the photo
                // that was tapped.
                val intent: Intent = ListingDetailsActivity.forCompHomeCard(it, sharedStorage, home, photoPosition)
                it.startActivity(intent)
            }
        }
    }
}
