/*
 * Sends brokerage tour checkout analytics through a TrackingController created from a lambda
 * supplying brokerage_tour_checkout; its only event is a tour load error impression.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

class BtcActivityTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    val trackingController = factory.create { "brokerage_tour_checkout" }

    /**
     * Records an impression in the error section, targeting tour_load_error, with the caller's
     * free-text reason stored under the reason parameter.
     */
    fun trackTourLoadErrorImpression(reason: String) {
        trackingController.trackImpression {
            section(Section.ERROR)
            target(Target.TOUR_LOAD_ERROR)
            params(
                mutableMapOf(
                    Params.REASON to reason,
                )
            )
        }
    }

    private object Section {
        const val ERROR = "error"
    }

    private object Target {
        const val TOUR_LOAD_ERROR = "tour_load_error"
    }

    private object Params {
        const val REASON = "reason"
    }
}
