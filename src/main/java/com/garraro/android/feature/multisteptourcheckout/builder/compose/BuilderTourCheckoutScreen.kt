/*
 * Closed set of three checkout steps, each a singleton object whose route string matches its own
 * name.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

sealed class BuilderTourCheckoutScreen(val route: String) {
    object SelectDateAndTime : BuilderTourCheckoutScreen("SelectDateAndTime")
    object UserInfo : BuilderTourCheckoutScreen("UserInfo")
    object Finish : BuilderTourCheckoutScreen("Finish")
}
