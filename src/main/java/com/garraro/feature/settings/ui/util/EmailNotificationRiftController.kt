/*
 * Records analytics for the daily tours digest row in the seller updates section of email
 * settings: an impression when the row is viewed and a click when it is toggled. Both public
 * methods go through private helpers that build a legacy event on one TrackingController, whose
 * page key is always the email settings page. Section and target keys come from the private enums,
 * so every event carries the same page and section.
 */
package com.garraro.feature.settings.ui.util

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import javax.inject.Inject

class EmailNotificationRiftController
    @Inject
    constructor() {
        // The lambda supplies the page key for each event this controller sends, so all events are
        // filed under the email settings page.
        private val trackingController =
            TrackingController {
                Page.EmailSettings.key
            }

        fun onDailyToursDigestViewed() {
            trackImpression(Section.SellerUpdates)
        }

        fun onDailyToursDigestClicked(isChecked: Boolean) {
            // The target reflects the new checked state: true sends the enable digest target,
            // false the disable digest target.
            trackClick(Section.SellerUpdates, if (isChecked) Target.EnableDailyToursDigest else Target.DisableDailyToursDigest)
        }

        private fun trackImpression(
            section: Section,
        ) {
            trackingController.legacyTrackImpression {
                section(section.key)
            }
        }

        private fun trackClick(
            section: Section,
            target: Target,
        ) {
            trackingController.legacyTrackClick {
                section(section.key)
                target(target.key)
            }
        }

        private enum class Page(val key: String) {
            EmailSettings("email_settings"),
        }

        private enum class Section(val key: String) {
            SellerUpdates("seller_updates"),
        }

        private enum class Target(val key: String) {
            EnableDailyToursDigest("enable_daily_tours_digest"),
            DisableDailyToursDigest("disable_daily_tours_digest"),
        }
    }
