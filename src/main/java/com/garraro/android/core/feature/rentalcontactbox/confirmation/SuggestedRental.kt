/*
 * Holds the display data for one suggested rental: the home, its ids, name, address, media state,
 * key attributes and property type indicator. Every field has a default, so an instance can be
 * built before any data arrives and filled in later with copy.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItems
import com.garraro.android.core.model.RentalFeesCta
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.UiState

data class SuggestedRental(
    val home: IHome? = null,
    val rentalId: String = "",
    val propertyId: Long = 0L,
    val propertyName: String? = null,
    val streetAddress: String? = null,
    val mediaBrowserItemsState: UiState<MediaBrowserItems?> = UiState.Loading(),
    val keyAttributesItem: KeyAttributesItem = KeyAttributesItem(
        "", "", "", "", "", "", "", "", "",
        "", isCommercialPaid = false, useRemodeledAddressBanner = false,
        isRentalFeesFeatureOn = false, rentalFeesCta = RentalFeesCta(null, false),
        displayIsTotalPriceIcon = false,
        isInTotalPriceState = false, priceTextIsContactForPrice = false
    ),
    val propertyTypeIndicator: PropertyTypeIndicator? = null
)
