/*
 * Models the disclaimer item as loading, or loaded with one DisclaimersItem.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class DisclaimerState : ListingDetailsItem {
    data class Loaded(val disclaimer: DisclaimersItem) : DisclaimerState()

    data object Loading : DisclaimerState()
}
