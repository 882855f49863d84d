package com.garraro.android.core.feature.tourCheckout.brokerage.tracker

import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

/**
 * The when has no else branch, so adding a BtcRouteScreen value fails to compile until it is given
 * a tracker name here.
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
