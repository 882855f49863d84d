/*
 * Section state: Hidden marks an empty section, and Loaded holds the button type, its text and the
 * rounded flag.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class ClaimHomeState : ListingDetailsItem {
    object Hidden : ClaimHomeState(), EmptySection

    data class Loaded(
        val type: ClaimHomeItemType,
        val ctaText: String,
        val showRoundedButton: Boolean = false
    ) : ClaimHomeState()
}
