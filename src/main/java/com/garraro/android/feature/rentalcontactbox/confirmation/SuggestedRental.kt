/*
 * Holds the state of one suggested rental card as an immutable value. Every field has a default,
 * so an instance can exist before the home, its media or its attributes are known, and can be
 * updated through copy.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItems
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.UiState

data class SuggestedRental(
    val home: IHome? = null,
    val rentalId: String = "",
    val propertyId: Long = 0,
    val propertyName: String? = null,
    val streetAddress: String? = null,
    val mediaBrowserItemsState: UiState<MediaBrowserItems> = UiState.Loading(),
    val keyAttributesItem: KeyAttributesItem = KeyAttributesItem("", "", "", "", "", "", "", "", "", "", false),
    val propertyTypeIndicator: PropertyTypeIndicator? = null,
)
