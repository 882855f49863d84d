/*
 * Marks an impression of the tab menu. It sets only the tab_menu section, with no target or
 * params.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object TrackTabMenuImpressionEvent : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section(TAB_MENU_SECTION_KEY)
    }
}
