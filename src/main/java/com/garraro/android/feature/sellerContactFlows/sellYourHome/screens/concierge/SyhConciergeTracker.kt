/*
 * Sends analytics events for the concierge screen through one TrackingController created per
 * instance, tagged with PAGE_NAME and set to track the page entity automatically. Callers assign
 * inquirySource, then call the event methods; each impression or click carries a single parameter
 * with that source's id. Click events differ only in their section and target strings.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge

import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.InquirySource
import javax.inject.Inject

class SyhConciergeTracker @Inject constructor(
    factory: TrackingController.Factory,
) {

    private val trackingController =
        factory.create(
            shouldAutomaticallyTrackPageEntity = true,
        ) { PAGE_NAME }

    /**
     * Read at each event rather than captured once, so assigning it later affects only the events
     * sent after that.
     */
    var inquirySource: InquirySource? = null

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(getBaseParamsMap())
        }
    }

    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.CONCIERGE_OPTIONS)
            setTarget(target)
            setParams(getBaseParamsMap())
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            setSection(Section.CONCIERGE)
            setTarget(Target.NEXT_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            setSection(Section.CONCIERGE)
            setTarget(Target.BACK_BUTTON)
            setParams(getBaseParamsMap())
        }
    }

    /**
     * If inquirySource or its id is null, toString yields the text "null", so the key is always
     * present in the map.
     */
    private fun getBaseParamsMap(): Map<String, String> = mapOf(
        "inquiry_source_id" to inquirySource?.id.toString()
    )

    companion object {
        const val PAGE_NAME = "scf_consult_concierge"
    }

    object Target {
        const val NEXT_BUTTON = "next_button"
        const val BACK_BUTTON = "back_button"
        const val MANAGE_OWN_BUTTON = "manage_own_button"
        const val INTERESTED_BUTTON = "interested_button"
        const val HOME_READY_BUTTON = "home_ready_button"
    }

    object Section {
        const val CONCIERGE = "concierge"
        const val CONCIERGE_OPTIONS = "concierge_options"
    }
}
