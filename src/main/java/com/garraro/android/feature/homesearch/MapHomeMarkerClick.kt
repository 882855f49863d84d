/*
 * Tags a click on a map pushpin and passes the caller's params through unchanged as the event
 * params.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class MapHomeMarkerClick(private val params: Map<String, String>) : ((TrackingEventDataBuilder) -> Unit) {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "map"
        builder.target = "pushpin"
        builder.params = params
    }
}
