/*
 * Records analytics for the concierge step through one TrackingController from the injected
 * factory, and tags every event with PAGE_NAME. Continue and back clicks share the concierge
 * section and differ only by target. Option clicks use a separate section and take their target
 * from the caller. Every event carries inquiry_source_id, read from inquirySource when the event
 * fires.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.InquirySource

import javax.inject.Inject

class SyhConciergeTracker @Inject constructor(
    factory: TrackingController.Factory
) {
    /**
     * While this is null, events send the string null as inquiry_source_id.
     */
    var inquirySource: InquirySource? = null

    private val trackingController: TrackingController = factory.create(true) {
        PAGE_NAME
    }

    fun onScreenViewed() {
        trackingController.trackImpression {
            params = getBaseParamsMap()
        }
    }

    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            section = Section.CONCIERGE_OPTIONS
            // The this prefix is needed: a bare target would resolve to the function parameter,
            // which shadows the receiver's property.
            this.target = target
            params = getBaseParamsMap()
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            section = Section.CONCIERGE
            target = Target.NEXT_BUTTON
            params = getBaseParamsMap()
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            section = Section.CONCIERGE
            target = Target.BACK_BUTTON
            params = getBaseParamsMap()
        }
    }

    private fun getBaseParamsMap() = buildMap {
        put("inquiry_source_id", inquirySource?.id.toString())
    }

    object Section {
        const val CONCIERGE = "concierge"
        const val CONCIERGE_OPTIONS = "concierge_options"
    }

    object Target {
        const val INTERESTED_BUTTON = "interested_button"
        const val HOME_READY_BUTTON = "home_ready_button"
        const val MANAGE_OWN_BUTTON = "manage_own_button"
        const val NEXT_BUTTON = "next_button"
        const val BACK_BUTTON = "back_button"
    }

    companion object {
        const val PAGE_NAME = "scf_consult_concierge"
    }
}
