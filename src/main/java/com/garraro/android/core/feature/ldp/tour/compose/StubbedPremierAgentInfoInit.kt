/*
 * Builds a fixed premier agent display model with the RBNF role, a relative agent path and a
 * deals-or-tours count of 246. Unlike the associate stub, it is not flagged as stubbed.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import com.garraro.android.core.model.agent.AgentInfoDisplay

private object StubbedPremierAgentInfoInit : Function0<AgentInfoDisplay> {
    override fun invoke(): AgentInfoDisplay {
        return AgentInfoDisplay(
            fullName = "Dana with a longer first name Example",
            agentName = "Dana with a longer first name ",
            hasRbnfRole = true,
            isAssociate = false,
            isMember = false,
            isPremierAgent = true,
            isStubbed = false,
            agentUrl = "/real-estate-agents/team/fremont",
            photoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
            tourInsightsTypeText = null,
            dealsOrToursCount = 246
        )
    }
}
