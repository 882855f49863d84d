/*
 * Builds a new hard-coded AgentInfoDisplay on every call. Unlike the associate stub, it passes a
 * relative path as the eighth argument, sets a different mix of booleans and sets agentId to 246
 * by name.
 */
package com.garraro.android.feature.ldp.tour.compose

import com.garraro.android.model.agent.AgentInfoDisplay

object StubbedPremierAgentInfoProvider : () -> AgentInfoDisplay {

    override fun invoke() = AgentInfoDisplay(
        "Dana with a longer first name Fields",
        "Dana with a longer first name ",
        true,
        false,
        false,
        true,
        false,
        "/real-estate-agents/team/fremont",
        "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
        null,
        agentId = 246
    )
}
