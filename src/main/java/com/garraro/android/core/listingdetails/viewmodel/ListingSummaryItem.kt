package com.garraro.android.core.listingdetails.viewmodel

/**
 * Starts as Initial. Loaded hides the sign-in prompt unless showSignIn is set, and the urgency
 * message under the summary unless showUrgencyMessaging is set.
 */
sealed class ListingSummaryItem : ListingDetailsItem {
    object Initial : ListingSummaryItem()

    data class Loaded(
        val showSignIn: Boolean = false,
        val showUrgencyMessaging: Boolean = false,
    ) : ListingSummaryItem()
}
