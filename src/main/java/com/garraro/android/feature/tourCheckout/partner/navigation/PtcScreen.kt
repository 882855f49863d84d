/*
 * Holds the navigation route strings for the four partner checkout steps. Only the confirmation
 * step also implements TcScreen, so code typed against TcScreen accepts it but not the other
 * three.
 */
package com.garraro.android.feature.tourCheckout.partner.navigation

import com.garraro.android.feature.tourCheckout.base.arch.TcScreen

sealed class PtcScreen {

    abstract val route: String

    object PickDateScreen : PtcScreen() {
        override val route = "PickDateScreen"
    }

    object PickVideoAppScreen : PtcScreen() {
        override val route = "PickVideoAppScreen"
    }

    object AboutYourselfScreen : PtcScreen() {
        override val route = "AboutYourselfScreen"
    }

    object ConfirmationScreen : PtcScreen(), TcScreen {
        override val route = "ConfirmationScreen"
    }
}
