/*
 * Records commute-related clicks and impressions through a TrackingController, which defaults to
 * one built with a lambda returning "rdp". Every event sets a section, clicks also set a target,
 * and each call passes false to shouldSendToFA.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingController

@Deprecated(message = "use ListingDetailsTracker")
class CommuteItemTracker(
    private val trackingController: TrackingController = TrackingController { "rdp" }
) {
    fun trackAddCommuteClick(isAddACommute: Boolean) {
        // True selects the first-commute button id; false selects the id for adding another
        // commute.
        val targetId = if (isAddACommute) {
            "add_commute_button"
        } else {
            "add_another_commute_button"
        }

        trackingController.trackClick {
            section = "commute_time"
            target = targetId
            shouldSendToFA(false)
        }
    }

    fun trackEditCommuteClick() {
        trackingController.trackClick {
            section = "commute_time"
            target = "edit_destination_link"
            shouldSendToFA(false)
        }
    }

    fun trackCommuteFlyoutImpression() {
        // Impressions carry only a section and no target.
        trackingController.trackImpression {
            section = "commute_reg_flyout"
            shouldSendToFA(false)
        }
    }

    fun trackCommuteFlyoutCloseButtonClicked() {
        trackingController.trackClick {
            section = "commute_reg_flyout"
            target = "close_button"
            shouldSendToFA(false)
        }
    }

    fun trackCommuteFlyoutSaveButtonClicked() {
        // Shares its section with the close click, so only the target tells the two apart.
        trackingController.trackClick {
            section = "commute_reg_flyout"

            target = "save_button"
            shouldSendToFA(false)
        }
    }
}
