/*
 * Sends analytics events for the daily tours digest toggle on the email settings page. A
 * TrackingController is built with the page key, and two private helpers wrap
 * legacyTrackImpression and legacyTrackClick. They fill in the section and target keys from
 * private enums. Callers report a view through onDailyToursDigestViewed and a toggle through
 * onDailyToursDigestClicked.
 */
package com.garraro.android.core.util.emailNotifications

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import javax.inject.Inject

class EmailNotificationRiftController @Inject constructor() {
    /**
     * The lambda returns email_settings, the only Page value, so this controller is tied to that
     * one page.
     */
    private val trackingController = TrackingController {
        Page.EmailSettings.key
    }

    private enum class Page(val key: String) {
        EmailSettings("email_settings")
    }

    private enum class Section(val key: String) {
        SellerUpdates("seller_updates")
    }

    private enum class Target(val key: String) {
        EnableDailyToursDigest("enable_daily_tours_digest"),
        DisableDailyToursDigest("disable_daily_tours_digest")
    }

    /**
     * A click event carries both the section and the target key, while an impression event carries
     * only the section key.
     */
    private fun trackClick(section: Section, target: Target) = trackingController.legacyTrackClick {
        section(section.key)
        target(target.key)
    }

    private fun trackImpression(section: Section) = trackingController.legacyTrackImpression {
        section(section.key)
    }

    fun onDailyToursDigestViewed() = trackImpression(section = Section.SellerUpdates)

    fun onDailyToursDigestClicked(isChecked: Boolean) {
        // True sends enable_daily_tours_digest and false sends disable_daily_tours_digest, both
        // under the seller_updates section.
        val target = if (isChecked) Target.EnableDailyToursDigest else Target.DisableDailyToursDigest
        trackClick(section = Section.SellerUpdates, target = target)
    }
}
