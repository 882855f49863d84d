/*
 * Holds one composable lambda that renders KeyAttributesUI with fixed sample data, so the screen
 * can be drawn without a view model, network or user input. The lambda builds a KeyAttributesItem
 * from literal strings, wraps a fixed coordinate and drawable in MinimapItem.Loaded, and passes
 * trivialKeyAttributesUiHandler for the callbacks.
 */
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
     * The sample pairs each full label with a shorter bp value, such as "0-2 Beds" with "0-2". All
     * feature flags are false except useRemodeledAddressBanner, and RentalFeesCta gets null with
     * false.
     */
    internal val lambda_1: @Composable () -> Unit = {
        KeyAttributesUI(
            item = KeyAttributesItem(
                propertyName = "Avalon Bonterra Apt",
                address = "123 Main St, Seattle, WA 12345",
                priceRange = "$2,500-$3,800/mo",
                bpPriceRange = "$2,500/mo+",
                bedRange = "0-2 Beds",
                bpBedRange = "0-2",
                bathRange = "1-2 Baths",
                bpBathRange = "1-2",
                sqFtRange = "1,000-1,266 SqFt",
                bpSqFtRange = "1,000-1,266 Sqft",
                isCommercialPaid = false,
                useRemodeledAddressBanner = true,
                isRentalFeesFeatureOn = false,
                rentalFeesCta = RentalFeesCta(null, false),
                displayIsTotalPriceIcon = false,
                isInTotalPriceState = false,
                priceTextIsContactForPrice = false,
            ),
            mapItem = MinimapItem.Loaded(
                LatLng(47.6062, -122.3321),
                R.drawable.ic_map_view_activish,
                false,
                3
            ),
            uiHandler = trivialKeyAttributesUiHandler
        )
    }
}
