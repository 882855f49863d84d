/*
 * Singleton that tags a banner impression with only a section name and sets no target or
 * parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object RecentUpdatesBannerImpressionAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("banner")
    }
}
