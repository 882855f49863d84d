/*
 * Routes brokerage tour checkout analytics events to the tracker for the screen they happened on,
 * and holds the page, section, target, param-key and value strings used in those events. Each
 * route method switches on a BtcScreen or BtcBottomSheetType and hands prevScreen through
 * unchanged, leaving the receiving tracker to turn it into a previous-stage param. Impressions are
 * sent for every screen, while help and back clicks are dropped for some screens and for a null
 * screen. All trackers arrive by constructor injection, and this class keeps no mutable state of
 * its own.
 */
package com.garraro.android.feature.tourCheckout.brokerage.tracker

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfTracker
import com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionTracker
import com.garraro.android.feature.tourCheckout.brokerage.createTour.BtcCreateTourTracker
import com.garraro.android.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceTracker
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcBottomSheetType
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcConversionTracker
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcScreen
import com.garraro.android.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionTracker
import com.garraro.android.feature.tourCheckout.brokerage.help.BtcHelpTracker
import com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.BtcLookingToSellTracker
import com.garraro.android.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionTracker
import com.garraro.android.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeTracker
import com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp.BtcPickVideoAppTracker
import com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberTracker

import javax.inject.Inject

/**
 * The first six trackers are private and reached only through the route methods below; the last
 * six are public properties that callers can also use directly.
 */
