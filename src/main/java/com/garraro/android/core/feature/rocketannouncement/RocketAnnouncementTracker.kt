/*
 * Sends analytics for the announcement sheet: an impression when it is shown and a click event
 * when it is closed. Each tracker instance builds its own TrackingController, whose page name
 * provider returns the same page constant used by both events. Click events are built with the
 * page, section and target constants and sent through legacyTrackEvent.
 */
package com.garraro.android.core.feature.rocketannouncement

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class RocketAnnouncementTracker @Inject constructor() {
    private val trackingController = TrackingController(pageNameProvider = { MERCURY_AWARENESS_SCREEN })

    private fun track(eventDataBuilder: TrackingEventDataBuilder) {
        trackingController.legacyTrackEvent(eventDataBuilder.build())
    }

    fun rocketAnnouncementBottomSheetShown() {
        trackingController.trackImpression {
            page = MERCURY_AWARENESS_SCREEN
        }
    }

    fun trackRocketAnnouncementClose() {
        track(clickEventBuilder().page(MERCURY_AWARENESS_SCREEN).section(MERGER_MESSAGE).target(CLOSE))
    }
}
