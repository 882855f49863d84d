/*
 * Builds analytics events for commute controls through one TrackingController. Add and edit clicks
 * fall under the commute_time section, while the flyout's impression and its close and save clicks
 * fall under commute_reg_flyout. Every event also calls shouldSendToFA(false).
 */
package com.garraro.android.core.listingdetails.analytics

import com.garraro.android.core.analytics.TrackingController

/**
 * Callers that pass nothing, including Java callers through JvmOverloads, get a controller built
 * from a lambda returning rdp.
 */
@Deprecated(message = "use ListingDetailsTracker")
class CommuteItemTracker @JvmOverloads constructor(
    private val trackingController: TrackingController = TrackingController {
        "rdp"
    }
) {

    /**
     * @param isAddACommute selects the add-commute target instead of the add-another-commute target.
     */
    fun trackAddCommuteClick(isAddACommute: Boolean) {
        trackingController.trackClick {
            section("commute_time")
            target(if (isAddACommute) "add_commute_button" else "add_another_commute_button")
            shouldSendToFA(false)
        }
    }

    fun trackEditCommuteClick() {
        trackingController.trackClick {
            section("commute_time")
            target("edit_destination_link")
            shouldSendToFA(false)
        }
    }

    fun trackCommuteFlyoutImpression() {
        // An impression sets only a section; unlike the click events here, it has no target.
        trackingController.trackImpression {
            section("commute_reg_flyout")
            shouldSendToFA(false)
        }
    }

    fun trackCommuteFlyoutCloseButtonClicked() {
        trackingController.trackClick {
            section("commute_reg_flyout")
            target("close_button")
            shouldSendToFA(false)
        }
    }

    fun trackCommuteFlyoutSaveButtonClicked() {
        trackingController.trackClick {
            section("commute_reg_flyout")
            target("save_button")
            shouldSendToFA(false)
        }
    }
}