class BtcTracker @Inject constructor(
    private val agencyAgreementQuestionTracker: BtcAgencyAgreementQuestionTracker,
    private val haveAgentQuestionTracker: BtcHaveAgentQuestionTracker,
    private val lookingToSellTracker: BtcLookingToSellTracker,
    private val openToRedfinQuestionTracker: BtcOpenToRedfinQuestionTracker,
    private val createTourTracker: BtcCreateTourTracker,
    private val pickVideoAppTracker: BtcPickVideoAppTracker,
    val doNotServiceTracker: BtcDoNotServiceTracker,
    val verifyPhoneNumberTracker: BtcVerifyPhoneNumberTracker,
    val pickDateTimeTracker: BtcPickDateTimeTracker,
    val aboutYourselfTracker: BtcAboutYourselfTracker,
    val helpTracker: BtcHelpTracker,
    val conversionTracker: BtcConversionTracker,
) {
    /**
     * Page-name strings; getPageTrackerName maps each BtcScreen to one of them, and that name
     * becomes the prev_stage value sent with impressions and back clicks.
     */
    object Page {
        const val TOUR_CHECKOUT = "tour_checkout"
        const val TOUR_CHECKOUT_TIME_SELECT = "tour_checkout_time_select"
        const val TOUR_CHECKOUT_CONTACT_INFO = "tour_checkout_contact_info"
        const val TOUR_CHECKOUT_AGENCY_AGREEMENT = "tour_checkout_agency_agreement"
        const val TOUR_CHECKOUT_SORRY = "tour_checkout_sorry"
        const val TOUR_CHECKOUT_DO_YOU_HAVE_AN_AGENT = "tour_checkout_do_you_have_an_agent"
        const val TOUR_CHECKOUT_LOOKING_TO_SELL = "tour_checkout_selling_question"
        const val TOUR_CHECKOUT_OPEN_TO_REDFIN = "tour_checkout_open_to_working_with_redfin"
        const val TOUR_CHECKOUT_SMS_VERIFICATION = "tour_checkout_sms_verification"
        const val TOUR_CHECKOUT_LOADING = "tour_checkout_loading"
        const val TOUR_CHECKOUT_VIDEO_TYPE = "tour_checkout_video_type"
        const val TOUR_CHECKOUT_CONTACT_US = "tour_checkout_contact_us"
    }

    /**
     * Section and Target say where a click happened; BtcBaseTracker sends HEADER with HELP_BUTTON
     * or BACK_BUTTON for its two click events.
     */
    object Section {
        const val HEADER = "header"
        const val CONTENT_AREA = "content_area"
        const val STICKY_FOOTER = "sticky_footer"
    }

    object Target {
        const val HELP_BUTTON = "help_button"
        const val BACK_BUTTON = "back_button"
        const val NEXT_BUTTON = "next_button"
    }

    /**
     * Keys for entries added to the map from BtcBaseTracker.defaultParams, next to is_first_tour
     * and inquiry_source_id; PREV_STAGE holds a page name from getPageTrackerName.
     */
    object Params {
        const val NEXT_STAGE = "next_stage"
        const val PREV_STAGE = "prev_stage"
        const val CLICK_RESULT = "click_result"
    }

    object Values {
        const val SUCCESS = "success"
        const val VALIDATION_ERROR = "validation_error"
    }

    /**
     * screen is non-null and every BtcScreen case has a branch, so each impression reaches a
     * tracker. Example: screen AboutYourselfScreen with prevScreen PickDateTimeScreen calls
     * aboutYourselfTracker, which can record prev_stage tour_checkout_time_select; a null
     * prevScreen is passed on as null.
     */
    fun trackImpression(screen: BtcScreen, prevScreen: BtcScreen?) {
        // generic screen tracking
        when (screen) {
            BtcScreen.PickDateTimeScreen -> pickDateTimeTracker.onScreenImpression(prevScreen)
            BtcScreen.AboutYourselfScreen -> aboutYourselfTracker.onScreenImpression(prevScreen)
            BtcScreen.AgencyAgreementQuestionScreen -> agencyAgreementQuestionTracker.onScreenImpression(prevScreen)
            BtcScreen.DoNotServiceScreen -> doNotServiceTracker.onScreenImpression(prevScreen)
            BtcScreen.HaveAgentQuestionScreen -> haveAgentQuestionTracker.onScreenImpression(prevScreen)
            BtcScreen.LookingToSellScreen -> lookingToSellTracker.onScreenImpression(prevScreen)
            BtcScreen.OpenToRedfinQuestionScreen -> openToRedfinQuestionTracker.onScreenImpression(prevScreen)
            BtcScreen.VerifyPhoneNumberScreen -> verifyPhoneNumberTracker.onScreenImpression(prevScreen)
            BtcScreen.CreateTourScreen -> createTourTracker.onScreenImpression(prevScreen)
            BtcScreen.PickVideoAppScreen -> pickVideoAppTracker.onScreenImpression(prevScreen)
        }
    }

    /**
     * Help clicks on CreateTourScreen and DoNotServiceScreen, or with no current screen, send
     * nothing; the empty branches keep the when covering every case, so each screen's handling is
     * spelled out here.
     */
    fun trackHelpClick(screen: BtcScreen?) {
        when (screen) {
            BtcScreen.PickDateTimeScreen -> pickDateTimeTracker.onHelpClick()
            BtcScreen.AboutYourselfScreen -> aboutYourselfTracker.onHelpClick()
            BtcScreen.AgencyAgreementQuestionScreen -> agencyAgreementQuestionTracker.onHelpClick()
            BtcScreen.HaveAgentQuestionScreen -> haveAgentQuestionTracker.onHelpClick()
            BtcScreen.LookingToSellScreen -> lookingToSellTracker.onHelpClick()
            BtcScreen.OpenToRedfinQuestionScreen -> openToRedfinQuestionTracker.onHelpClick()
            BtcScreen.VerifyPhoneNumberScreen -> verifyPhoneNumberTracker.onHelpClick()
            BtcScreen.PickVideoAppScreen -> pickVideoAppTracker.onHelpClick()
            BtcScreen.CreateTourScreen -> {} // not tracked
            BtcScreen.DoNotServiceScreen -> {} // not tracked
            null -> {}
        }
    }

    /**
     * HaveWeMet is matched by type, so any instance counts, while Help is compared as a single
     * value; only the Help impression passes the current screen on, and the HaveWeMet one ignores
     * it.
     */
    fun trackBottomSheetImpression(sheetType: BtcBottomSheetType, screen: BtcScreen?) {
        when (sheetType) {
            is BtcBottomSheetType.HaveWeMet -> { aboutYourselfTracker.onHaveWeMetDialogImpression() }
            BtcBottomSheetType.Help -> { helpTracker.onHelpImpression(screen) }
        }
    }

    /**
     * prevScreen comes first in the arguments, yet the tracker is chosen by screen and only
     * receives prevScreen. Back clicks on CreateTourScreen, PickVideoAppScreen and
     * DoNotServiceScreen, or with a null screen, send nothing.
     */
    fun trackBackButtonClick(prevScreen: BtcScreen?, screen: BtcScreen?) {
        // generic screen tracking
        when (screen) {
            BtcScreen.PickDateTimeScreen -> pickDateTimeTracker.onBackButtonClick(prevScreen)
            BtcScreen.AboutYourselfScreen -> aboutYourselfTracker.onBackButtonClick(prevScreen)
            BtcScreen.LookingToSellScreen -> lookingToSellTracker.onBackButtonClick(prevScreen)
            BtcScreen.AgencyAgreementQuestionScreen -> agencyAgreementQuestionTracker.onBackButtonClick(prevScreen)
            BtcScreen.HaveAgentQuestionScreen -> haveAgentQuestionTracker.onBackButtonClick(prevScreen)
            BtcScreen.OpenToRedfinQuestionScreen -> openToRedfinQuestionTracker.onBackButtonClick(prevScreen)
            BtcScreen.VerifyPhoneNumberScreen -> verifyPhoneNumberTracker.onBackButtonClick(prevScreen)
            BtcScreen.CreateTourScreen -> {} // not tracked
            BtcScreen.PickVideoAppScreen -> { } // not tracked
            BtcScreen.DoNotServiceScreen -> {} // not tracked
            null -> {}
        }
    }
}
