/*
 * Names each partner checkout step as a singleton with the route string used for navigation. Only
 * the confirmation step also implements TcScreen, so it alone fits where that type is expected.
 */
package com.garraro.android.core.feature.tourCheckout.partner.navigation

import com.garraro.android.core.feature.tourCheckout.base.arch.TcScreen

sealed class PtcScreen {
    abstract val route: String

    object PickDateScreen : PtcScreen() {
        override val route = "PickDateScreen"
    }

    object AboutYourselfScreen : PtcScreen() {
        override val route = "AboutYourselfScreen"
    }

    object ConfirmationScreen : PtcScreen(), TcScreen {
        override val route = "ConfirmationScreen"
    }

    object PickVideoAppScreen : PtcScreen() {
        override val route = "PickVideoAppScreen"
    }
}
