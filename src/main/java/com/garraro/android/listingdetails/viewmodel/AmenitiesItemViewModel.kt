/*
 * Holds the state for the rental amenities section of listing details and for its inquiry buttons.
 * Construction launches two coroutines in viewModelScope. One loads amenities, groups them and
 * exposes the result through the Compose-backed item. The other loads contact info, keeps it for
 * later message clicks, publishes button visibility and the phone number through
 * sendRentalInquiryState, and logs button impressions. The AmenitiesUiHandler callbacks turn UI
 * clicks into ListingDetailsEventManager events and tracker calls, and construction throws unless
 * home.rentalsInfo has a rentalsId.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.Bouncer
import com.garraro.android.util.UtilWrapper
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import redfin.search.protos.Amenities
import redfin.search.protos.ContactInfo

/**
 * State holder class for the rental amenities portion of listing details.
 */
class AmenitiesItemViewModel @Inject constructor (
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val useCase: RentalUseCase,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val utilWrapper: UtilWrapper,
    private val tracker: ListingDetailsTracker,
    private val bouncer: Bouncer
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<AmenitiesState>, AmenitiesUiHandler {

    /**
     * Starts as HideAmenities, so the section stays hidden until a non-empty amenities response
     * arrives, and stays hidden if the fetch fails or returns nothing.
     */
    private var _itemState = mutableStateOf<AmenitiesState>(AmenitiesState.HideAmenities)
    override val item: AmenitiesState
        get() = _itemState.value
    private fun setItem(value: AmenitiesState) {
        _itemState.value = value
    }

    /**
     * Only onContactInfoSuccess changes this value, using copy, so any field it does not set keeps
     * its SendRentalInquiryState default.
     */
    private val _sendRentalInquiryState = MutableStateFlow(SendRentalInquiryState())
    val sendRentalInquiryState: StateFlow<SendRentalInquiryState> = _sendRentalInquiryState

    /**
     * Stays null until contact info loads, and stays null if that fetch fails; onSendAMessageClick
     * passes it on either way.
     */
    private var contactInfo: ContactInfo? = null

    /**
     * Property initializers and init blocks run in declaration order, so this check runs before
     * either fetch starts; requireNotNull throws IllegalArgumentException when the home has no
     * rentals id.
     */
    private val rentalId = requireNotNull(home.rentalsInfo?.rentalsId)

    /**
     * Both requests run concurrently and may finish in either order, which is harmless because
     * each one updates separate state.
     */
    init {
        fetchAmenities()
        fetchContactInfo()
    }

    private fun fetchAmenities() {
        viewModelScope.launch {
            // Amenities and error are handled independently, so a response carrying both would
            // show the amenities and also log the error.
            val response = useCase.getAmenitiesDirect(requireNotNull(home.rentalsInfo?.rentalsId))
            response.amenities?.let { onAmenitiesLoaded(it) }
            response.error?.let {
                Logger.exception(TAG, "Error fetching amenities", it.throwable)
            }
        }
    }

    private fun onAmenitiesLoaded(amenities: Amenities) {
        // Each group is sorted in natural String order and wrapped only when non-empty, e.g. unit
        // ["Washer", "Dishwasher"] becomes an InUnit item ["Dishwasher", "Washer"], while an empty
        // community list yields null.
        val inUnitAmenities =
            amenities.unitAmenitiesList.sorted().takeIf {
                it.isNotEmpty()
            }?.let {
                AmenityItem(
                    amenityType = AmenityType.InUnit,
                    items = it
                )
            }
        val communityAmenities =
            amenities.communityAmenitiesList.sorted().takeIf {
                it.isNotEmpty()
            }?.let {
                AmenityItem(
                    amenityType = AmenityType.Community,
                    items = it
                )
            }

        // Groups are added in a fixed order, in-unit first and then community; when both are null
        // the list is empty and the state becomes HideAmenities instead of an empty Loaded.
        setItem(
            mutableListOf<AmenityItem>().apply {
                if (inUnitAmenities?.items?.isNotEmpty() == true) {
                    add(inUnitAmenities)
                }
                if (communityAmenities?.items?.isNotEmpty() == true) {
                    add(communityAmenities)
                }
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                AmenitiesState.Loaded(it)
            } ?: AmenitiesState.HideAmenities
        )
    }

    private fun fetchContactInfo() {
        viewModelScope.launch {
            val response = getContactInfoUseCase(requireNotNull(home.rentalsInfo?.rentalsId))
            response.contactInfo?.let { onContactInfoSuccess(it) }
            response.error?.let {
                Logger.exception(TAG, "Error fetching contact info", it.throwable)
            }
        }
    }

    private fun onContactInfoSuccess(contactInfo: ContactInfo) {
        this.contactInfo = contactInfo
        // An invalid number is published as an empty string, which onPhoneNumberClick treats as
        // nothing to dial.
        val displayPhoneNumber = utilWrapper.isValidPhone(contactInfo.mobileAppPhone.value)
        // The message button is shown only while the suppress-extra-inquiry-CTAs feature is off.
        val showSendMessageCta =
            bouncer.isOff(Feature.ANDROID_RENTALS_SUPPRESS_EXTRA_INQUIRY_CTAS)
        _sendRentalInquiryState.value = _sendRentalInquiryState.value.copy(
            showSendAMessage = showSendMessageCta,
            phoneNumber = contactInfo.mobileAppPhone.value.takeIf { displayPhoneNumber } ?: ""
        )
        // The phone impression is nested inside this check, so when the message button is
        // suppressed no impression is logged, even for a valid phone.
        if (showSendMessageCta) {
            tracker.onRentalInquiryButtonImpression(
                detailsVersion = "amenities",
                buttonType = "ask_a_question",
                rentalId = rentalId,
                propertyId = home.propertyId
            )
            if (displayPhoneNumber) {
                tracker.onRentalInquiryButtonImpression(
                    detailsVersion = "amenities",
                    buttonType = "phone_number",
                    rentalId = rentalId,
                    propertyId = home.propertyId
                )
            }
        }
    }

    /**
     * Passes the nullable rentalsId straight from home instead of the rentalId field.
     */
    override fun trackAmenitiesImpression() {
        tracker.trackAmenitiesImpression(
            rentalId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId
        )
    }

    /**
     * This only records analytics and leaves the displayed state unchanged.
     */
    override fun onMoreAmenitiesClick(amenityType: AmenityType) {
        when(amenityType) {
            AmenityType.InUnit -> tracker.trackMoreInUnitAmenitiesLinkClick()
            AmenityType.Community -> tracker.trackMoreCommunityAmenitiesLinkClick()
            else -> {}
        }
    }

    /**
     * The use case decides whether there is an event to launch; on null, nothing is emitted and no
     * click is tracked, otherwise the event is emitted before the click is recorded.
     */
    override fun onSendAMessageClick() {
        getLaunchRentalInquiryEventUseCase(
            floorPlan = home,
            contactInfo = contactInfo,
            hasRoomsToLease = false
        )?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalInquiryClick(
                detailsVersion = "amenities",
                buttonType = "ask_a_question",
                rentalId = rentalId,
                propertyId = home.propertyId
            )
        }
    }

    /**
     * An empty string means no valid phone was published; otherwise the number is wrapped as a
     * tel: URI, e.g. "2065550100" becomes "tel:2065550100".
     */
    override fun onPhoneNumberClick(phoneNumber: String) {
        if (phoneNumber.isNotEmpty()) {
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchDialer("tel:$phoneNumber")
            )
            tracker.onRentalInquiryClick(
                detailsVersion = "amenities",
                buttonType = "phone_number",
                rentalId = rentalId,
                propertyId = home.propertyId
            )
        }

    }

    companion object {
        /**
         * Log tag passed to Logger.exception in both fetch error paths.
         */
        private const val TAG = "AmenitiesItemViewModel"
    }
}
