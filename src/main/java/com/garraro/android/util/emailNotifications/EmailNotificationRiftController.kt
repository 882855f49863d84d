/*
 * Sends analytics for the daily tours digest setting on the email settings screen. Impressions and
 * clicks are both tagged with the seller updates section, and clicks also carry a target key for
 * the toggle's new state. The page key comes from the lambda given to TrackingController.
 */
package com.garraro.android.util.emailNotifications

import com.garraro.android.analytics.TrackingController
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression

import javax.inject.Inject

class EmailNotificationRiftController @Inject constructor() {
    private enum class Section(val key: String) {
        SellerUpdates(key = "seller_updates")
    }

    private enum class Page(val key: String) {
        EmailSettings(key = "email_settings")
    }

    private enum class Target(val key: String) {
        EnableDailyToursDigest(key = "enable_daily_tours_digest"),
        DisableDailyToursDigest(key = "disable_daily_tours_digest")
    }

    private fun trackClick(section: Section, target: Target) {
        trackingController.legacyTrackClick {
            section(section.key)
            target(target.key)
        }
    }

    private fun trackImpression(section: Section) {
        trackingController.legacyTrackImpression {
            section(section.key)
        }
    }

    fun onDailyToursDigestViewed() {
        trackImpression(Section.SellerUpdates)
    }

    fun onDailyToursDigestClicked(isChecked: Boolean) {
        // The toggle's new state picks the target, so checking the box logs
        // "enable_daily_tours_digest".
        val target = if (isChecked) Target.EnableDailyToursDigest else Target.DisableDailyToursDigest
        trackClick(Section.SellerUpdates, target)
    }

    /**
     * The property is set when the object is constructed, so it is ready before any public method
     * runs, even though it is declared after them.
     */
    private val trackingController = TrackingController { Page.EmailSettings.key }
}
