/*
 * Builds the key-attributes view item for a rental home from its rental info, formatting address,
 * price, bed, bath and square-footage ranges through RentalsInfo helpers. Each range is produced
 * twice, once more by a BP-prefixed helper, and the tour checkbox always starts unchecked.
 */
package com.garraro.android.listingdetails.rentals.domain.useCases

import com.garraro.android.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.rentals.RentalsInfo
import com.garraro.android.util.StringResolver
import com.garraro.android.util.VisibilityHelper
import javax.inject.Inject

class GetKeyAttributesItemFromHomeUseCase @Inject constructor(
    private val visibilityHelper: VisibilityHelper,
    private val stringResolver: StringResolver,
) {

    operator fun invoke(
        home: IHome
    ): KeyAttributesItem {

        // A home without rental info is rejected with IllegalStateException, so callers must pass
        // only rental listings.
        val rentalsInfo = home.rentalsInfo ?: throw IllegalStateException("No rental info for property")

        // The address and price helpers also take the whole home, while the bed, bath and
        // square-footage helpers work from the range alone.
        return KeyAttributesItem(
            propertyName = rentalsInfo.propertyName,
            address = RentalsInfo.getAddressString(home, visibilityHelper),
            priceRange = RentalsInfo.getPriceRangeString(home, rentalsInfo.rentPriceRange, stringResolver),
            bpPriceRange = RentalsInfo.getBPPriceRangeString(home, rentalsInfo.rentPriceRange, stringResolver),
            bedRange = RentalsInfo.getBedRangeString(rentalsInfo.bedRange, stringResolver),
            bpBedRange = RentalsInfo.getBPBedRangeString(rentalsInfo.bedRange, stringResolver),
            bathRange = RentalsInfo.getBathRangeString(rentalsInfo.bathRange, stringResolver),
            bpBathRange = RentalsInfo.getBPBathRangeString(rentalsInfo.bathRange, stringResolver),
            sqFtRange = RentalsInfo.getSqFtRangeString(rentalsInfo.sqFtRange, stringResolver),
            bpSqFtRange = RentalsInfo.getBPSqFtRangeString(rentalsInfo.sqFtRange, stringResolver),
            isTourChecked = false,
        )
    }
}
