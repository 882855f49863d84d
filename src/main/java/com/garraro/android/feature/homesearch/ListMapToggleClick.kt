/*
 * Tags a header click on the list/map toggle, where the target names the button tapped.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class ListMapToggleClick(
    private val isMap: Boolean
) : ((TrackingEventDataBuilder) -> Unit) {

    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "header"
        // isMap true gives map_button, and false gives list_button.
        builder.target = when {
            isMap -> "map_button"
            else -> "list_button"
        }
    }
}
