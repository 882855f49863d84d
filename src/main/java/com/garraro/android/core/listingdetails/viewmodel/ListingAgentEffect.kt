/*
 * Sealed effect type whose case carries the listing, property and agent details for opening a
 * contact flow.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class ListingAgentEffect {
    /**
     * agentId is nullable, unlike listingId and propertyId.
     */
    data class LaunchContactFlow(
        val listingId: Long,
        val inquirySource: Int,
        val agentId: Long?,
        val propertyId: Long,
        val isEarlyAccess: Boolean
    ) : ListingAgentEffect()
}
