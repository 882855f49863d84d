/*
 * Turns key-attribute intents for one rental listing into optional state mutations, with the
 * listing fixed at creation through the assisted factory. The public execute picks a private
 * overload by intent type. LoadItem builds display strings and flags from the listing and feature
 * toggles, and LoadParcelBounds fetches parcel outlines. The impression and click intents only
 * send analytics or emit navigation events, and they return null. MapClicked reads parcel bounds
 * back from KeyAttributesStateHolder's state, so the map gets bounds only after a SetParcelBounds
 * mutation has been reduced there.
 */
package com.garraro.android.core.listingdetails.rentals.keyAttributes

import android.content.res.Resources
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.activity.FullScreenMapActivity
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.GetRentalFeesCtaUseCase
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesIntent
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesMutation
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesUiState
import com.garraro.android.core.model.RentalFeesCta
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MapHelper
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.logging.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException

class KeyAttributesIntentExecutor @AssistedInject constructor(
    @Assisted private val home: IHome,
    private val visibilityHelper: VisibilityHelper,
    private val resources: Resources,
    private val tracker: ListingDetailsTracker,
    private val eventManager: ListingDetailsEventManager,
    private val mapHelper: MapHelper,
    private val bouncer: Bouncer,
    private val homeUseCase: HomeUseCase,
    private val stateHolder: KeyAttributesStateHolder,
    private val rentalFeesCta: GetRentalFeesCtaUseCase
) {
    companion object {
        const val LOG_TAG = "KeyAttributesIntentExecutor"
        /**
         * Compared case-sensitively with the listing's feedOriginalSource, and the Boolean result
         * is the last argument of the fees CTA use case.
         */
        const val FEED_ORIGINAL_SOURCE_ZILLOW = "ZILLOW"
    }

    /**
     * Each branch resolves to the matching overload because the subject is smart-cast. A null
     * result means the intent leaves the UI state unchanged.
     */
    suspend fun execute(intent: KeyAttributesIntent): KeyAttributesMutation? = when (intent) {
        is KeyAttributesIntent.LoadItem -> execute(intent)
        is KeyAttributesIntent.LoadParcelBounds -> execute(intent)
        is KeyAttributesIntent.TrackAddressBannerImpression -> execute(intent)
        is KeyAttributesIntent.MapClicked -> execute(intent)
        is KeyAttributesIntent.RentalFeesTitleClicked -> execute(intent)
    }

    private fun execute(intent: KeyAttributesIntent.LoadItem): KeyAttributesMutation {
        // Throws IllegalArgumentException when the home has no rentals info, so LoadItem is only
        // valid for rental listings.
        val rentalsInfo = requireNotNull(home.rentalsInfo)

        val displayUpdatedAddressBanner =
            bouncer.isOn(Feature.ANDROID_UPDATED_ADDRESS_BANNER_Q3_2025)

        val displayFeesMayApply = bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)
        val zillowRentalFeesCalculatorToggle = bouncer.isOn(Feature.ANDROID_ZILLOW_RENTAL_FEE_CALCULATOR)

        val propName = rentalsInfo.propertyName
        val addressString = RentalsInfo.getAddressString(home, visibilityHelper)
        val rentPriceRange = RentalsInfo.getPriceRangeString(rentalsInfo.rentPriceRange, resources)
        val rentPriceRangeBP =
            RentalsInfo.getBPPriceRangeString(rentalsInfo.rentPriceRange, resources)
        val bedRange = RentalsInfo.getBedRangeString(rentalsInfo.bedRange, resources)
        val bedRangeBP = RentalsInfo.getBPBedRangeString(rentalsInfo.bedRange, resources)
        val bathrange = RentalsInfo.getBathRangeString(rentalsInfo.bathRange, resources)
        val bathrangeBP = RentalsInfo.getBPBathRangeString(rentalsInfo.bathRange, resources)
        val sqftrange = RentalsInfo.getSqFtRangeString(rentalsInfo.sqFtRange, resources)
        val sqftrangeBP = RentalsInfo.getBPSqFtRangeString(rentalsInfo.sqFtRange, resources)
        val listingAgent = rentalsInfo.isCommercialPaid ?: false
        // Missing rentals fields count as false. The nullable equals gives false when
        // feedOriginalSource is null, so a listing with no source is treated as not matching the
        // constant.
        val rentalFees: RentalFeesCta = rentalFeesCta(displayFeesMayApply, zillowRentalFeesCalculatorToggle, home.rentalsInfo?.isInTotalPriceState ?: false, home.rentalsInfo?.isTotalPrice ?: false, home.rentalsInfo?.feedOriginalSource.equals(FEED_ORIGINAL_SOURCE_ZILLOW))
        val isPriceTotalCost = home.rentalsInfo?.isTotalPrice ?: false
        val isInTotalPriceState = home.rentalsInfo?.isInTotalPriceState ?: false
        // This is a case-sensitive substring check on the formatted price text, so the flag
        // follows whatever text the price-range formatter returns.
        val hasContact = rentPriceRangeBP.contains("Contact")
        val item = KeyAttributesItem(
            propertyName = propName,
            address = addressString,
            priceRange = rentPriceRange,
            bpPriceRange = rentPriceRangeBP,
            bedRange = bedRange,
            bpBedRange = bedRangeBP,
            bathRange = bathrange,
            bpBathRange = bathrangeBP,
            sqFtRange = sqftrange,
            bpSqFtRange = sqftrangeBP,
            isCommercialPaid = listingAgent,
            useRemodeledAddressBanner = true,
            isRentalFeesFeatureOn = displayFeesMayApply,
            rentalFeesCta = rentalFees,
            addressBannerQ3Enabled = displayUpdatedAddressBanner,
            displayIsTotalPriceIcon = isPriceTotalCost,
            isInTotalPriceState = isInTotalPriceState,
            priceTextIsContactForPrice = hasContact
        )
        return KeyAttributesMutation.SetItem(item)
    }

    suspend fun execute(intent: KeyAttributesIntent.LoadParcelBounds): KeyAttributesMutation? {
        // Any failure other than cancellation is logged and turned into a null result.
        try {
            val parcelBoundsResult: ParcelBoundsResult =
                homeUseCase.fetchParcelBounds(home.propertyId)
            return KeyAttributesMutation.SetParcelBounds(parcelBoundsResult.bounds)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.exception(LOG_TAG, "Error loading parcel bounds", e)
            // A null result leaves any previously stored parcel bounds in place.
            return null
        }
    }

    private fun execute(intent: KeyAttributesIntent.TrackAddressBannerImpression): KeyAttributesMutation? {
        tracker.trackAddressBannerImpression(home.rentalsInfo?.rentalsId, home.propertyId)
        // Only sends analytics and never changes state.
        return null
    }
    private fun execute(intent: KeyAttributesIntent.MapClicked): KeyAttributesMutation? {
        tracker.trackMiniMapClick(home.rentalsInfo?.rentalsId, home.propertyId)
        // This is a snapshot of the current state. It is null if no bounds have been reduced yet
        // or if loading failed, and the map is still launched in that case.
        val parcelBounds = stateHolder.state.value.parcelBounds
        eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchFullScreenMapActivity(buildFloodFactorBundle(parcelBounds)))
        return null
    }
    private fun execute(intent: KeyAttributesIntent.RentalFeesTitleClicked): KeyAttributesMutation? {
        val rentalsId = home.rentalsInfo?.rentalsId
        // Without a rentals id, nothing is tracked and no fees screen is launched.
        if (rentalsId != null) {
            val rentalsInfo = home.rentalsInfo
            tracker.trackViewFees(
                entrypoint = "address_banner",
                isTotalPrice = rentalsInfo?.isTotalPrice ?: false
            )
            eventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchRentalFeesActivity(
                    rentalsId
                )
            )
        }
        return null
    }

    /**
     * Builds the full-screen map arguments from the home, the optional parcel outlines and an
     * address string made with a null second argument, opening on tab index 0.
     */
    private fun buildFloodFactorBundle(parcelBounds: List<List<LatLng>>?): Bundle {
        // The third parameter is left at its default value
        return FullScreenMapActivity.IntentBuilder.buildBundle(
            home,
            parcelBounds,
            addressForGoogleMaps = mapHelper.getAddressStringForGoogleMaps(home, null),
            initialTab = 0
        )
    }

    /**
     * Dagger supplies every constructor dependency except the home, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome): KeyAttributesIntentExecutor
    }
}
