/*
 * Records My Home analytics events. Each public handler maps a screen event to a Section (and, for
 * clicks, a Target) and attaches the listing id as its only parameter. It then sends the event
 * through a TrackingController whose page is always "my_home". Impressions go through
 * legacyTrackEvent and clicks through legacyTrackClick. No other state is kept, so the handlers
 * can be called in any order.
 */
package com.garraro.android.util.myHome

import com.garraro.android.analytics.TrackingController
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackEvent
import javax.inject.Inject

class MyHomeRiftController @Inject constructor() {

    internal enum class Page(val key: String) {
        MyHome("my_home")
    }

    internal enum class Section(val key: String) {
        SellerDashboard("seller_dashboard"),
        TourHistory("tour_history"),
        SimilarHomes("similar_homes")
    }

    internal enum class Target(val key: String) {
        MyHome("my_home"),
        LDP("ldp")
    }

    /**
     * The lambda supplies the page key, so every event from this class is filed under "my_home".
     */
    private val trackingController = TrackingController { Page.MyHome.key }

    /**
     * Builds a click event from the section key, the target key and the optional params. For
     * example, onLDPViewClicked("42") sends section "seller_dashboard", target "ldp" and params
     * {listing_id=42}.
     */
    private fun trackClick(section: Section, target: Target, riftParams: Map<String, String>? = null) {
        trackingController.legacyTrackClick {
            section(section.key)
            target(target.key)
            params(riftParams)
        }
    }

    /**
     * Impressions carry only a section and params, with no target.
     */
    private fun trackImpression(section: Section, riftParams: Map<String, String>? = null) {
        trackingController.legacyTrackEvent {
            section(section.key)
            params(riftParams)
        }
    }

    fun onHomeViewed(listingID: String) {
        trackImpression(Section.SellerDashboard, mapOf("listing_id" to listingID))
    }

    fun onHomeClicked(listingID: String) {
        trackClick(Section.SellerDashboard, Target.MyHome, mapOf("listing_id" to listingID))
    }

    fun onTourHistoryViewed(listingID: String) {
        trackImpression(Section.TourHistory, mapOf("listing_id" to listingID))
    }

    fun onSimilarHomesViewed(listingID: String) {
        trackImpression(Section.SimilarHomes, mapOf("listing_id" to listingID))
    }

    /**
     * Uses the same section as onHomeClicked; only the target key differs ("ldp" instead of
     * "my_home").
     */
    fun onLDPViewClicked(listingID: String) {
        trackClick(Section.SellerDashboard, Target.LDP, mapOf("listing_id" to listingID))
    }
}
