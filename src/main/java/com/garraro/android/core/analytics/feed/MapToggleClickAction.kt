/*
 * Fills a tracking event builder for a home card's map/photo toggle with a fixed section, a
 * direction-dependent target and then the caller's parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MapToggleClickAction(
    private val toMap: Boolean,
    private val params: Map<String, String?>
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("home_card")
        // A toMap value of true gives toggle_to_map, and false gives toggle_to_photo.
        builder.target(
            if (toMap) {
                "toggle_to_map"
            } else {
                "toggle_to_photo"
            }
        )
        builder.params(params)
    }
}
