/*
 * Records impression and click analytics for the fullscreen minimap and its flood tab. Clicks span
 * three sections, so each one passes an explicit section and target to trackClick. fsid is mutable
 * state that starts at 0, and getParams turns it into a one-entry map.
 */
package com.garraro.android.analytics.flood

import com.garraro.android.analytics.TrackingController
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression

class FullscreenMapActivityTracker(val trackingController: TrackingController) {

    var fsid: Long = 0

    fun getParams(): Map<String, String> = mapOf(FSID to fsid.toString())

    fun trackFloodTabImpression() {
        trackingController.legacyTrackImpression {
            params(params)
            section(SECTION_FULL_SCREEN_MINIMAP_FLOOD)
        }
    }

    /**
     * Uses the plain minimap section rather than the flood section used by the impression and the
     * next two clicks.
     */
    fun trackFloodTabClick() {
        trackClick(SECTION_FULL_SCREEN_MINIMAP, TARGET_FLOOD_TAB)
    }

    fun trackDataFloodFactorLinkClick() {
        trackClick(SECTION_FULL_SCREEN_MINIMAP_FLOOD, TARGET_DATA_FLOOD_FACTOR_LINK)
    }

    fun trackFullDetailsButtonClick() {
        trackClick(SECTION_FULL_SCREEN_MINIMAP_FLOOD, TARGET_FULL_DETAILS_BUTTON)
    }

    /**
     * Logged under section "map" with target "flood_button", unlike the other clicks here.
     */
    fun trackFloodFactorButtonClick() {
        trackClick(SECTION_LDP_MINIMAP, FLOOD_SCORE_BUTTON)
    }

    /**
     * Public and section-agnostic, so any section and target pair can be sent.
     */
    fun trackClick(section: String, target: String) {
        trackingController.legacyTrackClick {
            params(params)
            section(section)
            target(target)
        }
    }

    private companion object {
        const val FSID = "fsid"
        const val SECTION_FULL_SCREEN_MINIMAP_FLOOD = "full_screen_minimap_flood"
        const val SECTION_FULL_SCREEN_MINIMAP = "full_screen_minimap"
        const val SECTION_LDP_MINIMAP = "map"
        const val FLOOD_SCORE_BUTTON = "flood_button"
        const val TARGET_FLOOD_TAB = "flood_tab"
        const val TARGET_DATA_FLOOD_FACTOR_LINK = "data_flood_factor_link"
        const val TARGET_FULL_DETAILS_BUTTON = "full_details_button"
    }
}
