/*
 * Singleton that tags an impression with only the batch loading icon section and sets no target or
 * parameters.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object PagingLoadingItemImpressionAction: (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("batch_loading_icon")
    }
}
