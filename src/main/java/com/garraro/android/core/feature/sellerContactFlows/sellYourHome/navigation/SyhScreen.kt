/*
 * Names each screen of the sell-your-home flow as a singleton whose route string is the key a
 * navigation graph uses to reach it.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.navigation

sealed class SyhScreen(val route: String) {
    object AddressSearch: SyhScreen("AddressSearch")
    object Address: SyhScreen("Address")
    object HowSoon: SyhScreen("HowSoon")
    object AboutYourself: SyhScreen("AboutYourself")
    object Confirmation: SyhScreen("Confirmation")
    object OutOfService: SyhScreen("OutOfService")
    object Concierge: SyhScreen("Concierge")
}
