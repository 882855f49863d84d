package com.garraro.android.listingdetails.viewmodel

/**
 * Loading - Disclaimer data is loading
 * Loaded(disclaimersItem) - Disclaimer data has loaded and we should show the disclaimer section
 * HideDisclaimer - We don't want to show a disclaimer section so hide it
 */
sealed class DisclaimerState : ListingDetailsItem {
    /**
     * Loading is the initial state, replaced by Loaded once the fetch succeeds or fails.
     */
    object Loading : DisclaimerState()
    data class Loaded(val disclaimer: DisclaimersItem) : DisclaimerState()
    object HideDisclaimer : DisclaimerState()
}
