/*
 * Defines the route strings that HvaNavHost uses to register and start its destinations.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.navigation

/**
 * Each route must be unique, because NavHost matches destinations by this exact string.
 */
sealed class HvaScreen(val route: String) {

    object HowSoon : HvaScreen("HowSoon")
    object WhySell : HvaScreen("WhySell")
    object WorkingWithSomeone : HvaScreen("WorkingWithSomeone")
    object AlsoBuy : HvaScreen("AlsoBuy")
    object AboutYourself : HvaScreen("AboutYourself")
    object Confirmation : HvaScreen("Confirmation")

}
