/*
 * Lists the flow's screens as a closed set of singleton objects, each holding the route string
 * that navigation uses, equal to its name.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.navigation

internal sealed class HvaScreen(val route: String) {
    data object AboutYourself : HvaScreen("AboutYourself")
    data object HowSoon : HvaScreen("HowSoon")
    data object WhySell : HvaScreen("WhySell")
    data object WorkingWithSomeone : HvaScreen("WorkingWithSomeone")
    data object AlsoBuy : HvaScreen("AlsoBuy")
    data object Confirmation : HvaScreen("Confirmation")
}
