/*
 * Records analytics events for the notifications reminder banner through a single tracking
 * controller created for a fixed page name. Every event is tagged with the same banner section.
 * Clicks also carry a target that separates opt-in from not-now.
 */
package com.garraro.android.feature.notificationsReminder

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class NotificationsReminderBannerTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) {

    /**
     * The factory receives a lambda that supplies the page name, and the controller it returns is
     * reused by all three tracking methods.
     */
    private val trackingController = trackingControllerFactory.create {
        PAGE_NAME
    }

    fun trackBannerImpression() {
        trackingController.trackImpression {
            setSection(PUSH_BANNER_SECTION)
        }
    }

    fun trackOptInClick() {
        trackingController.trackClick {
            setSection(PUSH_BANNER_SECTION)
            setTarget(OPT_IN_TARGET)
        }
    }

    fun trackNotNowClick() {
        trackingController.trackClick {
            setSection(PUSH_BANNER_SECTION)
            setTarget(NOT_NOW_TARGET)
        }
    }

    companion object {
        const val PAGE_NAME = "my_redfin"
        const val PUSH_BANNER_SECTION = "push_banner"
        const val OPT_IN_TARGET = "opt_in"
        const val NOT_NOW_TARGET = "not_now"
    }
}
