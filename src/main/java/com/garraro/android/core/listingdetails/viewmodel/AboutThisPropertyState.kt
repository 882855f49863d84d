/*
 * Models the section as loading, hidden, or loaded with a header, details and an optional lister.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.feature.ldp.uimodels.ListedBy

sealed class AboutThisPropertyState : ListingDetailsItem {
    data object Loading : AboutThisPropertyState()

    /**
     * Only the hidden case also implements EmptySection.
     */
    object HideAboutThisProperty : AboutThisPropertyState(), EmptySection

    data class Loaded(
        val header: String,
        val details: List<PropertyDetails>,
        val listedBy: ListedBy? = null,
        val isZillowRentalListing: Boolean? = false,
        val isRdpRedesign: Boolean = false,
    ) : AboutThisPropertyState()
}
