/*
 * Singleton that tags an impression with only the popular homes section, the same section name
 * SDHeaderImpressionAction passes.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object PopularHomesImpressionAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("popular_homes_section")
    }
}
