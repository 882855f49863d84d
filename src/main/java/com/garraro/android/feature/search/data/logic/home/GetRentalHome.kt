/*
 * Maps a rental GISHome into the search Home model with listing type Rental. The price is fixed at
 * 0.0, rental details travel in rentalsInfo, and the property type is always the default House.
 * Public sashes drive the video and deal flags, and the shared recently viewed cache decides the
 * viewed flag.
 */
package com.garraro.android.feature.search.data.logic.home

import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.util.SashHelper
import com.garraro.android.feature.search.data.repo.Home
import com.garraro.android.uikit.model.mapMarker.ListingType

import javax.inject.Inject

class GetRentalHome @Inject constructor(
    private val getDefaultPropertyType: GetDefaultPropertyType,
    private val appState: AppState
) {
    /**
     * A missing geoPoint yields 0.0 coordinates, and showDeal is true if any public sash is a
     * rentals deal.
     */
    operator fun invoke(rentalHome: GISHome): Home {
        return Home(
            propertyId = rentalHome.propertyId,
            lat = rentalHome.geoPoint?.latitude ?: 0.0,
            lon = rentalHome.geoPoint?.longitude ?: 0.0,
            countryCode = rentalHome.countryCode,
            listingType = ListingType.Rental,
            price = 0.0,
            rentalsInfo = rentalHome.rentalsInfo,
            propertyType = getDefaultPropertyType(),
            favoriteType = rentalHome.favoriteType,
            isShortListed = rentalHome.isShortlisted,
            sharedNotesVisibility = rentalHome.sharedNotesVisibility,
            showVideo = SashHelper.isVirtualTour(rentalHome.getSashes(AccessLevel.PUBLIC)),
            showDeal = rentalHome.getSashes(AccessLevel.PUBLIC).any { it.isRentalsDeal },
            viewed = getHasBeenViewed(rentalHome),
        )
    }

    private fun getHasBeenViewed(rentalHome: GISHome): Boolean {
        val recentlyViewedHomesCache = appState.recentlyViewedHomesCache

        // The checks run in order: a last viewed value, then the listing id in the cache, then,
        // for rentals only, the property id in the cache.
        return when {
            rentalHome.lastViewed != null -> true
            recentlyViewedHomesCache.containsKey(rentalHome.listingId) -> true
            rentalHome.isRental &&
                recentlyViewedHomesCache.containsKey(
                    rentalHome.propertyId
                ) -> true

            else -> false
        }
    }
}
