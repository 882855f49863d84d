/*
 * Wraps the prominent-photo home card for a comparable home that is fixed at construction with its
 * list position. A click first logs an analytics event carrying that position. It then opens the
 * home's details: on tablets as a dialog, after removing any dialog already tagged; on phones as
 * an activity started with the clicked photo position. getHomeCardSize picks the tablet or
 * comparable-homes size from the same tablet check.
 */
package com.garraro.android.core.view.homecard

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.core.util.extensions.getActivity
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.uikit.util.DisplayUtil

class ProminentPhotoCompHomeCardView(
    context: Context,
    private val home: IHome,
    private val position: Int,
    private val trackingController: TrackingController,
    private val displayUtil: DisplayUtil
) :
    ProminentPhotoHomeCardView(context), HomeCardView.HomeCardClickedListener {

    /**
     * The details opened are always those of the constructor's home, whatever propertyId the click
     * reports.
     */
    override fun onHomeCardClicked(propertyId: Long, v: View?, photoPosition: Int) {
        // Tracking runs before navigation, so the event is logged even when navigation returns
        // early.
        trackHomeCardClick()
        navigateToLDP(photoPosition)
    }

    fun getHomeCardSize(): HomeCardView.Size {
        return if (displayUtil.isTablet())
            HomeCardView.Size.TABLET_TOURS else {
            HomeCardView.Size.COMPARABLE_HOMES
        }
    }

    private fun trackHomeCardClick() {
        // position is sent as text, and prominent_photo is always "true" for this card.
        val eventData = clickEventBuilder()
            .section("estimate_section")
            .target("comp_home_card")
            .params(
                mapOf(
                    "position_number" to position.toString(),
                    "prominent_photo" to "true"
                )
            )
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    private fun navigateToLDP(photoPosition: Int) {
        context?.let {
            if (displayUtil.isTablet()) {
                val fragmentManager =
                    (it.getActivity() as? FragmentActivity)?.supportFragmentManager ?: return
                // Dismiss any tablet dialog already showing before opening a new one
                fragmentManager.findFragmentByTag("com.garraro.android.TabletUtil.TABLET_DIALOG_TAG")?.let { fragment ->
                    fragmentManager.beginTransaction().remove(fragment).commitNow()
                }
                // Because commitNow above removes the old dialog synchronously, it is gone before
                // this call shows a new one.
                TabletUtil.showTabletLDPDialog(home, fragmentManager, LDPOpenSource.OTHER)
            } else {
                // The clicked photo position is passed into the details intent.
                val ldpIntent = ListingDetailsActivity.forCompHomeCard(it, home, photoPosition)
                it.startActivity(ldpIntent)
            }
        }
    }
}
