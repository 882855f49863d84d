/*
 * Singleton that tags a right swipe on the tab menu, matching SwipeLeftTabMenuAction in everything
 * except the target.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object SwipeRightTabMenuAction: (TrackingEventDataBuilder) -> Unit{
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("tab_menu")
        builder.target("swipe_right")
    }
}
