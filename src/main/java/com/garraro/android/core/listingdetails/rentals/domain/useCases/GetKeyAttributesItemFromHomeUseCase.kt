/*
 * Builds the KeyAttributesItem summary for a rental home from its rentalsInfo. The address is
 * formatted from the whole home through visibilityHelper, and every range string comes from a
 * RentalsInfo formatter that uses Android Resources. The use case keeps no state; each call reads
 * the home and returns a new item.
 */
package com.garraro.android.core.listingdetails.rentals.domain.useCases

import android.content.res.Resources
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.model.RentalFeesCta
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import com.garraro.android.core.util.VisibilityHelper
import javax.inject.Inject

class GetKeyAttributesItemFromHomeUseCase @Inject constructor(
    private val visibilityHelper: VisibilityHelper,
    private val resources: Resources,
) {
    operator fun invoke(home: IHome): KeyAttributesItem =
        home.let {
            // error throws IllegalStateException, so a home with null rentalsInfo makes invoke
            // throw instead of returning a partial item; callers must only pass homes that have
            // rental data.
            val rentalsInfo = it.rentalsInfo ?: error("No rental info for property")

            // Each range is formatted twice from the same source value, once by the plain helper
            // and once by its BP variant, so the two strings always describe the same range. The
            // commercial, remodeled-address, rental-fees, total-price and contact-for-price flags
            // are fixed to false here, and the fees CTA is RentalFeesCta(null, false), whatever
            // the home holds.
            KeyAttributesItem(
                propertyName = rentalsInfo.propertyName,
                address = RentalsInfo.getAddressString(
                    home,
                    visibilityHelper
                ),
                priceRange = RentalsInfo.getPriceRangeString(
                    rentalsInfo.rentPriceRange,
                    resources
                ),
                bpPriceRange = RentalsInfo.getBPPriceRangeString(
                    rentalsInfo.rentPriceRange,
                    resources
                ),
                bedRange = RentalsInfo.getBedRangeString(
                    rentalsInfo.bedRange,
                    resources
                ),
                bpBedRange = RentalsInfo.getBPBedRangeString(
                    rentalsInfo.bedRange,
                    resources
                ),
                bathRange = RentalsInfo.getBathRangeString(
                    rentalsInfo.bathRange,
                    resources
                ),
                bpBathRange = RentalsInfo.getBPBathRangeString(
                    rentalsInfo.bathRange,
                    resources
                ),
                sqFtRange = RentalsInfo.getSqFtRangeString(
                    rentalsInfo.sqFtRange,
                    resources
                ),
                bpSqFtRange = RentalsInfo.getBPSqFtRangeString(
                    rentalsInfo.sqFtRange,
                    resources
                ),
                isCommercialPaid = false,
                useRemodeledAddressBanner = false,
                isRentalFeesFeatureOn = false,
                rentalFeesCta = RentalFeesCta(null, false),
                displayIsTotalPriceIcon = false,
                isInTotalPriceState = false,
                priceTextIsContactForPrice = false,
            )
        }
}
