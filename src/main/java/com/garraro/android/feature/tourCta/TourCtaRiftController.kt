/*
 * Sends analytics for the tour button in the full-screen photo gallery on the ldp page. onViewed
 * records an impression and onClicked records a click. Both events use the same section and
 * target, plus a service_type parameter chosen from isPartner.
 */
package com.garraro.android.feature.tourCta

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class TourCtaRiftController @Inject constructor() {
    private object Page {
        const val LDP = "ldp"
    }

    private object Section {
        const val PhotoGallery = "full_screen_media_browser_photo"
    }

    private object Target {
        const val TourButton = "tour_button"
    }

    private object Details {
        const val ServiceType = "service_type"
        const val ServiceType_Partner = "partner"
        const val ServiceType_Redfin = "redfin"
    }

    /**
     * The page lambda always returns the ldp constant, so every event from this controller carries
     * that page.
     */
    private val trackingController = TrackingController(
        page = { Page.LDP }
    )

    fun onViewed(isPartner: Boolean) {
        trackingController.trackImpression {
            section = Section.PhotoGallery
            target = Target.TourButton
            params = mapOf(Details.ServiceType to getServiceType(isPartner))
        }
    }

    fun onClicked(isPartner: Boolean) {
        trackingController.trackClick {
            section = Section.PhotoGallery
            target = Target.TourButton
            params = mapOf(Details.ServiceType to getServiceType(isPartner))
        }
    }

    /**
     * Maps the flag to the service_type value: true gives the partner constant, false gives the
     * other constant.
     */
    private fun getServiceType(isPartner: Boolean) =
        if (isPartner) Details.ServiceType_Partner
        else Details.ServiceType_Redfin
}
