/*
 * Models a recommended agent that Gson parses from a nested "__root" object. Null-tolerant getters
 * reach into that object for the id, display name, photo, type and brokerage.
 */
package com.garraro.android.core.feature.ldp.builder.service

import com.google.gson.annotations.SerializedName

data class RecommendedAgentDTO(@SerializedName("__root") val root: RootDTO? = null) {

    data class RootDTO(
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("fullName") val fullName: String? = null,
        @SerializedName("photoUrl") val photoUrl: String? = null,
        @SerializedName("photoUrl150x150") val photoUrl150x150: String? = null,
        @SerializedName("agentType") val agentType: Int? = null,
        @SerializedName("brokerageName") val brokerageName: String? = null,
        @SerializedName("agentDealStats") val agentDealStats: AgentDealStatsDTO? = null,
    )

    data class AgentDealStatsDTO(@SerializedName("agentId") val agentId: Long? = null)

    /**
     * Null when the root or its deal stats are absent.
     */
    val id: Long? get() = root?.agentDealStats?.agentId

    // Prefers a non-blank name, then a non-blank full name, then first and last name joined.
    val name: String
        get() = root?.name?.ifBlank { null }
            ?: root?.fullName?.ifBlank { null }
            ?: ("${root?.firstName.orEmpty()} ${root?.lastName.orEmpty()}").trim()

    /**
     * Falls back to the 150x150 photo only when the main URL is null, so an empty main URL is
     * kept.
     */
    val photoUrl: String? get() = root?.photoUrl ?: root?.photoUrl150x150

    val agentTypeId: Int? get() = root?.agentType

    /**
     * False when the agent type is null.
     */
    val isRedfin: Boolean get() = agentTypeId == REDFIN_AGENT_TYPE_ID

    /**
     * A blank brokerage name becomes null.
     */
    val brokerage: String? get() = root?.brokerageName?.ifBlank { null }

    companion object {
        private const val REDFIN_AGENT_TYPE_ID = 1
    }
}
