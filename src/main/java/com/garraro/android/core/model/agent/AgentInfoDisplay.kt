/*
 * Holds agent details for display as one immutable value; every field defaults to null or false,
 * so an instance can be built from only the known fields.
 */
package com.garraro.android.core.model.agent

data class AgentInfoDisplay(
    val agentName: String? = null,
    val agentFirstName: String? = null,
    val isRedfinAgent: Boolean = false,
    val isPartnerAgent: Boolean = false,
    val isExternalAgent: Boolean = false,
    val isPremierAgent: Boolean = false,
    val isAssociateAgent: Boolean = false,
    val agentUrl: String? = null,
    val agentPhotoUrl: String? = null,
    val agentId: Long? = null,
    val inquirySource: Int? = null,
    val lifetimeDeals: Int? = null,
    val lifetimeTours: Int? = null
)
