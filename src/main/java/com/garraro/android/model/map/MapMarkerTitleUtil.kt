/*
 * Builds map pin titles from lists of homes. A single-home title looks only at the first home:
 * rentals show a unit count or their formatted price, and other homes show a rounded price from
 * the visibility helper. Multi-home titles format the list size into the configured description.
 */
package com.garraro.android.model.map

import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.rentals.RentalsInfo
import com.garraro.android.util.StringUtil
import com.garraro.android.util.VisibilityHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapMarkerTitleUtil @Inject constructor(
    private val visibilityHelper: VisibilityHelper,
    private val mapMarkerConfig: MapMarkerConfig
) {

    fun getSingleHomeMarkerTitle(homes: List<IHome>): String? {
        // An empty list returns null. A first home without rentals info takes the brokerage price
        // path.
        homes.firstOrNull()?.let { home ->
            home.rentalsInfo
                ?.let { rentalsInfo ->
                    return getRentalSingleHomeMarkerTitle(rentalsInfo)
                }
                ?: return getBrokerageSingleHomeMarkerTitle(home)
        }
        return null
    }

    fun getMultipleHomeMarkerTitle(homes: List<IHome>): String? =
        if (homes.isNotEmpty()) {
            // The description is a format string that takes the count; for example, three homes
            // pass 3.
            String.format(mapMarkerConfig.multiUnitMarkerDescription, homes.size)
        } else {
            null
        }

    private fun getRentalSingleHomeMarkerTitle(rentalInfo: RentalsInfo) =
        if (rentalInfo.isMultiUnit) {
            String.format(
                mapMarkerConfig.multiUnitMarkerDescription,
                rentalInfo.numAvailableUnits
            )
        } else {
            rentalInfo.formattedSingleMarkerPrice
        }

    private fun getBrokerageSingleHomeMarkerTitle(home: IHome): String {
        val price = visibilityHelper.getPrice(home)
        return StringUtil.getRoundedPriceText(price)
    }
}
