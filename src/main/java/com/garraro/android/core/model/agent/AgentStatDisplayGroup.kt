/*
 * Groups title and value stat pairs under an optional label; the group and each pair are
 * Serializable.
 */
package com.garraro.android.core.model.agent

import java.io.Serializable

data class AgentStatDisplayGroup(
    val groupLabel: String? = null,
    val statDisplayList: List<AgentStatDisplay>? = null
) : Serializable {
    data class AgentStatDisplay(
        val title: String,
        val value: String
    ) : Serializable
}
