/*
 * Maps each checkout screen to its analytics page name; @file:JvmName makes Java callers see this
 * as a static method of BtcTrackerKt.
 */
@file:JvmName("BtcTrackerKt")

package com.garraro.android.feature.tourCheckout.brokerage.tracker

import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcScreen

/**
 * The when is an expression with no else, so it must cover every BtcScreen and a new screen fails
 * to compile until mapped here; DoNotServiceScreen yields tour_checkout_sorry.
 */
fun BtcScreen.getPageTrackerName(): String {
    return when (this) {
        BtcScreen.PickDateTimeScreen -> BtcTracker.Page.TOUR_CHECKOUT_TIME_SELECT
        BtcScreen.AboutYourselfScreen -> BtcTracker.Page.TOUR_CHECKOUT_CONTACT_INFO
        BtcScreen.AgencyAgreementQuestionScreen -> BtcTracker.Page.TOUR_CHECKOUT_AGENCY_AGREEMENT
        BtcScreen.DoNotServiceScreen -> BtcTracker.Page.TOUR_CHECKOUT_SORRY
        BtcScreen.HaveAgentQuestionScreen -> BtcTracker.Page.TOUR_CHECKOUT_DO_YOU_HAVE_AN_AGENT
        BtcScreen.LookingToSellScreen -> BtcTracker.Page.TOUR_CHECKOUT_LOOKING_TO_SELL
        BtcScreen.OpenToRedfinQuestionScreen -> BtcTracker.Page.TOUR_CHECKOUT_OPEN_TO_REDFIN
        BtcScreen.VerifyPhoneNumberScreen -> BtcTracker.Page.TOUR_CHECKOUT_SMS_VERIFICATION
        BtcScreen.CreateTourScreen -> BtcTracker.Page.TOUR_CHECKOUT_LOADING
        BtcScreen.PickVideoAppScreen -> BtcTracker.Page.TOUR_CHECKOUT_VIDEO_TYPE
    }
}
