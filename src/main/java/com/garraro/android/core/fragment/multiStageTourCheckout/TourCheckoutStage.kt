/*
 * Lists the checkout stages, each with the riftPageName it reports. The declaration order gives
 * the ordinals, which getStagesInOrder returns and which plus and minus step through. Adding or
 * moving a constant therefore changes the stage sequence everywhere those are used.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout

import java.util.ArrayList
import java.util.EnumSet

enum class TourCheckoutStage(
        val riftPageName: String
) {
    /**
     * EXIT, UNKNOWN and PAUSED are given an empty riftPageName, unlike every later stage.
     */
    EXIT(""),
    UNKNOWN(""),
    PAUSED(""),
    TIME_SELECTION("tour_checkout_time_select"),
    VIDEO_APP_SELECTION("tour_checkout_video_app_select"),
    CONTACT_INFO("tour_checkout_contact_info"),
    PHONE_NUMBER("tour_checkout_phone_number"),
    SMS("tour_checkout_sms_verification"),
    HAVE_AGENT_QUESTION("tour_checkout_do_you_have_an_agent"),
    AGENCY_AGREEMENT_QUESTION("tour_checkout_agency_agreement"),

    OPEN_TO_REDFIN_QUESTION("tour_checkout_open_to_working_with_redfin"),

    BROKERAGE_ONBOARDING_WELCOME("tour_checkout_welcome"),
    BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER("tour_checkout_first_time_buyer_question"),
    BROKERAGE_ONBOARDING_LOOKING_TO_SELL("tour_checkout_selling_question"),
    BROKERAGE_ONBOARDING_MUST_HAVES("tour_checkout_criteria_question"),
    BROKERAGE_ONBOARDING_TIMELINE("tour_checkout_timeline_question"),
    BROKERAGE_ONBOARDING_RELOCATION("tour_checkout_relocation_question"),

    SORRY("tour_checkout_sorry"),
    ATTENDEES("tour_checkout_tour_attendees"),
    IDOLOGY_BASIC_INFO("tour_checkout_idology_basic_info"),
    IDOLOGY_QUESTION("tour_checkout_idology_questions"),
    SUMMARY("tour_checkout_summary"),

    BROKERAGE_ONBOARDING_LOADING("tour_checkout_loading"),
    CONFIRMATION("tour_checkout_confirmation");

    companion object {
        @JvmStatic
        fun getStagesInOrder(): List<TourCheckoutStage> {
            // EnumSet.allOf iterates in ordinal order, so the list follows declaration order; each
            // call returns a new mutable ArrayList.
            return ArrayList(EnumSet.allOf(TourCheckoutStage::class.java))
        }
    }
}
