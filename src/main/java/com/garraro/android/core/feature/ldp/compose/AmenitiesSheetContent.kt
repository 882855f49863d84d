/*
 * Renders the amenities sheet body by reading the listing and its isActivish flag from already
 * loaded listing info, then handing those, the amenities state and the access level to
 * AmenitiesUI, with the last argument fixed to true.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails.AmenitiesUI
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.viewmodel.UiState

@Composable
internal fun AmenitiesSheetContent(
    amenities: UiState<AmenitiesSectionInfo>,
    listingInfo: UiState<ListingInfo>,
    accessLevel: AccessLevel,
) {
    // Listing info is expected to be loaded at this point
    val isActivishModal = (listingInfo as UiState.DataLoaded).data.isActivish
    AmenitiesUI(
        amenities,
        isActivishModal,
        listingInfo.data.listing,
        accessLevel,
        true
    )
}
