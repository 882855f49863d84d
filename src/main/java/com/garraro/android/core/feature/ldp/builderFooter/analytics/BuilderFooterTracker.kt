/*
 * Reports analytics events for a sticky contact footer on the "ldp" page. Each public method sends
 * one click or impression through a single TrackingController, tagged with the footer section, a
 * per-button target string and the listing id. Callers pick the method that matches the button and
 * the event; the methods need no set order.
 */
package com.garraro.android.core.feature.ldp.builderFooter.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class BuilderFooterTracker @Inject constructor(
    factory: TrackingController.Factory
) {
    /**
     * Created once per tracker and shared by every event method. The page name is passed as a
     * lambda returning PAGE_NAME rather than as a value.
     */
    private val trackingController = factory.create(true) { PAGE_NAME }

    /**
     * Builds a new one-entry map per event, so 42L becomes {"listing_id" to "42"}.
     */
    private fun getDetailMap(listingId: Long): Map<String, String> = mapOf(
        Details.LISTING_ID to listingId.toString()
    )

    /**
     * The five click methods differ only in the target constant they send.
     */
    fun onPrimaryContactClicked(listingId: Long) = trackingController.trackClick {
        section(SECTION)
        target(Target.CONTACT_PRIMARY)
        params(getDetailMap(listingId))
    }

    fun onPrimaryTourClicked(listingId: Long) = trackingController.trackClick {
        section(SECTION)
        target(Target.TOUR_PRIMARY)
        params(getDetailMap(listingId))
    }

    fun onPrimaryCallClicked(listingId: Long) = trackingController.trackClick {
        section(SECTION)
        target(Target.CALL_PRIMARY)
        params(getDetailMap(listingId))
    }

    fun onSecondaryContactClicked(listingId: Long) = trackingController.trackClick {
        section(SECTION)
        target(Target.CONTACT_SECONDARY)
        params(getDetailMap(listingId))
    }

    fun onSecondaryCallClicked(listingId: Long) = trackingController.trackClick {
        section(SECTION)
        target(Target.CALL_SECONDARY)
        params(getDetailMap(listingId))
    }

    /**
     * Impressions reuse the same target strings as clicks, so only the event type tells a button's
     * view apart from its tap.
     */
    fun onPrimaryContactImpression(listingId: Long) = trackingController.trackImpression {
        section(SECTION)
        target(Target.CONTACT_PRIMARY)
        params(getDetailMap(listingId))
    }

    fun onPrimaryTourImpression(listingId: Long) = trackingController.trackImpression {
        section(SECTION)
        target(Target.TOUR_PRIMARY)
        params(getDetailMap(listingId))
    }

    fun onPrimaryCallImpression(listingId: Long) = trackingController.trackImpression {
        section(SECTION)
        target(Target.CALL_PRIMARY)
        params(getDetailMap(listingId))
    }

    fun onSecondaryContactImpression(listingId: Long) = trackingController.trackImpression {
        section(SECTION)
        target(Target.CONTACT_SECONDARY)
        params(getDetailMap(listingId))
    }

    fun onSecondaryCallImpression(listingId: Long) = trackingController.trackImpression {
        section(SECTION)
        target(Target.CALL_SECONDARY)
        params(getDetailMap(listingId))
    }

    companion object {
        const val PAGE_NAME = "ldp"
        const val SECTION = "contact_sticky_footer"
    }

    /**
     * These strings are what gets reported, so renaming one changes the recorded event data, not
     * just the code.
     */
    object Target {
        const val TOUR_PRIMARY = "request_builder_tour"
        const val CONTACT_PRIMARY = "contact_builder"
        const val CALL_PRIMARY = "call_builder"
        const val CONTACT_SECONDARY = "contact_builder_secondary"
        const val CALL_SECONDARY = "call_builder_secondary"
    }

    /**
     * Keys for the params map built in getDetailMap.
     */
    object Details {
        const val LISTING_ID = "listing_id"
    }
}
