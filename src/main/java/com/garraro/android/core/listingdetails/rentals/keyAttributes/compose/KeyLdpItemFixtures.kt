/*
 * Supplies one fixed KeyAttributesItem for previews. Every boolean flag is false, and the rental
 * fees call-to-action has no title and is disabled. The bp-prefixed fields hold the same ranges as
 * their partners without the unit words.
 */
package com.garraro.android.core.listingdetails.rentals.keyAttributes.compose

import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.model.RentalFeesCta

/**
 * Sample key attributes for the previews.
 */
internal object KeyLdpItemFixtures {
    /**
     * Each call builds a new item, so a preview can change its copy without affecting other
     * previews.
     */
    fun keyAttributesItem(): KeyAttributesItem = KeyAttributesItem(
        propertyName = "Sample Apartments",
        address = "123 Main St, Seattle, WA 12345",
        priceRange = "$2,500/mo+",
        bpPriceRange = "$2,500+",
        bedRange = "0-2 beds",
        bpBedRange = "0-2",
        bathRange = "1-2 baths",
        bpBathRange = "1-2",
        sqFtRange = "1,000-1,266 sq ft",
        bpSqFtRange = "1,000-1,266",
        isCommercialPaid = false,
        useRemodeledAddressBanner = false,
        isRentalFeesFeatureOn = false,
        rentalFeesCta = RentalFeesCta(title = null, enabled = false),
        displayIsTotalPriceIcon = false,
        isInTotalPriceState = false,
        priceTextIsContactForPrice = false,
    )
}
