/*
 * Holds prefill values for an agent form: agent fields default to null, contact fields to empty
 * strings, so a default instance carries no data.
 */
package com.garraro.android.core.listingdetails.model.centauri

import com.garraro.android.core.model.Login

data class CentauriAgentFormSetupData(
    val agentName: String? = null,
    val brokerage: String? = null,
    val agentPhotoUrl: String? = null,
    val isRedfin: Boolean = false,
    val recommendedAgentId: Long? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val login: Login? = null
)
