/*
 * Builds a single KeyAttributesItem for a rental home once, at construction, by turning its
 * rentalsInfo ranges into strings through RentalsInfo helpers and the string resolver. It then
 * holds that item in Compose state and exposes it as item. The view model also serves as the UI
 * handler for this section. A banner impression only sends a tracking call. A map click sends a
 * tracking call and then emits an event, through the shared event manager, that opens a
 * full-screen map from a Bundle describing this home.
 */
package com.garraro.android.listingdetails.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.rentals.RentalsInfo
import com.garraro.android.util.MapHelper
import com.garraro.android.util.StringResolver
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KeyAttributesItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    home: IHome,
    private val visibilityHelper: VisibilityHelper,
    private val stringResolver: StringResolver,
    private val tracker: ListingDetailsTracker,
    private val eventManager: ListingDetailsEventManager,
    private val mapHelper: MapHelper
) :
    BaseViewModel(statsDUseCase),
    ListingDetailsItemViewModel<KeyAttributesItem>,
    KeyAttributesUiHandler {

    companion object {
        private const val TAG = "KeyAttributesItemViewModel"
    }

    override val home: IHome = home

    /**
     * This is null when the home has no rentalsInfo or the flag is absent; the item turns null
     * into false.
     */
    private val isCommercialPaidProperty: Boolean? = home.rentalsInfo?.isCommercialPaid
    private var parcelBounds: List<List<LatLng>>? = null

    // Send inquiry related
    private val _sendRentalInquiryState =
        MutableStateFlow(
            SendRentalInquiryState()
        )
    val sendRentalInquiryState: StateFlow<SendRentalInquiryState> = _sendRentalInquiryState

    /**
     * This is built during construction, so item shows the home as it was then. requireNotNull
     * throws IllegalArgumentException when home.rentalsInfo is null, so this view model cannot be
     * created for a home without rentals info. Each plain and bp string pair is derived from the
     * same source range.
     */
    private val itemState: MutableState<KeyAttributesItem> = run {

        val rentalsInfo = requireNotNull(home.rentalsInfo)
        val keyAttributesItem = KeyAttributesItem(
            propertyName = rentalsInfo.propertyName,
            address = RentalsInfo.getAddressString(home, visibilityHelper),
            priceRange = RentalsInfo.getPriceRangeString(
                home, rentalsInfo.rentPriceRange, stringResolver
            ),
            bpPriceRange = RentalsInfo.getBPPriceRangeString(
                home, rentalsInfo.rentPriceRange, stringResolver
            ),
            bedRange = RentalsInfo.getBedRangeString(
                rentalsInfo.bedRange,
                stringResolver
            ),
            bpBedRange = RentalsInfo.getBPBedRangeString(
                rentalsInfo.bedRange,
                stringResolver
            ),
            bathRange = RentalsInfo.getBathRangeString(
                rentalsInfo.bathRange,
                stringResolver
            ),
            bpBathRange = RentalsInfo.getBPBathRangeString(
                rentalsInfo.bathRange,
                stringResolver
            ),
            sqFtRange = RentalsInfo.getSqFtRangeString(
                rentalsInfo.sqFtRange,
                stringResolver
            ),
            bpSqFtRange = RentalsInfo.getBPSqFtRangeString(
                rentalsInfo.sqFtRange,
                stringResolver
            ),
            isCommercialPaid = isCommercialPaidProperty ?: false
        )

        // Holding the item in Compose mutable state makes composables that read item recompose
        // whenever the value is replaced.
        mutableStateOf(keyAttributesItem)
    }

    /**
     * All outgoing UI events go through the shared event manager rather than being handled here.
     */
    private fun emit(event: ListingDetailsEventManager.Event) {
        eventManager.emitEvent(event)
    }

    // Setters

    private fun setItem(item: KeyAttributesItem) {
        itemState.value = item
    }

    // Getters

    override val item: KeyAttributesItem
        get() = itemState.value

    /**
     * The rentals id is passed as null when rentalsInfo is missing; the property id is always
     * sent.
     */
    override fun trackAddressBannerImpression() {
        tracker.trackAddressBannerImpression(home.rentalsInfo?.rentalsId, home.propertyId)
    }

    override fun onMapClicked() {
        tracker.trackMiniMapClick(home.rentalsInfo?.rentalsId, home.propertyId)
        // A map click always opens the full-screen map at tab position 0.
        val bundle: Bundle = buildFloodFactorBundle(0)
        emit(ListingDetailsEventManager.Event.LaunchFullScreenMapActivity(bundle))
    }

    /**
     * These keys are what the launched map screen reads, so renaming one here breaks that lookup.
     * The Google Maps address string is built from the home with a null second argument.
     */
    private fun buildFloodFactorBundle(tabPosition: Int): Bundle = bundleOf(
        "ldp_current_home_key" to home,
        "ldp_bounds_key" to parcelBounds,
        "ldp_flood_info_key" to null,
        "ldp_geopoint_key" to home.geoPoint,
        "ldp_address_title_key" to home.address.street,
        "ldp_address_google_maps_key" to mapHelper.getAddressStringForGoogleMaps(
            home,
            null
        ),
        "inital_tab_key" to tabPosition
    )
}
