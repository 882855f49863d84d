/*
 * Builds a new hard-coded AgentInfoDisplay on every call, passing all arguments by position. The
 * last two are null, and only the fifth of the five booleans is true.
 */
package com.garraro.android.feature.ldp.tour.compose

import com.garraro.android.model.agent.AgentInfoDisplay

object StubbedAssociateAgentInfoProvider : () -> AgentInfoDisplay {

    override fun invoke() = AgentInfoDisplay(
        "John Smith",
        "John",
        false,
        false,
        false,
        false,
        true,
        null,
        "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
        null
    )
}
