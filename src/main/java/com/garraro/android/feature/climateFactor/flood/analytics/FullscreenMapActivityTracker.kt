/*
 * Sends legacy analytics for minimap screens through a weakly held TrackingController, so every
 * event is silently skipped once that controller has been collected. Each event carries a params
 * map built from the current fsid. Clicks pair one of three section names with a target, and the
 * one impression uses the flood minimap section.
 */
package com.garraro.android.feature.climateFactor.flood.analytics

import com.garraro.android.analytics.TrackingController
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression

import java.lang.ref.WeakReference

/**
 * The weak reference keeps this tracker from holding the controller alive.
 */
class FullscreenMapActivityTracker(val trackingController: WeakReference<TrackingController>) {

    /**
     * Convenience constructor that wraps a strong controller reference.
     */
    constructor(trackingController: TrackingController) : this(WeakReference(trackingController))

    private companion object {
        // SECTIONS
        const val SECTION_FULL_SCREEN_MINIMAP = "full_screen_minimap"
        const val SECTION_FULL_SCREEN_MINIMAP_FLOOD = "full_screen_minimap_flood"
        const val SECTION_LDP_MINIMAP = "map"

        // TARGETS
        const val TARGET_FLOOD_TAB = "flood_tab"
        const val FLOOD_SCORE_BUTTON = "flood_button"
        const val TARGET_DATA_FLOOD_FACTOR_LINK = "data_flood_factor_link"
        const val TARGET_FULL_DETAILS_BUTTON = "full_details_button"

        // META KEYS
        const val FSID = "fsid"
    }

    /**
     * Read at each event and 0 until set, so set it before tracking.
     */
    var fsid: Long = 0

    val params: Map<String, String>
        get() = mapOf(FSID to fsid.toString())

    /**
     * The safe call skips the event when the controller is gone.
     */
    fun trackFloodTabImpression() {
        trackingController.get()?.legacyTrackImpression {
            params(this@FullscreenMapActivityTracker.params)
            section(SECTION_FULL_SCREEN_MINIMAP_FLOOD)
        }
    }

    /**
     * This tab click is logged under the general fullscreen minimap section, not the flood one.
     */
    fun trackFloodTabClick() =
        trackClick(section = SECTION_FULL_SCREEN_MINIMAP, target = TARGET_FLOOD_TAB)

    fun trackDataFloodFactorLinkClick() =
        trackClick(section = SECTION_FULL_SCREEN_MINIMAP_FLOOD, target = TARGET_DATA_FLOOD_FACTOR_LINK)

    fun trackFullDetailsButtonClick() =
        trackClick(section = SECTION_FULL_SCREEN_MINIMAP_FLOOD, target = TARGET_FULL_DETAILS_BUTTON)

    /**
     * Logged under the "map" section, not a fullscreen one.
     */
    fun trackFloodFactorButtonClick() =
        trackClick(section = SECTION_LDP_MINIMAP, target = FLOOD_SCORE_BUTTON)

    // Returns null when the tracking controller has already been collected.
    fun trackClick(section: String, target: String) = trackingController.get()?.legacyTrackClick {
        // The qualified this selects the tracker's params map rather than the builder's params
        // call.
        params(this@FullscreenMapActivityTracker.params)
        section(section)
        target(target)
    }
}
