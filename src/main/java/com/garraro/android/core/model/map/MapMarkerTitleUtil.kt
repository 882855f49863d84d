/*
 * Builds map marker titles from a list of homes. A single home gives a rental title or a rounded
 * price, and several homes give their count formatted into the multi-unit pattern.
 */
package com.garraro.android.core.model.map

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.VisibilityHelper

import javax.inject.Inject
import javax.inject.Singleton

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
@Singleton
class MapMarkerTitleUtil @Inject constructor(
    private val visibilityHelper: VisibilityHelper,
    private val mapMarkerConfig: MapMarkerConfig) {

    fun getSingleHomeMarkerTitle(homes: List<IHome>): String? {

        val singleHome: IHome? = homes.firstOrNull()
        // An empty list yields null; only the first home is used, and the rest are ignored.
        if(singleHome == null) return null

        val rentalsInfo = singleHome.rentalsInfo

        // Rental info, when present, takes precedence over the brokerage price.
        return if (rentalsInfo != null) {
            getRentalSingleHomeMarkerTitle(rentalsInfo)
        } else {
            getBrokerageSingleHomeMarkerTitle(singleHome)
        }
    }

    fun getMultipleHomeMarkerTitle(homes: List<IHome>): String? {

        if(homes.isEmpty()) return null

        // For example, three homes fill the pattern with 3.
        return String.format(mapMarkerConfig.multiUnitMarkerDescription, homes.size)
    }

    private fun getRentalSingleHomeMarkerTitle(rentalInfo: RentalsInfo): String? {

        // A multi-unit rental shows its available unit count instead of a price.
        if (rentalInfo.isMultiUnit) {
            return String.format(mapMarkerConfig.multiUnitMarkerDescription, rentalInfo.numAvailableUnits)
        } else
            return rentalInfo.formattedSingleMarkerPrice
    }

    private fun getBrokerageSingleHomeMarkerTitle(home: IHome): String {

        // The price comes from the visibility helper and is rounded for display.
        return StringUtil.getRoundedPriceText(visibilityHelper.getPrice(home))
    }
}
