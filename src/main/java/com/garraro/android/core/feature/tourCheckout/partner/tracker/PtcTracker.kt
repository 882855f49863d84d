/*
 * Routes impression and back-button events for the partner tour checkout to the tracker of the
 * screen being shown. It also holds the string constants those trackers use for sections, targets,
 * param keys, values and page names. The HaveWeMet screen and a null screen produce no impression.
 * Back clicks are routed only for the date, about-yourself and video-app screens.
 */
package com.garraro.android.core.feature.tourCheckout.partner.tracker

import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfTracker
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationTracker
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateTracker
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp.PtcPickVideoAppTracker
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen

import javax.inject.Inject

class PtcTracker @Inject constructor(
    private val pickDateTracker: PtcPickDateTracker,
    val aboutYourselfTracker: PtcAboutYourselfTracker,
    private val confirmationTracker: PtcConfirmationTracker,
    private val pickVideoAppTracker: PtcPickVideoAppTracker
) {

    object Section {
        const val HEADER = "header"
        const val CONTENT_AREA = "content_area"
        const val STICKY_FOOTER = "sticky_footer"
    }

    object Target {
        const val BACK_BUTTON = "back_button"
        const val NEXT_BUTTON = "next_button"
    }

    object ParamsKey {
        const val PREV_STAGE = "prev_stage"
        const val GOAL_NAME = "goal"
        const val CLICK_RESULT = "click_result"
        const val VARIANT = "variant"
    }

    object ParamsValue {
        const val TRUE = "true"
        const val FALSE = "false"
    }

    object Values {
        const val SUCCESS = "success"
        const val VALIDATION_ERROR = "validation_error"
    }

    /**
     * Page names that getPageTrackerName maps each route screen to, also sent as the previous
     * stage.
     */
    object Page {
        const val TOUR_CHECKOUT_TIME_SELECT = "partner_tour_checkout_time_select"
        const val TOUR_CHECKOUT_CONTACT_INFO = "partner_tour_checkout_contact_info"
        const val TOUR_CHECKOUT_VIDEO_TYPE = "partner_tour_checkout_video_type"
        const val TOUR_CHECKOUT_CONFIRMATION = "partner_tour_checkout_confirmation"
    }

    fun trackImpression(prevScreen: PtcRouteScreen?, screen: PtcRouteScreen?) {
        // Lists every route screen plus null, so Confirmation gets impressions here even though
        // its back clicks are not routed below.
        when (screen) {
            PtcRouteScreen.PickDate -> pickDateTracker.onScreenImpression(prevScreen)
            PtcRouteScreen.AboutYourself -> aboutYourselfTracker.onScreenImpression(prevScreen)
            PtcRouteScreen.PickVideoApp -> pickVideoAppTracker.onScreenImpression(prevScreen)
            PtcRouteScreen.Confirmation -> confirmationTracker.onScreenImpression(prevScreen)
            PtcRouteScreen.HaveWeMet, null -> Unit
        }
    }

    fun trackBackButtonClick(prevScreen: PtcRouteScreen?, screen: PtcRouteScreen?) {
        // Uses else, so clicks on Confirmation, HaveWeMet or a null screen are dropped, and a
        // newly added screen would also be dropped without notice.
        when (screen) {
            PtcRouteScreen.PickDate -> pickDateTracker.onBackButtonClick(prevScreen)
            PtcRouteScreen.AboutYourself -> aboutYourselfTracker.onBackButtonClick(prevScreen)
            PtcRouteScreen.PickVideoApp -> pickVideoAppTracker.onBackButtonClick(prevScreen)
            else -> Unit
        }
    }
}
