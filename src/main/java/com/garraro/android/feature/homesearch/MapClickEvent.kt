/*
 * Tags a map click with a caller-given target and a rental param, true or false, read from the
 * tracker's search params when invoke runs.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

import kotlin.collections.mapOf

internal class MapClickEvent(
    private val target: String,
    private val tracker: HomeSearchActivityTracker,
) : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "map"
        builder.target = target
        builder.params = mapOf("rental" to tracker.searchParamsUseCase.searchIsRental.toString())
    }
}
