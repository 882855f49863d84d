/*
 * Sends analytics for the brokerage disclosure dialog, an impression plus acknowledge and close
 * clicks, each tagged with the same page and section.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

private const val PAGE_NAME = "tour_checkout_confirmation"
private const val SECTION_NAME = "brokerage_disclosure_dialog"

class BrokerageDisclosureTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    /**
     * Built once per tracker, so all three events share this controller and its page name.
     */
    private val trackingController = factory.create { PAGE_NAME }

    fun onScreenImpression() {
        trackingController.trackImpression {
            section(SECTION_NAME)
        }
    }

    fun onAcknowledgeButtonClick() {
        trackingController.trackClick {
            section(SECTION_NAME)
            target(Target.ACKNOWLEDGE_BUTTON)
        }
    }

    fun onCloseButtonClick() {
        trackingController.trackClick {
            section(SECTION_NAME)
            target(Target.CLOSE_BUTTON)
        }
    }

    /**
     * Click target names; the impression event sets no target.
     */
    private object Target {
        const val ACKNOWLEDGE_BUTTON = "acknowledge_button"
        const val CLOSE_BUTTON = "close_button"
    }
}
