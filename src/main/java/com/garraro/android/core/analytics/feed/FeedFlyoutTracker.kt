/*
 * Sends the impression and dismiss-click events for the feed tab flyout through
 * TrackingController. Each event is filled in by a singleton builder object that sets the tab_menu
 * section and its own target.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression

class FeedFlyoutTracker(private val trackingController: TrackingController) {
    fun trackFeedTabsFlyoutImpression() {
        trackingController.legacyTrackImpression { FeedFlyoutTrackerTrackFeedTabsFlyoutImpression(this) }
    }

    fun trackFeedTabsFlyoutDismissClick() {
        trackingController.legacyTrackClick(FeedFlyoutTrackerTrackFeedTabsFlyoutDismissClick)
    }
}
