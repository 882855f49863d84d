/*
 * Sends analytics for a how-soon timeline screen through one TrackingController, with subclasses
 * supplying the page name. Screen views and taps on an option, continue or back each send one
 * impression or click that carries the inquiry source id, so inquirySource should be set before
 * these methods are called.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.InquirySource

abstract class ScfHowSoonTracker constructor(
    factory: TrackingController.Factory
) {

    var inquirySource: InquirySource? = null
    protected abstract val pageName: String

    /**
     * The page name is passed as a lambda rather than read here, since a subclass override may not
     * be initialised while this constructor runs.
     */
    private val trackingController: TrackingController = factory.create(true) { pageName }

    fun onScreenViewed() {
        trackingController.trackImpression { params = baseParamsMap }
    }

    /**
     * Option taps go to the timeline_options section with the caller's target, such as one of the
     * option constants in Target.
     */
    fun onOptionClicked(target: String) {
        trackingController.trackClick {
            section = Section.TIMELINE_OPTIONS
            this.target = target
            params = baseParamsMap
        }
    }

    fun onContinueClicked() {
        trackingController.trackClick {
            section = Section.TIMELINE
            target = Target.CONTINUE_BUTTON
            params = baseParamsMap
        }
    }

    fun onBackClicked() {
        trackingController.trackClick {
            section = Section.TIMELINE
            target = Target.BACK_BUTTON
            params = baseParamsMap
        }
    }

    /**
     * Rebuilt on every access, so the current inquirySource is sent: an id of 42 gives "42", and a
     * null source gives null.
     */
    private val baseParamsMap: Map<String, String?>
        get() = mapOf(
            "inquiry_source_id" to inquirySource?.id?.toString()
        )

    object Section {
        const val TIMELINE = "timeline"
        const val TIMELINE_OPTIONS = "timeline_options"
    }

    object Target {
        const val THIS_MONTH_BUTTON = "this_month_button"
        const val ASAP_BUTTON = "asap_button"
        const val IN_1_TO_2_MONTHS_BUTTON = "in_1_to_2_months_button"
        const val IN_3_TO_6_MONTHS_BUTTON = "in_3_to_6_months_button"
        const val IN_7_MONTHS_BUTTON = "in_7_months_button"
        const val I_AM_NOT_SURE_I_WANT_TO_SELL_BUTTON = "i_am_not_sure_i_want_to_sell_button"
        const val I_JUST_WANT_TO_KNOW_WHAT_MY_HOUSE_IS_WORTH_BUTTON = "i_just_want_to_know_what_my_home_is_worth_button"
        const val CONTINUE_BUTTON = "continue_button"
        const val BACK_BUTTON = "back_button"
    }
}
