/*
 * Tags a map impression with a caller-given target and params built from extraParams plus the
 * tracker's rental flag.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

import kotlin.collections.mapOf

internal class MapImpressionEvent(
    private val target: String,
    private val extraParams: Map<String, String>,
    private val tracker: HomeSearchActivityTracker
) : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "map"
        builder.target = target
        // Map plus puts rental last, so it overrides any rental key in extraParams.
        builder.params =
            extraParams + mapOf("rental" to tracker.searchParamsUseCase.searchIsRental.toString())
    }
}
