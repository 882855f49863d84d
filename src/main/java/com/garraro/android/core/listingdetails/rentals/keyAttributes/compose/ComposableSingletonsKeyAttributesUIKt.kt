package com.garraro.android.core.listingdetails.rentals.keyAttributes.compose

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.listingdetails.viewmodel.trivialKeyAttributesUiHandler
import com.garraro.android.core.model.RentalFeesCta

/**
 * Composable that provides a preview of the KeyAttributesUI composable.
 */
object ComposableSingletonsKeyAttributesUIKt {

    /**
     * Fixed sample rental for rendering KeyAttributesUI without loading a listing. Every text
     * field is already a formatted display string, such as "0-2 Beds", so it is passed in as shown
     * rather than computed from numbers. The map point sits in Seattle to match the sample
     * address.
     */
    internal val lambda_1: @Composable () -> Unit = {
        KeyAttributesUI(
            keyAttributesItem = KeyAttributesItem(
                propertyName = "Avalon Bonterra Apt",
                shortFormAddress = "123 Main St, Seattle, WA 12345",
                priceRange = "$2,500-$3,800/mo",
                listPrice = "$2,500/mo+",
                bedRange = "0-2 Beds",
                bedCount = "0-2",
                bathRange = "1-2 Baths",
                bathCount = "1-2",
                sqftRange = "1,000-1,266 SqFt",
                sqftCount = "1,000-1,266 Sqft",
                isPropertyComplete = false,
                isCouncilApproved = true,
                isListingAgent = false,
                rentalFeesCta = RentalFeesCta(null, false),
                shouldHideEmptyRebates = false,
                shouldHideAliasHome = false,
                shouldHideHomeDetails = false,
            ),
            minimapItem = MinimapItem.Loaded(
                LatLng(47.6062, -122.3321),
                R.drawable.ic_map_view_activish,
                false,
                3
            ),
            keyAttributesUiHandler = trivialKeyAttributesUiHandler
        )
    }
}
