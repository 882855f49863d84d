/*
 * Declares the two destinations of the contact-agent navigation, each holding its route string.
 */
package com.garraro.android.core.feature.ldp.tour.compose

internal sealed class TourInsightsContactAgentScreen(val route: String) {
    object UserInfo : TourInsightsContactAgentScreen("UserInfo")
    object HaveWeMet : TourInsightsContactAgentScreen("HaveWeMet")
}
