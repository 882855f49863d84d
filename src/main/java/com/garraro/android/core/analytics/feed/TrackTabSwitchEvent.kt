/*
 * Sets section bottom_tab_nav for a tab switch. The nullable target is passed to builder.target
 * unchanged.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class TrackTabSwitchEvent(
    private val target: String?
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("bottom_tab_nav")
        builder.target(target)
    }
}
