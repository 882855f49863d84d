/*
 * Route strings for the two destinations of the contact-agent nav host; UserInfo is the start
 * destination.
 */
package com.garraro.android.feature.ldp.tour.compose

sealed class TourInsightsContactAgentScreen(val route: String) {
    object UserInfo : TourInsightsContactAgentScreen("UserInfo")
    object HaveWeMet : TourInsightsContactAgentScreen("HaveWeMet")
}
