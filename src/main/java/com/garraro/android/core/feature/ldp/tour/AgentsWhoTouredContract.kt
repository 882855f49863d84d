/*
 * Defines the UI state for the agents-who-toured section: the agents to show, plus string resource
 * ids for its headers, card text and call to action, each defaulted so that State() starts with an
 * empty list.
 */
package com.garraro.android.core.feature.ldp.tour

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.model.agent.AgentsWhoToured

object AgentsWhoTouredContract {
    data class State(
        val agentInfoList: List<AgentsWhoToured> = emptyList(),
        @StringRes val sectionHeaderId: Int = R.string.tour_insights_talk_to_a_redfin_agent_who_toured,
        @StringRes val cardHeaderId: Int = R.string.tour_insights_get_the_inside_scoop,
        @StringRes val cardSubtextId: Int = R.string.tour_insights_redfin_agents_recently_toured,
        @StringRes val ctaTextId: Int = R.string.tour_insights_ask_a_question,
    )
}
