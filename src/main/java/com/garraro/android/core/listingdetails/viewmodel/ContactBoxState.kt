/*
 * Models the listing-details contact box as loaded, loading or hidden.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class ContactBoxState : ListingDetailsItem {
    data class Loaded(
        val titleId: Int,
        val hasTourAvailability: Boolean,
        val hasPhone: Boolean,
        val errorSnackBar: String? = null,
        val dealText: String? = null,
    ) : ContactBoxState()

    data object Loading : ContactBoxState()

    /**
     * Only Hidden also implements EmptySection.
     */
    object Hidden : ContactBoxState(), EmptySection
}
