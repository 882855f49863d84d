/*
 * Records analytics for the address step through one TrackingController built from the injected
 * factory, so every event carries PAGE_NAME. Each public method sends one impression or click with
 * the same base parameters, which are read from inquirySource when the event fires. Set
 * inquirySource before the first event, or those events report the text null as the source id.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.InquirySource

import javax.inject.Inject

class SyhAddressTracker @Inject constructor(
    factory: TrackingController.Factory
) {
    /**
     * While this is null, inquiry_source_id is the string null, because toString on a null
     * reference returns that text instead of throwing.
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

    fun onAddressFieldClicked() {
        trackingController.trackClick {
            section = Section.ADDRESS_SEARCH
            target = Target.SEARCH_FIELD
            params = getBaseParamsMap()
        }
    }

    /**
     * Unlike the click events, this impression logs a section but no target.
     */
    fun onAddressFieldAutoCompleteViewed() {
        trackingController.trackImpression {
            section = Section.ADDRESS_FORM_AFTER_AUTO_COMPLETE
            params = getBaseParamsMap()
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            section = Section.FOOTER
            target = Target.NEXT_BUTTON
            params = getBaseParamsMap()
        }
    }

    private fun getBaseParamsMap() = buildMap {
        put("inquiry_source_id", inquirySource?.id.toString())
    }

    object Section {
        const val ADDRESS_SEARCH = "address_search"
        const val ADDRESS_FORM_AFTER_AUTO_COMPLETE = "address_form_after_auto_complete"
        const val FOOTER = "footer"
    }

    object Target {
        const val SEARCH_FIELD = "search_field"
        const val NEXT_BUTTON = "next_button"
    }

    companion object {
        const val PAGE_NAME = "seller_consult_flow_address_search_stage"
    }
}
