package com.garraro.android.core.listingdetails.model.centauri

/**
 * UI state for the listing agent in Centauri listing details.
 */
data class CentauriListingAgentUIState(
    val agentName: String = "",
    val agentAgency: String = "",
    val agentPhotoUrl: String? = null,
    val listingAddress: String = "",
    val isRedfin: Boolean = false
)
