/*
 * Sends My Home analytics. Each public method maps a screen event to a section and, for clicks, a
 * target, and attaches the listing ID as a listing_id parameter. Impressions go through
 * legacyTrackEvent with only a section, while clicks go through legacyTrackClick with both a
 * section and a target. Every event is reported under the my_home page through the single
 * TrackingController held here. The enum keys are the exact strings sent, so renaming an entry
 * changes nothing, but editing a key changes the data reported.
 */
package com.garraro.android.core.util.myHome

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackEvent
import javax.inject.Inject

class MyHomeRiftController @Inject constructor() {
    /**
     * The page key is supplied by a lambda and is always my_home.
     */
    private val trackingController = TrackingController { Page.MyHome.key }

    private enum class Section(val key: String) {
        SellerDashboard(key = "seller_dashboard"),
        TourHistory(key = "tour_history"),
        SimilarHomes(key = "similar_homes")
    }

    private enum class Target(val key: String) {
        MyHome(key = "my_home"),
        LDP(key = "ldp")
    }

    private fun trackClick(section: Section, target: Target, riftParams: Map<String, String>? = null) {
        trackingController.legacyTrackClick {
            section(section.key)
            target(target.key)
            params(riftParams)
        }
    }

    private fun trackImpression(section: Section, riftParams: Map<String, String>? = null) {
        trackingController.legacyTrackEvent {
            section(section.key)
            params(riftParams)
        }
    }

    fun onHomeViewed(listingID: String) {
        trackImpression(
            section = Section.SellerDashboard,
            riftParams = mapOf("listing_id" to listingID),
        )
    }

    fun onHomeClicked(listingID: String) {
        trackClick(
            section = Section.SellerDashboard,
            target = Target.MyHome,
            riftParams = mapOf("listing_id" to listingID),
        )
    }

    fun onTourHistoryViewed(listingID: String) {
        trackImpression(
            section = Section.TourHistory,
            riftParams = mapOf("listing_id" to listingID),
        )
    }

    fun onSimilarHomesViewed(listingID: String) {
        trackImpression(
            section = Section.SimilarHomes,
            riftParams = mapOf("listing_id" to listingID),
        )
    }

    fun onLDPViewClicked(listingID: String) {
        // This shares the seller dashboard section with onHomeClicked, and only the ldp target
        // tells the two clicks apart.
        trackClick(
            section = Section.SellerDashboard,
            target = Target.LDP,
            riftParams = mapOf("listing_id" to listingID),
        )
    }

    /**
     * Page has one entry, so every event from this controller carries the same page key.
     */
    private enum class Page(val key: String) {
        MyHome("my_home")
    }
}
