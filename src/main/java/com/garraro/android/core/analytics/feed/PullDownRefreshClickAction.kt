/*
 * Fills a tracking event for a pull-down feed refresh with a fixed section and target.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class PullDownRefreshClickAction(
    private val tabId: String
): (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("feed_refresh")
        builder.target("pull_down_refresh")
        // The tab id is the only parameter and is sent under the key tab_name.
        builder.params(
            mapOf(
                "tab_name" to tabId
            )
        )
    }
}
