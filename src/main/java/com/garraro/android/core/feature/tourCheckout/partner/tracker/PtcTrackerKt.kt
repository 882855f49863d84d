/*
 * Maps each partner checkout route screen to its analytics page name. HaveWeMet has no page name
 * and maps to an empty string.
 */
@file:JvmName("PtcTrackerKt")

package com.garraro.android.core.feature.tourCheckout.partner.tracker

import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen

fun PtcRouteScreen.getPageTrackerName(): String {
    return when (this) {
        PtcRouteScreen.AboutYourself -> PtcTracker.Page.TOUR_CHECKOUT_CONTACT_INFO
        PtcRouteScreen.Confirmation -> PtcTracker.Page.TOUR_CHECKOUT_CONFIRMATION
        PtcRouteScreen.PickDate -> PtcTracker.Page.TOUR_CHECKOUT_TIME_SELECT
        PtcRouteScreen.PickVideoApp -> PtcTracker.Page.TOUR_CHECKOUT_VIDEO_TYPE
        PtcRouteScreen.HaveWeMet -> ""
    }
}
