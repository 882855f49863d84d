/*
 * Sends analytics events for the tour button in the full-screen photo browser on the page tagged
 * "ldp". The two public methods report the same section and target and differ only in sending an
 * impression or a click. Each event carries one service-type detail, chosen from the partner flag.
 */
package com.garraro.android.core.feature.tourCta

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class TourCtaRiftController @Inject constructor() {
    /**
     * Every event this controller sends is tied to the fixed page constant given here.
     */
    private val trackingController = TrackingController { Page.LDP }

    fun onViewed(isPartner: Boolean) {
        trackingController.trackImpression {
            section = Section.PhotoGallery
            target = Target.TourButton
            params = mapOf(
                Details.ServiceType to getServiceType(isPartner)
            )
        }
    }

    fun onClicked(isPartner: Boolean) {
        trackingController.trackClick {
            section = Section.PhotoGallery
            target = Target.TourButton
            params = mapOf(
                Details.ServiceType to getServiceType(isPartner)
            )
        }
    }

    /**
     * Maps the flag to one of two detail values; for example, true gives "partner".
     */
    private fun getServiceType(isPartner: Boolean): String {
        return if (isPartner) {
            Details.ServiceType_Partner
        } else {
            Details.ServiceType_Redfin
        }
    }

    private object Details {
        const val ServiceType = "service_type"
        const val ServiceType_Partner = "partner"
        const val ServiceType_Redfin = "redfin"
    }

    private object Page {
        const val LDP = "ldp"
    }

    private object Section {
        const val PhotoGallery = "full_screen_media_browser_photo"
    }

    private object Target {
        const val TourButton = "tour_button"
    }
}
