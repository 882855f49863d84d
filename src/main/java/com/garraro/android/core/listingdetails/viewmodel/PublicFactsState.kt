/*
 * Represents the public facts section as loading, loaded with records info plus display flags, or
 * hidden. Only Hidden also implements EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo

sealed class PublicFactsState : ListingDetailsItem {
    data object Loading : PublicFactsState()

    data class Loaded(
        val info: PublicRecordsInfo,
        val shouldDisplayEditHomeFacts: Boolean,
        val isActivish: Boolean,
        val isUpdatedBy: String,
    ) : PublicFactsState()

    object Hidden : PublicFactsState(), EmptySection
}
