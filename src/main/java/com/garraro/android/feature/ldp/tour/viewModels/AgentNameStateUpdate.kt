/*
 * Replaces the agent name in a contact-agent state with the first name given at construction,
 * keeping every other field unchanged, null included.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract

class AgentNameStateUpdate(private val agentFirstName: String?) : (TourInsightsContactAgentContract.State) -> TourInsightsContactAgentContract.State {

    override fun invoke(state: TourInsightsContactAgentContract.State): TourInsightsContactAgentContract.State =
        state.copy(agentName = agentFirstName)
}
