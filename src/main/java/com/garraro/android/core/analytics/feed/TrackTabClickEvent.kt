/*
 * Fills in a tab click event. It sets section tab_menu, uses the clicked tab's id as the target,
 * and attaches the caller's metadata map as params.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class TrackTabClickEvent(
    private val tabId: String,
    private val riftMetaData: Map<String, String>
) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section(TAB_MENU_SECTION_KEY)
        builder.target(tabId)
        builder.params(riftMetaData)
    }
}
