/*
 * Sends analytics for the address step: each public method fires one impression or click through a
 * tracking controller tied to PAGE_NAME, adding a section and, for clicks, a target. Every event
 * carries the same inquiry source parameter, which is read from inquirySource when the event
 * fires.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.model.InquirySource
import javax.inject.Inject

class SyhAddressTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) {

    object Section {
        const val ADDRESS_SEARCH = "address_search"
        const val ADDRESS_FORM_AFTER_AUTO_COMPLETE = "address_form_after_auto_complete"
        const val FOOTER = "footer"
    }

    object Target {
        const val SEARCH_FIELD = "search_field"
        const val NEXT_BUTTON = "next_button"
    }

    /**
     * Built once per tracker, with the page name supplied as a lambda for every event this
     * controller sends.
     */
    private val trackingController = trackingControllerFactory.create(true) { PAGE_NAME }

    /**
     * Read at each event, so setting it affects only later events; while it is null, the id
     * parameter is the string "null".
     */
    var inquirySource: InquirySource? = null

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(
                getBaseParamsMap()
            )
        }
    }

    fun onAddressFieldClicked() {
        trackingController.trackClick {
            setSection(Section.ADDRESS_SEARCH)
            setTarget(Target.SEARCH_FIELD)
            setParams(
                getBaseParamsMap()
            )
        }
    }

    /**
     * Unlike onScreenViewed, this impression carries a section, which tells it apart from the
     * plain screen view.
     */
    fun onAddressFieldAutoCompleteViewed() {
        trackingController.trackImpression {
            setSection(Section.ADDRESS_FORM_AFTER_AUTO_COMPLETE)
            setParams(
                getBaseParamsMap()
            )
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            setSection(Section.FOOTER)
            setTarget(Target.NEXT_BUTTON)
            setParams(
                getBaseParamsMap()
            )
        }
    }

    private fun getBaseParamsMap() = mapOf(
        "inquiry_source_id" to inquirySource?.id.toString()
    )

    companion object {
        const val PAGE_NAME = "seller_consult_flow_address_search_stage"
    }
}
