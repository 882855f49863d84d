/*
 * Lists the flow's destinations as a closed set of singletons, each holding the route string that
 * SyhNavHost registers and navigates by.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.navigation

sealed class SyhScreen(
    val route: String,
) {

    object Address : SyhScreen("Address")

    object AddressSearch : SyhScreen("AddressSearch")

    object OutOfService : SyhScreen("OutOfService")

    object HowSoon : SyhScreen("HowSoon")

    object Concierge : SyhScreen("Concierge")

    object AboutYourself : SyhScreen("AboutYourself")

    object Confirmation : SyhScreen("Confirmation")
}
