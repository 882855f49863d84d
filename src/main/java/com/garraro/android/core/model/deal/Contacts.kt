/*
 * Groups a deal's agent, coordinator and manager; any may be null.
 */
package com.garraro.android.core.model.deal

import com.garraro.android.core.model.agent.Agent

data class Contacts(
    val agent: Agent?,
    val coordinator: Agent?,
    val manager: Agent?,
)
