/*
 * Defines the string test tags for the tour insights section's UI elements, such as its header,
 * agent row, buttons, loading indicator and insight card. Each value repeats the object and
 * constant name, keeping tags distinct from tags declared elsewhere.
 */
package com.garraro.android.core.feature.ldp.tour.compose

/** Use the tags declared here to find UI elements by their test tags. */
object TourInsightsTestTags {
    const val SECTION_HEADER = "TourInsightsTestTags.SECTION_HEADER"
    const val AGENT_INFO_ROW = "TourInsightsTestTags.AGENT_INFO_ROW"
    const val AGENT_NAME = "TourInsightsTestTags.AGENT_NAME"
    const val TALK_TO_AGENT_BUTTON = "TourInsightsTestTags.TALK_TO_AGENT_BUTTON"
    const val TOUR_HOME_BUTTON = "TourInsightsTestTags.TOUR_HOME_BUTTON"
    const val LOADING_INDICATOR = "TourInsightsTestTags.LOADING_INDICATOR"
    const val HIDDEN_CONTENT_ROW = "TourInsightsTestTags.HIDDEN_CONTENT_ROW"
    const val TOUR_INSIGHT_CARD = "TourInsightsTestTags.TOUR_INSIGHT_CARD"
}
