/*
 * String test tags for the agents-who-toured card and its parts; each value is the object name, a
 * dot, then the constant name.
 */
package com.garraro.android.core.feature.ldp.tour.compose

object AgentsWhoTouredTestTags {
    const val AGENTS_WHO_TOURED_CARD = "AgentsWhoTouredTestTags.AGENTS_WHO_TOURED_CARD"
    const val CARD_HEADER = "AgentsWhoTouredTestTags.CARD_HEADER"
    const val AGENT_PHOTO_ROW = "AgentsWhoTouredTestTags.AGENT_PHOTO_ROW"
    const val AGENT_PHOTO = "AgentsWhoTouredTestTags.AGENT_PHOTO"
    const val CARD_SUBTEXT = "AgentsWhoTouredTestTags.CARD_SUBTEXT"
    const val CTA = "AgentsWhoTouredTestTags.CTA"
}
