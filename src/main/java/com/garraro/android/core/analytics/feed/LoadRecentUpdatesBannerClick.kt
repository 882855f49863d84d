/*
 * Marks a "load_recent_updates" click in the generic "banner" section, with no params.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object LoadRecentUpdatesBannerClick: (TrackingEventDataBuilder) -> Unit by {
    it.section("banner")
    it.target("load_recent_updates")
}
