/*
 * Routes checkout analytics to the per-screen trackers: each public method takes a route screen or
 * bottom sheet type and forwards to the matching tracker's method inherited from BtcBaseTracker,
 * skipping screens that have no such event. The nested constant objects hold the shared section,
 * parameter, page and target names that the base tracker and screen trackers put into events.
 * getPageTrackerName maps each route screen to the page string sent as the previous stage.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.tracker

import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour.BtcCreateTourTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import javax.inject.Inject

/**
 * Facade for Tour Checkout flow.
 * Encapsulates all Tour Checkout-specific trackers and provides
 * one unified place to operate with all of them and exposes the simple public API
 * for all events happening in the Tour Checkout flow.
 */
class BtcTracker
/**
 * Four trackers stay private and are reached only through the routing methods; the other five are
 * public, so callers can fire their screen-specific events directly.
 */
@Inject
constructor(
    private val agencyAgreementQuestionTracker: BtcAgencyAgreementQuestionTracker,
    private val openToRedfinQuestionTracker: BtcOpenToRedfinQuestionTracker,
    private val createTourTracker: BtcCreateTourTracker,
    private val pickVideoAppTracker: BtcPickVideoAppTracker,
    val doNotServiceTracker: BtcDoNotServiceTracker,
    val verifyPhoneNumberTracker: BtcVerifyPhoneNumberTracker,
    val pickDateTimeTracker: BtcPickDateTimeTracker,
    val aboutYourselfTracker: BtcAboutYourselfTracker,
    val conversionTracker: BtcConversionTracker,
) {
    // Section names shared by the screen trackers; BtcBaseTracker tags back and help clicks with
    // HEADER.
    object Section {
        const val CONTENT_AREA = "content_area"
        const val HEADER = "header"
        const val STICKY_FOOTER = "sticky_footer"
    }

    // Event parameter keys; BtcBaseTracker fills PREV_STAGE with getPageTrackerName of the
    // previous screen when one is known.
    object Params {
        const val PREV_STAGE = "prev_stage"
        const val NEXT_STAGE = "next_stage"
        const val CLICK_RESULT = "click_result"
    }

    // Page names for events; the conversion tracker reports under TOUR_CHECKOUT, and each other
    // value matches the string getPageTrackerName returns for one screen.
    object Page {
        const val TOUR_CHECKOUT = "tour_checkout"
        const val TOUR_CHECKOUT_VIDEO_TYPE = "tour_checkout_video_type"
        const val TOUR_CHECKOUT_SMS_VERIFICATION = "tour_checkout_sms_verification"
        const val TOUR_CHECKOUT_TIME_SELECT = "tour_checkout_time_select"
        const val TOUR_CHECKOUT_LOADING = "tour_checkout_loading"
        const val TOUR_CHECKOUT_CONTACT_INFO = "tour_checkout_contact_info"
        const val TOUR_CHECKOUT_AGENCY_AGREEMENT = "tour_checkout_agency_agreement"
        const val TOUR_CHECKOUT_SORRY = "tour_checkout_sorry"
        const val TOUR_CHECKOUT_OPEN_TO_REDFIN = "tour_checkout_open_to_working_with_redfin"
    }

    // Click targets; BACK_BUTTON and HELP_BUTTON are set by BtcBaseTracker's back and help click
    // methods.
    object Target {
        const val BACK_BUTTON = "back_button"
        const val NEXT_BUTTON = "next_button"
        const val SUBMIT_BUTTON = "submit_button"
        const val HELP_BUTTON = "help_button"
    }

    object Values {
        const val SUCCESS = "success"
        const val VALIDATION_ERROR = "validation_error"
    }

    /**
     * Tracks the impression of the given screen with the tracker of that screen.
     */
    fun trackImpression(screen: BtcRouteScreen, prevScreen: BtcRouteScreen?) {
        // Has one branch for each of the eight screens getPageTrackerName covers, so every screen
        // records an impression; prevScreen becomes prev_stage, so arriving from PickDateTime
        // yields prev_stage=tour_checkout_time_select.
        when (screen) {
            BtcRouteScreen.PickDateTime -> pickDateTimeTracker.onScreenImpression(prevScreen)
            BtcRouteScreen.AboutYourself -> aboutYourselfTracker.onScreenImpression(prevScreen)
            BtcRouteScreen.AgencyAgreementQuestion ->
                agencyAgreementQuestionTracker.onScreenImpression(prevScreen)
            BtcRouteScreen.DoNotService -> doNotServiceTracker.onScreenImpression(prevScreen)
            BtcRouteScreen.OpenToRedfinQuestion ->
                openToRedfinQuestionTracker.onScreenImpression(prevScreen)
            BtcRouteScreen.VerifyPhoneNumber -> verifyPhoneNumberTracker.onScreenImpression(prevScreen)
            BtcRouteScreen.CreateTour -> createTourTracker.onScreenImpression(prevScreen)
            BtcRouteScreen.PickVideoApp -> pickVideoAppTracker.onScreenImpression(prevScreen)
        }
    }

    /**
     * Tracks a click on the app bar's help button with the tracker of the screen it was on (the older checkout,
     * fragment/BtcViewModel, has the button). The create-tour and do-not-service screens, and none, send nothing.
     */
    fun trackHelpClick(screen: BtcRouteScreen?) {
        when (screen) {
            BtcRouteScreen.PickDateTime -> pickDateTimeTracker.onHelpClick()
            BtcRouteScreen.AboutYourself -> aboutYourselfTracker.onHelpClick()
            BtcRouteScreen.AgencyAgreementQuestion -> agencyAgreementQuestionTracker.onHelpClick()
            BtcRouteScreen.OpenToRedfinQuestion -> openToRedfinQuestionTracker.onHelpClick()
            BtcRouteScreen.VerifyPhoneNumber -> verifyPhoneNumberTracker.onHelpClick()
            BtcRouteScreen.PickVideoApp -> pickVideoAppTracker.onHelpClick()
            else -> {}
        }
    }

    // Only the have-we-met sheet is tracked, and always through the about-yourself tracker
    // whatever screen is showing; every other sheet type is dropped.
    fun trackBottomSheetImpression(sheetType: TcBottomSheetType) {
        when (sheetType) {
            is TcBottomSheetType.HaveWeMet -> aboutYourselfTracker.onHaveWeMetDialogImpression()
            else -> {
                /* no-op */
            }
        }
    }

    // Argument order is prevScreen then screen, the reverse of trackImpression, so swapping them
    // sends the click through the wrong tracker with the wrong stage.
    fun trackBackButtonClick(prevScreen: BtcRouteScreen?, screen: BtcRouteScreen?) {
        // The create-tour, do-not-service and video-app screens, and a null screen, fall to else
        // and send no back click.
        when (screen) {
            BtcRouteScreen.PickDateTime -> pickDateTimeTracker.onBackButtonClick(prevScreen)
            BtcRouteScreen.AboutYourself -> aboutYourselfTracker.onBackButtonClick(prevScreen)
            BtcRouteScreen.AgencyAgreementQuestion ->
                agencyAgreementQuestionTracker.onBackButtonClick(prevScreen)
            BtcRouteScreen.OpenToRedfinQuestion ->
                openToRedfinQuestionTracker.onBackButtonClick(prevScreen)
            BtcRouteScreen.VerifyPhoneNumber -> verifyPhoneNumberTracker.onBackButtonClick(prevScreen)
            else -> {
                /* no-op */
            }
        }
    }
}

/**
 * The when has no else, so adding a route screen fails compilation until it gets a name here; the
 * strings repeat BtcTracker.Page values, so changing one without the other splits page and
 * prev_stage naming.
 */
internal fun BtcRouteScreen.getPageTrackerName() = when (this) {
    BtcRouteScreen.AboutYourself -> "tour_checkout_contact_info"
    BtcRouteScreen.AgencyAgreementQuestion -> "tour_checkout_agency_agreement"
    BtcRouteScreen.CreateTour -> "tour_checkout_loading"
    BtcRouteScreen.DoNotService -> "tour_checkout_sorry"
    BtcRouteScreen.OpenToRedfinQuestion -> "tour_checkout_open_to_working_with_redfin"
    BtcRouteScreen.PickDateTime -> "tour_checkout_time_select"
    BtcRouteScreen.PickVideoApp -> "tour_checkout_video_type"
    BtcRouteScreen.VerifyPhoneNumber -> "tour_checkout_sms_verification"
}
