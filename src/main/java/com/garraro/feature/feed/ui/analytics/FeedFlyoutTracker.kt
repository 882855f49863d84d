/*
 * Sends analytics events for the feed tabs flyout through the given TrackingController. It records
 * an impression when the flyout is shown and a click when it is dismissed, and both events carry
 * the tab menu section.
 */
package com.garraro.feature.feed.ui.analytics

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression

private const val TARGET_KEY_FLYOUT = "flyout"
private const val TARGET_KEY_FLYOUT_DISMISS = "flyout_dismiss"

class FeedFlyoutTracker(
    private val trackingController: TrackingController
) {

    fun trackFeedTabsFlyoutImpression() {
        trackingController.legacyTrackImpression {
            section(TAB_MENU_SECTION_KEY)
            target(TARGET_KEY_FLYOUT)
        }
    }

    /**
     * Uses the same section as the impression, so only the target string separates the dismiss
     * click from the impression.
     */
    fun trackFeedTabsFlyoutDismissClick() {
        trackingController.legacyTrackClick {
            section(TAB_MENU_SECTION_KEY)
            target(TARGET_KEY_FLYOUT_DISMISS)
        }
    }
}
