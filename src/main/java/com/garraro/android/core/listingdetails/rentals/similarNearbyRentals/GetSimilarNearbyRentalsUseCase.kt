/*
 * Loads rentals similar to a given rental and turns each one into HomeCardData for a card
 * carousel. Calling the use case returns a cold flow that runs on the IO dispatcher. Each
 * collection queries the repository, keeps only rentals, and builds one card per home through
 * createHomeCardDataFromGISHome. Display text comes from VisibilityHelper, and the mobile config
 * is loaded lazily. Both feature flags are read once, at construction.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals

import android.content.Context
import android.content.res.Resources

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.listingdetails.rentals.RentalRepository
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.IntegerRange
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.homecard.HomeDetailsHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSimilarNearbyRentalsUseCase @Inject constructor(
    bouncer: Bouncer,
    private val resources: Resources,
    private val rentalRepository: RentalRepository,
    private val loginManager: LoginManager,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val visibilityHelper: VisibilityHelper
) {
    /**
     * Both flags are read when the instance is constructed, so they keep the same values for the
     * life of the use case.
     */
    val isSimilarNearbyRentalsFeatureOn = bouncer.isOnAndOfVariant(Feature.ANDROID_TEST_FREE_RDP_NEARBY_RENTALS_CAROUSEL)
    private val isRentalFeesBouncerOn = bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)

    /**
     * Fetched by a blocking call on first use. When that first use happens while building a card
     * inside the flow, the call runs on the IO dispatcher rather than the caller's thread.
     */
    private val mobileConfigV2: MobileConfigV2 by lazy {
        mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2
    }
    /**
     * Each collection queries the repository again and emits exactly one list.
     */
    operator fun invoke(context: Context, rentalId: String): Flow<List<HomeCardData>> = flow {
        val response = rentalRepository.getSimilarNearbyRentals(rentalId)
        // A null search result or a null home list gives an empty list, so collectors still
        // receive one emission.
        val rentalHomes = response.homeSearchResult?.homes?.filter { it.isRental } ?: emptyList()
        val homeCardData = rentalHomes.map { createHomeCardDataFromGISHome(context, it) }
        emit(homeCardData)
    }.flowOn(Dispatchers.IO)

    private fun createHomeCardDataFromGISHome(context: Context, home: GISHome): HomeCardData {
        // The access level is read again for every home and decides which sashes are shown.
        val accessLevel = loginManager.getUserAccessLevel()
        val domain = home as IHome // Cast GISHome to IHome to use with VisibilityHelper functions
        val photoUrl = visibilityHelper.getHomeCardPhotoUrl(domain, HomeCardView.Size.MEDIUM, context, mobileConfigV2)
        // Gives a one-element list holding the card photo, or null when VisibilityHelper returns
        // no photo.
        val photoUrls = photoUrl?.let { DisplayLevelValue(it.value, it.level) }?.let { arrayListOf(it) }

        return HomeCardData.Builder()
            .setIsRental(true)
            .setPropertyId(home.propertyId)
            .setHome(domain)
            .setBaths(visibilityHelper.getBathsDisplay(domain, loginManager.currentLogin))
            .setBeds(visibilityHelper.getBedsDisplay(domain))
            .setSqFtRange(HomeDetailsHelper.getSqFtRangeText(home.rentalsInfo?.sqFtRange ?: IntegerRange(0, 0), resources))
            .setPrice(visibilityHelper.getPriceDisplay(domain, false))
            .setAddress(visibilityHelper.getStreetAddressForDisplay(domain))
            .setCityZip(home.address.city)
            .setPhotoUrls(photoUrls)
            .setMobileConfigV2(mobileConfigV2)
            .setSashTypes(home.getSashes(accessLevel))
            .setIsTotalPrice(home.rentalsInfo?.isTotalPrice)
            .setIsInTotalPriceState(home.rentalsInfo?.isInTotalPriceState)
            .setIsRentalFeesBouncerOn(isRentalFeesBouncerOn)
            .build()
    }
}
