/*
 * Sets only the "feed_bottom_notice" section, which the map click shares.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FeedBottomNoticeImpression : (TrackingEventDataBuilder) -> Unit by
    { it.section("feed_bottom_notice") }
