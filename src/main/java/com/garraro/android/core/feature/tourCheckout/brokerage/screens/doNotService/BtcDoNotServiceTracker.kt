/*
 * Reports analytics for the do-not-service checkout page, which is tracked under the page name
 * tour_checkout_sorry. There is one impression for the content area that carries the blocking
 * details. Each click sends the content_area section, a target constant and the base tracker's
 * default parameters.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcDoNotServiceTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
): BtcBaseTracker(factory, tourUseCase) {
    override val pageName: String
        get() = "tour_checkout_sorry"

    /**
     * Only the blockingReason and expirationDate keys are read, and they are copied into the
     * default parameters as reason and expirationDate. Any other keys in the map are ignored.
     */
    fun trackContentAreaImpression(tourBlockingInfo: HashMap<String, String>) {
        trackingController.trackImpression {
            section("content_area")
            val params = defaultParams()
            // A non-empty map that has neither key adds nothing, so no reason is reported. For
            // example, {"foo": "bar"} yields only the default parameters.
            if (tourBlockingInfo.isNotEmpty()) {
                tourBlockingInfo["blockingReason"]?.let {
                    params["reason"] = it
                }
                tourBlockingInfo["expirationDate"]?.let {
                    params["expirationDate"] = it
                }
            } else {
                // Without blocking info, report the default reason.
                params["reason"] = "HAS_AGENT_NOT_OPEN"
            }

            params(params)
        }
    }

    /**
     * This builds the same event as trackClick(Target.CLOSE_BUTTON), written inline.
     */
    fun onCloseClick() {
        trackingController.trackClick {
            section("content_area")
            target(Target.CLOSE_BUTTON)
            params(defaultParams())
        }
    }

    fun onPhoneClick() {
        trackingController.trackClick {
            section("content_area")
            target(Target.CALL_US_BUTTON)
            params(defaultParams())
        }
    }

    fun onGetPrequalifiedClick() {
        trackClick(Target.GET_PREQUALIFIED_CTA)
    }

    fun onDisclaimerGetPrequalifiedLinkClick() {
        trackClick(Target.DISCLAIMER_GET_PREQUALIFIED)
    }

    fun onNmlsConsumerAccessLinkClick() {
        trackClick(Target.NMLS_CONSUMER_ACCESS_LINK)
    }

    fun onRocketMortgageLinkClick() {
        trackClick(Target.ROCKET_MORTGAGE_LINK)
    }

    /**
     * Shared by the mortgage and disclaimer clicks. The target is passed through unchanged, so
     * callers should use the Target constants to keep event names consistent.
     */
    private fun trackClick(target: String) {
        trackingController.trackClick {
            section("content_area")
            target(target)
            params(defaultParams())
        }
    }

    /**
     * These are the literal target strings sent with each click event. Changing one renames that
     * event in the analytics data.
     */
    private object Target {
        const val CLOSE_BUTTON = "close_button"
        const val CALL_US_BUTTON = "call_us_button"
        const val GET_PREQUALIFIED_CTA = "get_prequalified_cta"
        const val DISCLAIMER_GET_PREQUALIFIED = "disclaimer_get_prequalified"
        const val NMLS_CONSUMER_ACCESS_LINK = "nmlsconsumeraccess_link"
        const val ROCKET_MORTGAGE_LINK = "rocketmortgagecom_link"
    }
}
