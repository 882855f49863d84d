/*
 * Singleton that passes only the popular_homes_section name, the same call
 * PopularHomesImpressionAction makes.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object SDHeaderImpressionAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("popular_homes_section")
    }
}
