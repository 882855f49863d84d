/*
 * Sends analytics for the out-of-service screen, an impression when it is viewed and a click on
 * submit, through one controller created with PAGE_NAME; each event carries the inquiry source id.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService

import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.InquirySource
import javax.inject.Inject

class SyhOutOfServiceTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    private val trackingController: TrackingController = factory.create(true) { PAGE_NAME }

    /**
     * Read at each event, so set it before tracking; a null source or null id is sent as the text
     * "null".
     */
    var inquirySource: InquirySource? = null

    fun onScreenViewed() {
        trackingController.trackImpression { setParams(getBaseParamsMap()) }
    }

    fun onSubmitClicked() {
        trackingController.trackClick {
            // Section and target mark this click as the submit button of the sign-up form.
            setSection(Section.SIGN_UP_FORM)
            setTarget(Target.SUBMIT_CTA)
            setParams(getBaseParamsMap())
        }
    }

    private fun getBaseParamsMap(): Map<String, String> = mapOf(
        "inquiry_source_id" to inquirySource?.id.toString(),
    )

    object Section {
        const val SIGN_UP_FORM = "signup_form"
    }

    object Target {
        const val SUBMIT_CTA = "submit_cta"
    }

    companion object {
        const val PAGE_NAME = "seller_consult_flow_ooa_stage"
    }
}
