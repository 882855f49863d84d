/*
 * Holds the fixed set of route strings used to register and reach each screen of the flow.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.navigation

/**
 * Each route string must stay unique.
 */
sealed class HvaScreen(val route: String) {
    object HowSoon : HvaScreen("HowSoon")
    object WhySell : HvaScreen("WhySell")
    object WorkingWithSomeone : HvaScreen("WorkingWithSomeone")
    object AlsoBuy : HvaScreen("AlsoBuy")
    object AboutYourself : HvaScreen("AboutYourself")
    object Confirmation : HvaScreen("Confirmation")
}
