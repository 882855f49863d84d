/*
 * Marks a "map_link" click in the section its impression counterpart also sets.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FeedBottomNoticeMapClick : (TrackingEventDataBuilder) -> Unit by {
    it.section("feed_bottom_notice")
    it.target("map_link")
}
