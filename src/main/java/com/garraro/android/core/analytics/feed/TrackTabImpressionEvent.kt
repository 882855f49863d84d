/*
 * Fills in a tab impression event. Its fields and output are the same as TrackTabClickEvent's:
 * section tab_menu, tabId as the target, metadata map as params.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class TrackTabImpressionEvent(
    private val tabId: String,
    private val riftMetaData: Map<String, String>
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section(TAB_MENU_SECTION_KEY)
        builder.target(tabId)
        builder.params(riftMetaData)
    }
}
