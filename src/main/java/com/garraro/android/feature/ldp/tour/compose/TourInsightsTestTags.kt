/*
 * Test tag strings for the tour insight card, its loading indicator, agent row, like button and
 * action buttons. Each value is prefixed with the object name, so no tag matches any tag in the
 * contact-agent tag object.
 */
package com.garraro.android.feature.ldp.tour.compose

object TourInsightsTestTags {
    const val TOUR_INSIGHT_CARD =
        "TourInsightsTestTags.TOUR_INSIGHT_CARD"
    const val LOADING_INDICATOR =
        "TourInsightsTestTags.LOADING_INDICATOR"
    const val AGENT_INFO_ROW =
        "TourInsightsTestTags.AGENT_INFO_ROW"
    const val AGENT_NAME =
        "TourInsightsTestTags.AGENT_NAME"
    const val HIDDEN_CONTENT_ROW =
        "TourInsightsTestTags.HIDDEN_CONTENT_ROW"
    const val LIKE_BUTTON =
        "TourInsightsTestTags.LIKE_BUTTON"
    const val TALK_TO_AGENT_BUTTON =
        "TourInsightsTestTags.TALK_TO_AGENT_BUTTON"
    const val TOUR_HOME_BUTTON =
        "TourInsightsTestTags.TOUR_HOME_BUTTON"
}
