/*
 * Immutable value holding an agent's identity, contact details and affiliation flags.
 */
package com.garraro.feature.feed.ui.model

data class FeedAgentInfo(
    val agentId: Long,
    val agentName: String,
    val agentPhotoUrl: String,
    val agentEmail: String,
    val isPartnerAgent: Boolean,
    val isRedfinAgent: Boolean
)
