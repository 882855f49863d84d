/*
 * Lists the partner tour checkout screens as a closed set, each an object carrying the route
 * string used to navigate to it.
 */
package com.garraro.android.core.feature.tourCheckout.partner.util

import com.garraro.android.core.feature.tourCheckout.base.arch.TcScreen

sealed class PtcRouteScreen : TcScreen {

    abstract val route: String

    data object PickDate : PtcRouteScreen() {
        override val route: String = "PickDateScreen"
    }

    data object AboutYourself : PtcRouteScreen() {
        override val route: String = "AboutYourselfScreen"
    }

    data object PickVideoApp : PtcRouteScreen() {
        override val route: String = "PickVideoAppScreen"
    }

    /**
     * Any place that registers or navigates to this screen must use this exact string.
     */
    data object HaveWeMet : PtcRouteScreen() {
        override val route: String = "have_we_met"
    }

    data object Confirmation : PtcRouteScreen() {
        override val route: String = "ConfirmationScreen"
    }
}
