/*
 * Wraps a nullable eligibility flag, so null must be handled apart from false.
 */
package com.garraro.android.core.net.retrofit.tour

data class KeyListingEligibilityDTO(
    val isEligibleForKeyListing: Boolean?
)
