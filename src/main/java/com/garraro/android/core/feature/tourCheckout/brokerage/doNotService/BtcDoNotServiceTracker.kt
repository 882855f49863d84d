/*
 * Records analytics for the tour-checkout sorry page. It logs one impression for the content area
 * and clicks on the close and call-us buttons. Every event uses section "content_area" and starts
 * from the base tracker's default params. The impression also adds the blocking reason and
 * expiration date when they are given.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcDoNotServiceTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) :
    BtcBaseTracker(factory, tourUseCase) {

    override val pageName: String = "tour_checkout_sorry"

    /**
     * An empty map falls back to the default reason. A non-empty map adds only the keys it holds,
     * so a map with neither key adds no reason at all.
     */
    fun trackContentAreaImpression(tourBlockingInfo: HashMap<String, String>) {
        trackingController.trackImpression {
            section = "content_area"
            val params = defaultParams()

            if (tourBlockingInfo.isNotEmpty()) {
                tourBlockingInfo["blockingReason"]?.let {
                    params["reason"] = it
                }
                tourBlockingInfo["expirationDate"]?.let {
                    params["expirationDate"] = it
                }
            } else {
                // No blocking info available, report the default reason
                params["reason"] = "HAS_AGENT_NOT_OPEN"
            }
            // The params are built in a local map, so they must be assigned back here or the
            // impression is sent without them.
            this.params = params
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

    private object Target {
        const val CLOSE_BUTTON = "close_button"
        const val CALL_US_BUTTON = "call_us_button"
    }
}
