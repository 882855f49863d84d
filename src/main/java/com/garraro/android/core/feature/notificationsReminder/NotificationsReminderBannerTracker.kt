/*
 * Sends analytics events for the notifications reminder banner: one impression and two click
 * events, all tagged with the same banner section, with the two clicks told apart by their target.
 */
package com.garraro.android.core.feature.notificationsReminder

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class NotificationsReminderBannerTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) {
    /**
     * The page name provider always returns the same constant, so every event this controller
     * sends is attributed to one page.
     */
    private val trackingController = trackingControllerFactory.create(
        pageNameProvider = { PAGE_NAME },
    )

    fun trackBannerImpression() {
        trackingController.trackImpression {
            section(PUSH_BANNER_SECTION)
        }
    }

    fun trackOptInClick() {
        trackingController.trackClick {
            section(PUSH_BANNER_SECTION)
            target(OPT_IN_TARGET)
        }
    }

    fun trackNotNowClick() {
        trackingController.trackClick {
            section(PUSH_BANNER_SECTION)
            target(NOT_NOW_TARGET)
        }
    }

    companion object {
        const val PAGE_NAME = "my_redfin"
        const val PUSH_BANNER_SECTION = "push_banner"
        const val OPT_IN_TARGET = "opt_in"
        const val NOT_NOW_TARGET = "not_now"
    }
}
