/*
 * Reports impressions and clicks for property details and for the refinance banner through the
 * inherited trackingController. The property details events take their section and target from
 * public companion string constants. The refinance events read their keys from private enums, so
 * only this class can use those keys. Each impression and click pair for the same element shares a
 * section and a target and differs only in event type.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

/**
 * Rift tracker for the key details impression and click tracking.
 */
class KeyDetailsTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) : SharedActivityTracker(trackingControllerFactory) {

    /**
     * Tracks the impression of the key details preview.
     */
    fun trackKeyDetailsPreviewImpression() {
        trackingController.trackImpression {
            section(PROPERTY_DETAILS_SECTION)
            target(KEY_DETAILS_PREVIEW_TARGET)
        }
    }

    /**
     * Tracks a click on the show full details link.
     */
    fun trackShowFullDetailsClick() {
        trackingController.trackClick {
            section(PROPERTY_DETAILS_SECTION)
            target(SHOW_FULL_DETAILS_TARGET)
        }
    }

    /**
     * Tracks internet speed impression
     */
    fun trackInternetEntrypointImpression(speed: String) {
        trackingController.trackImpression {
            section(PROPERTY_DETAILS_SECTION)
            target(INTERNET_ENTRYPOINT_TARGET)
        }
    }

    /**
     * Tracks internet speed row click
     */
    fun trackInternetEntrypointClick(speed: String) {
        trackingController.trackClick {
            section(PROPERTY_DETAILS_SECTION)
            target(INTERNET_ENTRYPOINT_TARGET)
        }
    }

    /**
     * Tracks internet speed row Impression for Ghost Town
     */
    fun trackInternetEntrypointGhostTown() {
        // A separate target key lets the ghost town impression be counted apart from the regular
        // internet row impression.
        trackingController.trackImpression {
            section(PROPERTY_DETAILS_SECTION)
            target(INTERNET_ENTRYPOINT_GHOST_TOWN_TARGET)
        }
    }

    fun trackRefiCtaImpression() {
        trackingController.trackImpression {
            section(Section.AddressBanner.key)
            target(Target.RefiCtaButton.key)
        }
    }

    fun trackRefiCtaClick() {
        trackingController.trackClick {
            section(Section.AddressBanner.key)
            target(Target.RefiCtaButton.key)
        }
    }

    /**
     * Shares the address banner section with the CTA events but uses its own target, so disclaimer
     * clicks are counted separately from CTA clicks.
     */
    fun trackRefiCtaDisclaimerClick() {
        trackingController.trackClick {
            section(Section.AddressBanner.key)
            target(Target.RefiCtaButtonDisclaimer.key)
        }
    }

    /**
     * Only the key string is sent; the enum constant names never reach the events.
     */
    private enum class Section(val key: String) {
        AddressBanner("address_banner")
    }

    private enum class Target(val key: String) {
        RefiCtaButton("refi_cta_button"),
        RefiCtaButtonDisclaimer("refi_cta_button_disclaimer")
    }

    /**
     * These constants are public, so other code can match these section and target strings;
     * changing a value renames the reported event.
     */
    companion object {
        const val PROPERTY_DETAILS_SECTION = "property_details"
        const val KEY_DETAILS_PREVIEW_TARGET = "key_details_preview"
        const val SHOW_FULL_DETAILS_TARGET = "show_full_details_link"
        const val INTERNET_ENTRYPOINT_TARGET = "internet_entrypoint"
        const val INTERNET_ENTRYPOINT_GHOST_TOWN_TARGET =
            "internet_entrypoint_ghost_town"
    }
}
