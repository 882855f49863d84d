/*
 * Sends onboarding flow impressions and clicks through one TrackingController, each stamped with
 * ONBOARDING_FLOW_PAGE and a section, and clicks also with a target. The public methods only pick
 * section, target and optional params, then hand them to impression or click. Params are string
 * maps whose flags read "yes" or "no". The logged-in flag is read from LoginManager at each call,
 * and the rentals flag from isRentals. setRentals must therefore run before any event that reports
 * is_rentals.
 */
package com.garraro.android.feature.onboarding

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import javax.inject.Inject

/**
 * Tracking of the Bp onboarding flow (AppOnboardingBpActivity and its fragments). No file holds this class; it is
 * written from its callers (only the members they call), in the form of [AppOnboardingTracker], whose page, sections
 * and targets it reports.
 */
class AppOnboardingBpTracker @Inject constructor(
    private val loginManager: LoginManager
) {
    /**
     * Controller built with a block yielding ONBOARDING_FLOW_PAGE; each event builder below also
     * sets that page itself.
     */
    private val trackingController = TrackingController {
        ONBOARDING_FLOW_PAGE
    }

    /** Read each time a rentals param is built; the intent screen sets it before the search set-up. */
    private var isRentals: Boolean = false

    fun setRentals(isRentals: Boolean) {
        this.isRentals = isRentals
    }

    /**
     * These four impressions carry page and section only, with no params.
     */
    fun trackIntentImpression() = impression("intent")

    fun trackLocationImpression() = impression("location")

    fun trackPriceImpression() = impression("price")

    fun trackBedsBathsImpression() = impression("beds_baths")

    /**
     * Unlike the other impressions, search setup reports both flags. For example, a signed-in user
     * who chose rentals gives logged_in=yes and is_rentals=yes.
     */
    fun trackSearchSetupImpression() {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section("search_setup")
            params(mapOf("logged_in" to getIsLoggedIn(), "is_rentals" to getIsRentals()))
        }
    }

    /**
     * Skip and next attach params only for the search_setup section; close and back never send
     * params.
     */
    fun trackSkipClick(sectionValue: String) = click(sectionValue, "skip_link", searchSetupParams(sectionValue))

    fun trackCloseClick(sectionValue: String) = click(sectionValue, "close_button")

    fun trackBackClick(sectionValue: String) = click(sectionValue, "back_button")

    fun trackNextClick(sectionValue: String) = click(sectionValue, "next_button", searchSetupParams(sectionValue))

    fun trackSearchBoxClick() = click("location", "search_box")

    fun trackDeviceLocationClick() = click("location", "device_location_link")

    /**
     * Price range, beds and baths are sent exactly as the caller formats the string.
     */
    fun trackPriceSliderClick(priceRange: String) = click("price", "slider", mapOf("price_range" to priceRange))

    fun trackPriceSectionExpandClick() = click("price", "expand", mapOf("is_rentals" to getIsRentals()))

    fun trackPriceContinueClick() = click("price", "price_continue_click", mapOf("logged_in" to getIsLoggedIn()))

    fun trackBedsSectionExpandClick() = click("beds_baths", "expand", mapOf("is_rentals" to getIsRentals()))

    fun trackBedsSelectClick(beds: String) = click("beds_baths", "beds_select", mapOf("beds" to beds))

    fun trackBathsSelectClick(baths: String) = click("beds_baths", "baths_select", mapOf("baths" to baths))

    fun trackForSaleIntentClick() = click("intent", "for_sale_button")

    fun trackRentalsIntentClick() = click("intent", "rentals_button")

    /**
     * Completion and abandonment are both filed under section conversion_event, each with the
     * logged-in flag as it stands at that moment.
     */
    fun trackOnboardingFlowCompletedClick() =
        click("conversion_event", "onboarding_flow_completed", mapOf("logged_in" to getIsLoggedIn()))

    fun trackOnboardingFlowAbandonedClick() =
        click("conversion_event", "onboarding_flow_abandoned", mapOf("logged_in" to getIsLoggedIn()))

    private fun impression(sectionValue: String) {
        trackingController.trackImpression {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
        }
    }

    /**
     * A null paramValues skips the params call, so such a click carries page, section and target
     * only.
     */
    private fun click(sectionValue: String, targetValue: String, paramValues: Map<String, String>? = null) {
        trackingController.trackClick {
            page(ONBOARDING_FLOW_PAGE)
            section(sectionValue)
            target(targetValue)
            if (paramValues != null) params(paramValues)
        }
    }

    /**
     * Example: trackNextClick("price") gets null here and sends no params, while
     * trackNextClick("search_setup") gets logged_in and is_rentals.
     */
    private fun searchSetupParams(sectionValue: String): Map<String, String>? =
        if (sectionValue == "search_setup") mapOf("logged_in" to getIsLoggedIn(), "is_rentals" to getIsRentals()) else null

    private fun getIsLoggedIn(): String = if (loginManager.isLoggedIn()) "yes" else "no"

    private fun getIsRentals(): String = if (isRentals) "yes" else "no"
}
