/*
 * Sends analytics for the tour checkout "sorry" screen: one impression for the content area
 * carrying the blocking reason and expiration date, and clicks for the close and call-us buttons.
 * Each event starts from the base tracker's defaultParams() and is tagged with the content_area
 * section, so all three share the same base parameters.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.BtcfBaseTracker
import javax.inject.Inject

class BtcfDoNotServiceTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcfBaseTracker(factory, tourUseCase) {

    override val pageName = "tour_checkout_sorry"

    fun trackContentAreaImpression(tourBlockingInfo: HashMap<String, String>) {
        trackingController.trackImpression {
            section = "content_area"

            val trackingParams = defaultParams()
            // Each key is copied only when it is present, so {"expirationDate": "x"} adds only
            // expirationDate and no reason at all, while an empty map sends the fixed agent reason
            // instead.
            if (tourBlockingInfo.isNotEmpty()) {
                tourBlockingInfo["blockingReason"]?.let {
                    trackingParams["reason"] = it
                }
                tourBlockingInfo["expirationDate"]?.let {
                    trackingParams["expirationDate"] = it
                }
            } else {
                // No blocking info means the user already has an agent
                trackingParams["reason"] = "HAS_AGENT_NOT_OPEN"
            }
            params = trackingParams
        }
    }

    fun onCloseClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.CLOSE_BUTTON
            params = defaultParams()
        }
    }

    fun onPhoneClick() {
        trackingController.trackClick {
            section = "content_area"
            target = Target.CALL_US_BUTTON
            params = defaultParams()
        }
    }

    /**
     * Shared constants keep the click target strings the same across both click methods.
     */
    private object Target {
        const val CLOSE_BUTTON = "close_button"
        const val CALL_US_BUTTON = "call_us_button"
    }
}
