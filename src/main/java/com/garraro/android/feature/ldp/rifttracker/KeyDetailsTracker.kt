/*
 * Records analytics events for the key details preview and internet entry point on a property
 * details screen. Each method calls the inherited trackingController's trackImpression or
 * trackClick with a block that sets the shared section and one target from the companion object.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

/**
 * The trackingController used below comes from SharedActivityTracker, which is built from the
 * injected factory.
 */
class KeyDetailsTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) : SharedActivityTracker(trackingControllerFactory) {

    fun trackKeyDetailsPreviewImpression() {
        trackingController.trackImpression {
            section = PROPERTY_DETAILS_SECTION
            target = KEY_DETAILS_PREVIEW_TARGET
        }
    }

    fun trackShowFullDetailsClick() {
        trackingController.trackClick {
            section = PROPERTY_DETAILS_SECTION
            target = SHOW_FULL_DETAILS_TARGET
        }
    }

    fun trackInternetEntrypointImpression(speed: String) {
        trackingController.trackImpression {
            section = PROPERTY_DETAILS_SECTION
            target = INTERNET_ENTRYPOINT_TARGET
        }
    }

    /**
     * Uses the same target as the impression above, so only the click versus impression call tells
     * the two events apart.
     */
    fun trackInternetEntrypointClick(speed: String) {
        trackingController.trackClick {
            section = PROPERTY_DETAILS_SECTION
            target = INTERNET_ENTRYPOINT_TARGET
        }
    }

    /**
     * Sent as an impression with its own target, so it is counted apart from the plain entry point
     * impression.
     */
    fun trackInternetEntrypointGhostTown() {
        trackingController.trackImpression {
            section = PROPERTY_DETAILS_SECTION
            target = INTERNET_ENTRYPOINT_GHOST_TOWN_TARGET
        }
    }

    /**
     * These strings are the section and target values sent with each event, so changing one
     * changes what the event is reported as.
     */
    companion object {
        const val PROPERTY_DETAILS_SECTION = "property_details"
        const val KEY_DETAILS_PREVIEW_TARGET = "key_details_preview"
        const val SHOW_FULL_DETAILS_TARGET = "show_full_details_link"
        const val INTERNET_ENTRYPOINT_TARGET = "internet_entrypoint"
        const val INTERNET_ENTRYPOINT_GHOST_TOWN_TARGET = "internet_entrypoint_ghost_town"
    }
}
