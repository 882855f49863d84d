/*
 * Builds a fixed agent display model with a sample name and photo. It is flagged as stubbed, sets
 * every role flag to false, and has no agent link or insights type text.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import com.garraro.android.core.model.agent.AgentInfoDisplay

private object StubbedAssociateAgentInfoInit : Function0<AgentInfoDisplay> {
    override fun invoke(): AgentInfoDisplay {
        // The constructor runs on every invoke, so each call returns a new instance.
        return AgentInfoDisplay(
            fullName = "John Smith",
            agentName = "John",
            hasRbnfRole = false,
            isAssociate = false,
            isMember = false,
            isPremierAgent = false,
            isStubbed = true,
            agentUrl = null,
            photoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
            tourInsightsTypeText = null
        )
    }
}
