/*
 * Holds what the key-attributes section of listing details displays: name, address and
 * preformatted range strings, plus flags that choose the banner, rental-fees and total-price
 * presentation.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.RentalFeesCta

/**
 * As a data class, two instances with equal fields compare equal; addressBannerQ3Enabled is false
 * when a caller omits it.
 */
data class KeyAttributesItem(
    val propertyName: String,
    val address: String,
    val priceRange: String,
    val bpPriceRange: String,
    val bedRange: String,
    val bpBedRange: String,
    val bathRange: String,
    val bpBathRange: String,
    val sqFtRange: String,
    val bpSqFtRange: String,
    val isCommercialPaid: Boolean,
    val useRemodeledAddressBanner: Boolean,
    val isRentalFeesFeatureOn: Boolean,
    val rentalFeesCta: RentalFeesCta,
    val addressBannerQ3Enabled: Boolean = false,
    val displayIsTotalPriceIcon: Boolean,
    val isInTotalPriceState: Boolean,
    val priceTextIsContactForPrice: Boolean
) : ListingDetailsItem
