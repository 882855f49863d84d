/*
 * Defines a closed set of checkout screen destinations, each a singleton object that carries one
 * fixed route string. Being sealed, every subtype is declared here, so a when over these screens
 * can be exhaustive without an else branch.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.util

/**
 * Adding a screen means adding an object here, and any exhaustive when over this type must then
 * handle it too.
 */
sealed class BtcRouteScreen {
    /**
     * Route strings are distinct across the eight objects, so each route identifies exactly one
     * screen.
     */
    abstract val route: String

    data object PickVideoApp: BtcRouteScreen() {
        override val route: String = "PickVideoAppScreen"
    }

    data object AboutYourself: BtcRouteScreen() {
        override val route: String = "AboutYourselfScreen"
    }

    data object DoNotService: BtcRouteScreen() {
        override val route: String = "DoNotServiceScreen"
    }

    data object AgencyAgreementQuestion: BtcRouteScreen() {
        override val route: String = "AgencyAgreementQuestionScreen"
    }

    data object OpenToRedfinQuestion: BtcRouteScreen() {
        override val route: String = "OpenToRedfinQuestionScreen"
    }

    data object PickDateTime: BtcRouteScreen() {
        override val route: String = "PickDateTimeScreen"
    }

    data object VerifyPhoneNumber: BtcRouteScreen() {
        override val route: String = "VerifyPhoneNumberScreen"
    }

    data object CreateTour: BtcRouteScreen() {
        override val route: String = "CreateTourScreen"
    }

}
