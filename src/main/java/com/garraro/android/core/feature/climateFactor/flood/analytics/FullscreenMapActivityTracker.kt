/*
 * Sends analytics for a fullscreen map screen and reaches its TrackingController only through a
 * WeakReference. If the controller has been collected, every track method quietly does nothing.
 * Impressions and clicks are tagged with one of three section strings. The fsid-based params map
 * goes on each event, and the shadow-map click adds sunlight and property-type entries to it.
 */
package com.garraro.android.core.feature.climateFactor.flood.analytics

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import java.lang.ref.WeakReference

class FullscreenMapActivityTracker(val trackingController: WeakReference<TrackingController>) {

    private companion object {

        @Deprecated("Handled in list page")
        const val SECTION_FULL_SCREEN_MINIMAP = "full_screen_minimap"
        @Deprecated("Not used enough")
        const val SECTION_FULL_SCREEN_MINIMAP_FLOOD = "full_screen_minimap_flood"
        @Deprecated("Handled in LDP MapView")
        const val SECTION_LDP_MINIMAP = "map"

        @Deprecated("Not used enough")
        const val TARGET_DATA_FLOOD_FACTOR_LINK = "data_flood_factor_link"
        @Deprecated("Not used enough")
        const val TARGET_FLOOD_TAB = "flood_tab"
        @Deprecated("Not used enough")
        const val TARGET_FULL_DETAILS_BUTTON = "full_details_button"
        @Deprecated("Handled in list page")
        const val FLOOD_SCORE_BUTTON = "flood_button"

        object Shadowmap {
            const val TARGET_TAB = "sun_tab"
            const val SUNLIGHT = "sunlight"
            const val PROPERTY_TYPE = "property_type"
        }

        @Deprecated("Deprecated in favor of PerfTracker semantic doc methods")
        const val FSID = "fsid"
    }

    /**
     * Wraps a strong controller reference. Collection of the controller then depends on who else
     * holds it.
     */
    constructor(trackingController: TrackingController) : this(WeakReference(trackingController))

    var fsid: Long = 0

    val params: Map<String, String>
        get() {
            return mapOf(
                FSID to fsid.toString()
            )
        }

    fun trackActivityImpression() {
        trackingController.get()?.legacyTrackImpression {
            params(this@FullscreenMapActivityTracker.params)
            section(SECTION_FULL_SCREEN_MINIMAP)
        }
    }

    fun trackFloodTabImpression() {
        trackingController.get()?.legacyTrackImpression {
            params(this@FullscreenMapActivityTracker.params)
            section(SECTION_FULL_SCREEN_MINIMAP_FLOOD)
        }
    }

    /**
     * The flood tab click is filed under the general minimap section, not the flood section. Its
     * neighbours use the flood section, and the flood-factor button uses "map".
     */
    fun trackFloodTabClick() = trackClick(SECTION_FULL_SCREEN_MINIMAP, TARGET_FLOOD_TAB)

    fun trackDataFloodFactorLinkClick() = trackClick(SECTION_FULL_SCREEN_MINIMAP_FLOOD, TARGET_DATA_FLOOD_FACTOR_LINK)

    fun trackFullDetailsButtonClick() = trackClick(SECTION_FULL_SCREEN_MINIMAP_FLOOD, TARGET_FULL_DETAILS_BUTTON)

    fun trackFloodFactorButtonClick() = trackClick(SECTION_LDP_MINIMAP, FLOOD_SCORE_BUTTON)

    /**
     * Copies params and adds two entries. Nullable values go through Any?.toString, so fsid = 42,
     * percentile = null and propertyType = 3 give
     * {"fsid":"42","sunlight":"null","property_type":"3"}. It returns null when the controller is
     * gone.
     */
    fun trackShadowMapTabClick(percentile: Int?, propertyType: Long?): Unit? {
        val eventParams = params.toMutableMap()
        eventParams.putAll(
            mapOf(
                Pair(Shadowmap.SUNLIGHT, percentile.toString()),
                Pair(Shadowmap.PROPERTY_TYPE, propertyType.toString())
            )
        )
        return trackClick(
            SECTION_FULL_SCREEN_MINIMAP,
            Shadowmap.TARGET_TAB,
            eventParams.toMap()
        )
    }

    /**
     * The default params is evaluated on each call, so it reflects the current fsid. The parameter
     * shadows the property, which is why the builder call is written this.params(params).
     */
    fun trackClick(
        section: String,
        target: String,
        params: Map<String, String> = this.params
    ): Unit? {
        return trackingController.get()?.legacyTrackClick {
            this.params(params)
            section(section)
            this.target(target)
        }
    }
}
