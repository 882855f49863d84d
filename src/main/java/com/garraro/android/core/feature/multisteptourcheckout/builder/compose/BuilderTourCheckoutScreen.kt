/*
 * Lists the builder tour checkout screens as a closed set, each carrying a route string equal to
 * its object name.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.compose

internal sealed class BuilderTourCheckoutScreen(val route: String) {
    data object UserInfo : BuilderTourCheckoutScreen("UserInfo")

    data object SelectDateAndTime :
        BuilderTourCheckoutScreen("SelectDateAndTime")

    data object Finish : BuilderTourCheckoutScreen("Finish")
}
