/*
 * Fills in the flyout dismiss click. It sets section tab_menu and target flyout_dismiss, and
 * FeedFlyoutTracker passes it to legacyTrackClick.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FeedFlyoutTrackerTrackFeedTabsFlyoutDismissClick : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section(TAB_MENU_SECTION_KEY)
        builder.target("flyout_dismiss")
    }
}
