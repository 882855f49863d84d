/*
 * Holds one touring agent's nullable name, photo, identifiers, CMS slug and job value.
 */
package com.garraro.android.core.model.agent

data class AgentsWhoToured(
    val name: String?,
    val photoUrl: String?,
    val loginId: Long?,
    val agentId: Long?,
    val agentCmsSlug: String?,
    val agentJob: Long?
)
