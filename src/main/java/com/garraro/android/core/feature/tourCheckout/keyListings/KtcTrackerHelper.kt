/*
 * Maps each tour checkout screen to the page name used for tracking, and holds the shared string
 * keys for sections, click targets, parameters and values. The page names are private and reached
 * only through getPageTrackerName, while the other nested objects are public so callers can build
 * events from them. Because the when is the function's result and has no else branch, the compiler
 * requires every KtcScreen case to appear, so a new screen needs a page entry here.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings

import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import javax.inject.Inject

class KtcTrackerHelper @Inject constructor() {

    fun getPageTrackerName(screen: KtcScreen): String = when (screen) {
        KtcScreen.DatePicker -> Page.TOUR_CHECKOUT_TIME_SELECT
        KtcScreen.AboutYourself -> Page.TOUR_CHECKOUT_CONTACT_INFO
        KtcScreen.AreYouCommitted -> Page.TOUR_CHECKOUT_OPEN_TO_REDFIN
        KtcScreen.VerifyPhoneNumber -> Page.TOUR_CHECKOUT_SMS_VERIFICATION
        KtcScreen.LookingToSell -> Page.TOUR_CHECKOUT_LOOKING_TO_SELL
        // The submit step is reported under the loading page name, not a name of its own, because
        // this screen is reported while the request runs.
        KtcScreen.SubmitTourRequest -> Page.TOUR_CHECKOUT_LOADING
        KtcScreen.Confirmation -> Page.TOUR_CHECKOUT_CONFIRMATION
    }

    /**
     * Private, so callers cannot send a page name that is not tied to a KtcScreen; adding a
     * constant here has no effect until a branch above returns it.
     */
    private object Page {
        const val TOUR_CHECKOUT_TIME_SELECT = "tour_checkout_time_select"
        const val TOUR_CHECKOUT_CONTACT_INFO = "tour_checkout_contact_info"
        const val TOUR_CHECKOUT_OPEN_TO_REDFIN = "tour_checkout_open_to_working_with_redfin"
        const val TOUR_CHECKOUT_SMS_VERIFICATION = "tour_checkout_sms_verification"
        const val TOUR_CHECKOUT_LOOKING_TO_SELL = "tour_checkout_selling_question"
        const val TOUR_CHECKOUT_LOADING = "tour_checkout_loading"
        const val TOUR_CHECKOUT_CONFIRMATION = "tour_checkout_confirmation"
    }

    /**
     * Section, Target, Params and Values hold only raw strings, and nothing here checks that
     * callers pair them in a fixed way.
     */
    object Section {
        const val CONTENT_AREA = "content_area"
        const val TIME_PICKER = "time_picker"
        const val STICKY_FOOTER = "sticky_footer"
        const val HEADER = "header"
        const val HAVE_WE_MET = "have_we_met"
        const val BUYERS_AGENCY_AGREEMENT_DIALOG = "buyers_agency_agreement_dialog"
        const val HAVING_ISSUES_DIALOG = "having_issues_dialog"
    }

    object Target {
        const val SCHEDULE_TOUR_BUTTON = "schedule_tour_button"
        const val OK = "ok"
        const val DATE = "date"
        const val HAVING_ISSUES_LINK = "having_issues_link"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val CANT_RECEIVE_TEXT = "cant_receive_text"
        const val CODE_FIELD = "code_field"
        const val RESEND_CODE = "resend_code"
        const val SEND_TO_DIFFERENT_NUMBER = "send_to_different_number"
        const val SIGN_IN_LINK = "sign_in_link"
        const val BUYERS_AGENCY_AGREEMENT_LINK = "buyers_agency_agreement_link"
        const val YES_HAS_AGENT = "yes_has_agent"
        const val NO_AGENT = "no_agent"
        const val USE_DIFFERENT_PHONE = "use_different_phone"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val CLASSIC_TIME = "classic_time"
        /**
         * The reported value is "top_level_click", which does not follow the constant's name, so
         * look for that string when reading the tracked data.
         */
        const val DROPDOWN_TIME = "top_level_click"
        const val BACK_BUTTON = "back_button"
        const val NEXT_BUTTON = "next_button"
        const val YES_SELLING_BUTTON = "yes_selling_button"
        const val NO_SELLING_BUTTON = "no_selling_button"
        const val NOT_SURE_SELLING_BUTTON = "not_sure_selling_button"
        const val YES_BUTTON = "yes_button"
        const val NO_BUTTON = "no_button"
        const val CLOSE_BUTTON = "close_button"
        const val FIRST_NAME_FIELD = "first_name_field"
        const val LAST_NAME_FIELD = "last_name_field"
        const val EMAIL_FIELD = "email_field"
        const val PHONE_NUMBER_FIELD = "phone_number_field"
    }

    /**
     * Keys for extra event parameters, separate from the Target names that identify what was
     * clicked.
     */
    object Params {
        const val PROPERTY_ID = "property_id"
        const val NUM_CLASSIC_TIMES = "num_classic_times"
        const val FIRST_AVAILABLE = "first_available"
        const val SELECTED_TIME = "selected_time"
        const val PREV_STAGE = "prev_stage"
        const val CLICK_RESULT = "click_result"
    }

    object Values {
        const val SUCCESS = "success"
        const val VALIDATION_ERROR = "validation_error"
    }
}
