/*
 * Marks a "start_your_search" click in "ghost_town", beside the location services click.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object GhostTownStartYourSearchClick : (TrackingEventDataBuilder) -> Unit by {
    it.section("ghost_town")
    it.target("start_your_search")
}
