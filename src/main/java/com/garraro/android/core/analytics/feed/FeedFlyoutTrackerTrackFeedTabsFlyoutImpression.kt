/*
 * Fills in the flyout impression. It sets section tab_menu and target flyout, and is used through
 * FeedFlyoutTracker's legacyTrackImpression lambda.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object FeedFlyoutTrackerTrackFeedTabsFlyoutImpression : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section(TAB_MENU_SECTION_KEY)
        builder.target("flyout")
    }
}
