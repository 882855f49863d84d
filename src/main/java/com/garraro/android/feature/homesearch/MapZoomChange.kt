/*
 * Tags a map zoom event: the target is zoom_in when zoomIn is true and zoom_out otherwise, with
 * the rental flag read from the tracker's search params at invoke time.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

import kotlin.collections.mapOf

internal class MapZoomChange(
    private val zoomIn: Boolean,
    private val tracker: HomeSearchActivityTracker,
) : ((TrackingEventDataBuilder) -> Unit) {

    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "map"
        builder.target = when {
            zoomIn -> "zoom_in"
            else -> "zoom_out"
        }
        builder.params =
            mapOf("rental" to tracker.searchParamsUseCase.searchIsRental.toString())
    }
}
