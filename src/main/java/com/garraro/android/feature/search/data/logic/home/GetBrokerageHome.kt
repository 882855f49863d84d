/*
 * Maps a brokerage home wrapper into the search Home model. Each field is read from the wrapper or
 * computed by an injected helper: price comes from GetBrokerageListPrice, hotness from
 * GetListingIsHot, and the open house state from GetOpenHouseTimeInterval or the video open house
 * sash check. The current login feeds the open house checks, and the shared app state's recently
 * viewed cache feeds the viewed flag.
 */
package com.garraro.android.feature.search.data.logic.home

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.util.SashHelper
import com.garraro.android.feature.search.data.repo.Home
import com.garraro.android.uikit.model.mapMarker.ListingType
import com.garraro.android.uikit.model.mapMarker.PropertyType

import javax.inject.Inject

@Suppress("LongParameterList")
class GetBrokerageHome @Inject constructor(
    private val loginManager: LoginManager,
    private val getDefaultPropertyType: GetDefaultPropertyType,
    private val getListingIsHot: GetListingIsHot,
    private val getBrokerageListPrice: GetBrokerageListPrice,
    private val getOpenHouseTimeInterval: GetOpenHouseTimeInterval,
    private val appState: AppState,
    private val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,

) {
    /**
     * A missing geoPoint places the home at 0.0, 0.0, and a home that is not activish is typed
     * Sold. hasOpenHouse is true when either an open house time string is available or a video
     * open house sash is present. isAvm is passed through unchanged, while the price follows the
     * home's own AVM flag inside GetBrokerageListPrice.
     */
    operator fun invoke(brokerageHome: GISProtoHomeWrapper, isAvm: Boolean = false): Home {
        return Home(
            propertyId = brokerageHome.propertyId,
            listingId = brokerageHome.listingId,
            lat = brokerageHome.geoPoint?.latitude ?: 0.0,
            lon = brokerageHome.geoPoint?.longitude ?: 0.0,
            countryCode = brokerageHome.countryCode,
            listingType = if (brokerageHome.isActivish) ListingType.Brokerage else ListingType.Sold,
            price = getBrokerageListPrice(brokerageHome),
            propertyType = when {
                // Raw codes map as follows: 3 to Condo, 13 to Townhouse, 4 or 5 to Multi, and 8 to
                // Land. Any other code falls back to GetDefaultPropertyType, which gives House.
                brokerageHome.propertyTypeRaw == 3L -> PropertyType.Condo
                brokerageHome.propertyTypeRaw == 13L -> PropertyType.Townhouse
                brokerageHome.propertyTypeRaw == 4L || brokerageHome.propertyTypeRaw == 5L -> PropertyType.Multi
                brokerageHome.propertyTypeRaw == 8L -> PropertyType.Land
                else -> getDefaultPropertyType()
            },
            favoriteType = brokerageHome.favoriteType,
            isShortListed = brokerageHome.isShortlisted,
            sharedNotesVisibility = brokerageHome.sharedNotesVisibility,
            showVideo = SashHelper.isVirtualTour(brokerageHome.getSashes(AccessLevel.PUBLIC)),
            isHot = getListingIsHot(brokerageHome.listing),
            hasOpenHouse = getOpenHouseTimeInterval(brokerageHome) != null || iHomeHasVideoOpenHouse(brokerageHome, loginManager),
            isRedfinListed = brokerageHome.isRedfinListed,
            isKeyListing = brokerageHome.isActiveKeyListing,
            viewed = getHasBeenViewed(brokerageHome),
            isAvm = isAvm,
            isEarlyAccess = isEarlyAccessListingUseCase(brokerageHome)
        )
    }

    /**
     * A home counts as viewed when the wrapper has a last viewed value or its listing id is a key
     * in the recently viewed cache; unlike GetRentalHome, the property id is not checked.
     */
    private fun getHasBeenViewed(hasBeenViewed: GISProtoHomeWrapper): Boolean {
        return (
            hasBeenViewed.lastViewed != null ||
                appState.recentlyViewedHomesCache.containsKey(hasBeenViewed.listingId)
            )
    }
}
