/*
 * Models the inline rental contact section as one of three states: Loading, Loaded with a
 * RentalContactState, or HideRentalContact, an EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.feature.rentalcontactbox.compose.RentalContactState

sealed class RentalInlineContactState : ListingDetailsItem {
    data object Loading : RentalInlineContactState()

    data class Loaded(
        var buildingState: RentalContactState,
    ) : RentalInlineContactState()

    object HideRentalContact : RentalInlineContactState(), EmptySection
}
