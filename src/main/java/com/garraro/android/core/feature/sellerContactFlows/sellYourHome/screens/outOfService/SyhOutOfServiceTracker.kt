/*
 * Sends impression and click analytics for the out-of-service page, and both events carry the
 * inquiry source id. Set inquirySource before either event fires, because both read it at send
 * time.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.InquirySource
import javax.inject.Inject

class SyhOutOfServiceTracker @Inject constructor(factory: TrackingController.Factory) {

    /**
     * While this is null, the id param is sent as the text "null", because toString is called on
     * the null-safe result.
     */
    var inquirySource: InquirySource? = null

    private val trackingController = factory.create(true) { PAGE_NAME }

    fun onScreenViewed() {
        trackingController.trackImpression {
            params = getBaseParamsMap()
        }
    }

    fun onSubmitClicked() {
        trackingController.trackClick {
            section = Section.SIGN_UP_FORM
            target = Target.SUBMIT_CTA
            params = getBaseParamsMap()
        }
    }

    private fun getBaseParamsMap(): Map<String, String> =
        mapOf(
            "inquiry_source_id" to inquirySource?.id.toString()
        )

    companion object {
        const val PAGE_NAME = "seller_consult_flow_ooa_stage"
    }

    object Target {

        const val SUBMIT_CTA = "submit_cta"
    }

    object Section {

        const val SIGN_UP_FORM = "signup_form"
    }
}
