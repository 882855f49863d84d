package com.garraro.android.util

import com.garraro.android.core.model.homes.IListing

/**
 * Supplies the listing and tracking details that [TourFooterController] needs.
 */
interface TourFooterControllerListener {
    /**
     * When null, tracking sends an empty listingId.
     */
    val listing: IListing?
    val likelyUnderContractType: String
    val trackingPageName: String
}
