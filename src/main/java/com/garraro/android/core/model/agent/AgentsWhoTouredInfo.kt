/*
 * Separates agents who toured into nullable associate and lead lists.
 */
package com.garraro.android.core.model.agent

data class AgentsWhoTouredInfo(
    val associateAgents: List<AgentsWhoToured>?,
    val leadAgents: List<AgentsWhoToured>?
)
