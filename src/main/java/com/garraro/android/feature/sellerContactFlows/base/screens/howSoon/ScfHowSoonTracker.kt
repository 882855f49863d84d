/*
 * Sends analytics for the how-soon screen through a TrackingController built from the supplied
 * factory. Subclasses supply pageName, and callers set inquirySource. Each event method attaches
 * that source's id as the inquiry_source_id parameter. Impressions carry only that parameter,
 * while clicks also set a section and target from the nested constants.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.howSoon

import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.InquirySource

abstract class ScfHowSoonTracker(factory: TrackingController.Factory) {
    /**
     * Read each time an event is built, so setting it before a tracking call is enough; while it
     * is null, the id is sent as null.
     */
    var inquirySource: InquirySource? = null

    /**
     * pageName is passed as a lambda, so the abstract property is not read while this base
     * constructor runs.
     */
    private val trackingController = factory.create(
        true,
        { pageName },
    )

    protected abstract val pageName: String

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(baseParamsMap)
        }
    }

    /**
     * The target string is sent unchanged, under the timeline_options section rather than
     * timeline.
     */
    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            setSection(Section.TIMELINE_OPTIONS)
            setTarget(target)
            setParams(baseParamsMap)
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            setSection(Section.TIMELINE)
            setTarget(Target.CONTINUE_BUTTON)
            setParams(baseParamsMap)
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            setSection(Section.TIMELINE)
            setTarget(Target.BACK_BUTTON)
            setParams(baseParamsMap)
        }
    }

    /**
     * Built fresh on every access; for example, an inquirySource whose id is 42 yields
     * inquiry_source_id mapped to "42".
     */
    private val baseParamsMap: Map<String, String?>
        get() {
            val inquirySourceId = inquirySource?.id?.toString()
            return mapOf("inquiry_source_id" to inquirySourceId)
        }

    object Section {
        const val TIMELINE = "timeline"
        const val TIMELINE_OPTIONS = "timeline_options"
    }

    object Target {
        const val IN_7_MONTHS_BUTTON = "in_7_months_button"
        const val IN_3_TO_6_MONTHS_BUTTON = "in_3_to_6_months_button"
        const val IN_1_TO_2_MONTHS_BUTTON = "in_1_to_2_months_button"
        const val THIS_MONTH_BUTTON = "this_month_button"
        const val ASAP_BUTTON = "asap_button"
        const val I_JUST_WANT_TO_KNOW_WHAT_MY_HOUSE_IS_WORTH_BUTTON = "i_just_want_to_know_what_my_home_is_worth_button"
        const val I_AM_NOT_SURE_I_WANT_TO_SELL_BUTTON = "i_am_not_sure_i_want_to_sell_button"
        const val CONTINUE_BUTTON = "continue_button"
        const val BACK_BUTTON = "back_button"
    }
}
