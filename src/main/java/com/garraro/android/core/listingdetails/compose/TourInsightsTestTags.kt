/*
 * Holds compile-time string constants that serve as test tags for the tour insights screen. UI
 * tests can use them to find its buttons, header, cards, rows and loading indicator.
 */
package com.garraro.android.core.listingdetails.compose

object TourInsightsTestTags {
    /**
     * Each value starts with the object name followed by the constant's own name.
     */
    const val TOUR_HOME_BUTTON = "TourInsightsTestTags.TOUR_HOME_BUTTON"
    const val TALK_TO_AGENT_BUTTON = "TourInsightsTestTags.TALK_TO_AGENT_BUTTON"
    const val SECTION_HEADER = "TourInsightsTestTags.SECTION_HEADER"
    const val TOUR_INSIGHT_CARD = "TourInsightsTestTags.TOUR_INSIGHT_CARD"
    const val HIDDEN_CONTENT_ROW = "TourInsightsTestTags.HIDDEN_CONTENT_ROW"
    const val AGENT_INFO_ROW = "TourInsightsTestTags.AGENT_INFO_ROW"
    const val AGENT_NAME = "TourInsightsTestTags.AGENT_NAME"
    const val LOADING_INDICATOR = "TourInsightsTestTags.LOADING_INDICATOR"
}
