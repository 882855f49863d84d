/*
 * Runs the contact box on a rental listing page. Construction reads feature flags, builds the tour
 * types, fetches contact info, may fetch a campaign id and may watch promotions for a deal label.
 * Each fetch moves `item` from Loading to Loaded or Hidden through onDataFetchSuccess or
 * onDataFetchError. Contact and tour clicks use the cached contactInfo, or refetch first, then
 * send launch events. postEvent sends each event to the shared event manager or, when
 * useAdHocEventHandler is set, to the sticky footer emitter or the local LiveEvent stream. Only
 * this class writes the Compose state fields.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.google.protobuf.StringValue
import com.garraro.android.core.R
import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.core.feature.ldp.stickyFooter.RDPStickyFooterEventEmitter
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.core.feature.rdp.models.ContactProperty
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.RentalContactStartForm
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsStateHolder
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.UtilWrapper
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.getContactProperty
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.util.DisplayUtil
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import redfin.search.protos.ContactInfo
import redfin.search.protos.DetailsPageType

/**
 * All work starts in init, so building an instance at once starts a contact info fetch for
 * home.rentalsInfo.rentalsId.
 */
class ContactBoxItemViewModel @Inject constructor(
    override val home: IHome,
    private val useCase: RentalUseCase,
    private val bouncer: Bouncer,
    private val utilWrapper: UtilWrapper,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val rdpStickyFooterEventEmitter: RDPStickyFooterEventEmitter,
    private val tracker: ListingDetailsTracker,
    private val visibilityHelper: VisibilityHelper,
    private val contactBoxItemConfig: ContactBoxItemConfig,
    private val displayUtil: DisplayUtil,
    private val rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
    private val getCampaignIdUseCase: GetCampaignIdUseCase,
    private val getPreferredMoveInDate: GetRentalMoveInDateUseCase,
    private val promotionsStateHolder: PromotionsStateHolder,
) : BaseViewModel(),
    ListingDetailsItemViewModel<ContactBoxState> {
    /**
     * PHONE and TABLET are the device-class labels sent with floor plan viewer clicks, and
     * INQUIRY_SOURCE tags every LaunchRentalContactBox event built from the shared Event type.
     */
    companion object {
        const val PHONE = "phone"
        const val TABLET = "tablet"
        const val INQUIRY_SOURCE = "RDP_MESSAGE_BOX"
    }

    /**
     * Local stream that receives events only when useAdHocEventHandler is set and the event is not
     * passed on to the sticky footer emitter.
     */
    private val _event = LiveEventProcessor<Event>()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    /**
     * Compose-observed box state that starts as Loading; contactClick and tourClick ignore taps
     * while it is Loading.
     */
    override var item: ContactBoxState by mutableStateOf(ContactBoxState.Loading)
        private set

    /**
     * Reset to Loading on every fetch and set to DataLoaded only in onContactInfoSuccess, so the
     * tour-type path and failed fetches leave it Loading.
     */
    var contactPropertyUiState: UiState<ContactProperty> by mutableStateOf(UiState.Loading())
        private set

    /**
     * Null unless the page type is the inactive one; init then sets the cannotContactAtAll text
     * with an empty phone, and a later fetch with a valid phone replaces it.
     */
    var largeNeverPaidInactiveContactMessage: ContactBoxInactivePropertyMessageState? by mutableStateOf(
        null
    )
        private set

    /**
     * These flags and titleId are assigned once in init and never change, so a feature flag that
     * changes later has no effect on this instance.
     */
    private val isLargeNeverPaidInactiveProperty: Boolean
    private val tourSchedulingIsEnabled: Boolean
    private val sendAMessageCtaIsEnabled: Boolean
    private val dealsOnStickyFooterEnabled: Boolean
    private val titleId: Int

    /**
     * Filled in the background by fetchCampaignId; a contact launched before that finishes carries
     * a null campaignId.
     */
    var campaignId: String? = null
        private set

    // When set, events are routed to the StickyFooterEmitter (or posted locally) instead of
    // the EventManager.
    var useAdHocEventHandler: Boolean = false

    /**
     * Last contact info that was fetched successfully; a failed refetch does not clear it, so
     * later clicks still use the older value.
     */
    private var contactInfo: ContactInfo? = null
    /**
     * Kept so that each new fetch cancels the one still running and only the latest result writes
     * state.
     */
    private var contactFetchJob: Job? = null
    /**
     * Guards the FetchContactInfoAgain subscription, so repeated successful fetches subscribe only
     * once.
     */
    private var isObservingFetchAgain: Boolean = false
    /**
     * Set true only in onDataFetchError, so the first failed fetch shows no snackbar and every
     * later failure shows genericError.
     */
    private var hasLoadedContactInfoOnce: Boolean = false
    /**
     * Null when tour scheduling is off or the home has no tour types; a non-empty list makes a
     * successful fetch show the tour variant.
     */
    private var tourTypeList: List<RentalsTourType>? = null

    init {
        // A missing rentalsInfo gives a null page type, so the property counts as active.
        val rentalsInfo = home.rentalsInfo
        isLargeNeverPaidInactiveProperty =
            rentalsInfo?.rentalDetailPageType == DetailsPageType.LNP_INACTIVE_RENTAL_DP

        largeNeverPaidInactiveContactMessage =
            if (!isLargeNeverPaidInactiveProperty) {
                null
            } else {
                // The empty second argument stands for no phone number until a fetch supplies one.
                ContactBoxInactivePropertyMessageState(
                    contactBoxItemConfig.cannotContactAtAll,
                    ""
                )
            }

        tourSchedulingIsEnabled =
            bouncer.isOn(Feature.ANDROID_RENTALS_SCHEDULE_TOUR)
        sendAMessageCtaIsEnabled =
            bouncer.isOn(Feature.ANDROID_RENTALS_STICKY_FOOTER_SEND_MESSAGE_Q22025)
        dealsOnStickyFooterEnabled =
            bouncer.isOn(Feature.RENTALS_ANDROID_DEALS_CALL_STICKY_AND_SEARCH_CARDS_Q2)
        // The title follows the send-message flag; the same flag sets isRequestATour to its
        // negation when the contact form is launched.
        titleId =
            if (sendAMessageCtaIsEnabled)
                R.string.contact_box_send_a_message
            else
                R.string.contact_box_request_a_tour

        // This must run before fetchContactInfo, because onDataFetchSuccess reads tourTypeList to
        // choose between the tour and contact variants.
        if (tourSchedulingIsEnabled) {
            setTourTypeList()
        }

        fetchContactInfo()

        // Runs alongside the contact fetch, with no ordering between the two.
        if (bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) {
            fetchCampaignId()
        }
        
        // Observe promotions state for deal information if feature is enabled
        if (dealsOnStickyFooterEnabled) {
            observePromotionsForDeals()
        }
    }

    /**
     * Routing: with the ad hoc handler off, every event goes to the event manager. With it on,
     * contact box and dialer events go to the local stream for the floor plan viewer and to the
     * sticky footer emitter otherwise. Tour flow events always go to the emitter, and all other
     * events go to the local stream.
     */
    private fun postEvent(event: Event, isFloorPlanViewerEntryPoint: Boolean) {
        if (useAdHocEventHandler) {
            when (event) {
                is Event.LaunchRentalContactBox -> {
                    // Events from the floor plan viewer stay on the local stream and do not reach
                    // the sticky footer.
                    if (isFloorPlanViewerEntryPoint) {
                        _event.postEvent(event)
                    } else {
                        // The emit call runs inside a coroutine, and the campaignId comes from the
                        // view model's current value rather than from the event.
                        viewModelScope.launch {
                            rdpStickyFooterEventEmitter.emit(
                                RDPStickyFooterEventEmitter.Event.LaunchRentalContactBox(
                                    isRequestATour = event.isRequestATour,
                                    suggestedRentalsUserInfo = event.suggestedRentalsUserInfo,
                                    contactInfo = event.contactInfo,
                                    propertyId = event.propertyId,
                                    revenuePerLead = event.revenuePerLead,
                                    buildingNameOrFloorPlanName = event.buildingNameOrFloorPlanName,
                                    dateList = event.dateList,
                                    selectedDateList = event.selectedDateList,
                                    message = event.message,
                                    preferredMoveInDate = event.preferredMoveInDate,
                                    successfullySubmitted = event.successfullySubmitted,
                                    isCommercialPaid = event.isCommercialPaid,
                                    isZillowRentalListing = event.isZillowRentalListing,
                                    feedOriginalSource = event.feedOriginalSource,
                                    campaignId = this@ContactBoxItemViewModel.campaignId
                                )
                            )
                        }
                    }
                }

                is Event.LaunchRentalsTourFlow -> {
                    // Tour flow events go to the emitter whatever the entry point is.
                    viewModelScope.launch {
                        rdpStickyFooterEventEmitter.emit(
                            RDPStickyFooterEventEmitter.Event.LaunchRentalsTourFlow(
                                home = event.home,
                                contactInfo = event.contactInfo,
                            )
                        )
                    }
                }

                is Event.LaunchDialer -> {
                    if (isFloorPlanViewerEntryPoint) {
                        _event.postEvent(event)
                    } else {
                        viewModelScope.launch {
                            rdpStickyFooterEventEmitter.emit(
                                RDPStickyFooterEventEmitter.Event.LaunchDialer(
                                    phoneNumber = event.phoneNumber
                                )
                            )
                        }
                    }
                }

                else -> {
                    _event.postEvent(event)
                }
            }
        } else {
            // When the ad hoc handler is off, isFloorPlanViewerEntryPoint is ignored.
            listingDetailsEventManager.emitEvent(event)
        }
    }

    /**
     * Each FetchContactInfoAgain event on the manager's flowable starts a full refetch, which
     * resets the box to Loading and cancels any fetch in progress.
     */
    private fun observeForFetchingContactInfoAgain() {
        val fetchAgainFlowable = listingDetailsEventManager
            .listingDetailsFlowable
            .ofType(Event.FetchContactInfoAgain::class.java)
        fetchAgainFlowable.subscribeScoped(onNext = {
            fetchContactInfo()
        })
    }
    
    /**
     * A promotions state emission only acts as a trigger: its value is ignored and the deal text
     * is read again from the home's sashes. distinctUntilChanged then copies `item` only when that
     * text actually changes.
     */
    private fun observePromotionsForDeals() {
        viewModelScope.launch {
            promotionsStateHolder.state
                .map { extractDealTextFromSash() }
                .distinctUntilChanged()
                .collect { dealText ->
                    updateContactBoxStateWithDeal(dealText)
                }
        }
    }

    /**
     * Takes the first public sash marked as a rentals deal and drops blank names or a plain
     * "Deal". For example, a sash named "FREE MONTH" gives "Deal: Free month", and "deal" gives
     * null.
     */
    private fun extractDealTextFromSash(): String? {
        return home.getSashes(AccessLevel.PUBLIC)!!
            .find { it.isRentalsDeal }
            ?.sashTypeName
            ?.takeIf { it.isNotBlank() && !it.equals("Deal", ignoreCase = true) }
            ?.let { formatDealText(it) }
    }
    
    /**
     * Lowercases with the root locale so results do not vary by device language, then title-cases
     * only the first character.
     */
    private fun formatDealText(dealText: String?): String? {
        if (dealText == null) return null
        val formattedString = dealText.lowercase(Locale.ROOT).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
        return if (formattedString == "Deal") formattedString else "Deal: $formattedString"
    }
    
    /**
     * Updates that arrive while the box is Loading or Hidden are dropped; a successful fetch later
     * recomputes the deal text from the sashes.
     */
    private fun updateContactBoxStateWithDeal(newDealText: String?) {
        val currentState = item
        if (currentState is ContactBoxState.Loaded) {
            item = currentState.copy(dealText = newDealText)
        }
    }

    /**
     * Converts each raw tour type from rentalsInfo with RentalsTourType.create; a missing list
     * leaves this null.
     */
    private fun setTourTypeList() {
        tourTypeList = home.rentalsInfo?.tourTypeList?.map {
            RentalsTourType.create(it)
        }
    }

    /**
     * onSuccess runs only after onDataFetchSuccess has updated the state, and never on a null
     * result or an error. A missing rentalsId makes requireNotNull throw inside the try block, so
     * it ends in onDataFetchError and does not crash.
     */
    private fun fetchContactInfo(
        onSuccess: (ContactInfo) -> Unit = {}
    ) {
        contactFetchJob?.cancel()
        // Preserve existing dealText from current state before setting to Loading
        val existingDealText = (item as? ContactBoxState.Loaded)?.dealText
        // Setting Loading here makes clicks ignored until the new fetch ends.
        item = ContactBoxState.Loading
        contactPropertyUiState = UiState.Loading()

        contactFetchJob = viewModelScope.launch {
            try {
                val contactInfo = useCase.getContactInfoDirect(
                    requireNotNull(home.rentalsInfo?.rentalsId)
                )

                if (contactInfo != null) {
                    onDataFetchSuccess(contactInfo)
                    onSuccess(contactInfo)
                } else {
                    onDataFetchError(IllegalStateException("Contact info is null"), existingDealText)
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so a fetch cancelled by a newer one does not write error state over the
                // newer fetch's result.
                throw cancellation
            } catch (throwable: Throwable) {
                onDataFetchError(throwable, existingDealText)
            }
        }
    }

    /**
     * Clears the snackbar once shown, so the same error is not shown again while the Loaded state
     * remains.
     */
    fun onErrorSnackBarShown() {
        val currentItem = item
        if (currentItem is ContactBoxState.Loaded) {
            item = currentItem.copy(
                errorSnackBar = null,
            )
        }
    }

    /**
     * Tracking runs at once, even when contact info must be fetched first and that fetch later
     * fails.
     */
    fun contactClick(
        buildingNameOrFloorPlanName: String?,
        isFloorPlanViewerEntryPoint: Boolean,
        unitTypeId: String,
    ) {
        val contactInfo = this.contactInfo
        // Returns early during a fetch so that a tap cannot start a second fetch or a launch with
        // stale data.
        if (item is ContactBoxState.Loading) {
            return
        }

        if (contactInfo == null) {
            fetchContactInfo { contactInfo ->
                launchContactPropertyFlow(contactInfo, buildingNameOrFloorPlanName, isFloorPlanViewerEntryPoint)
            }
        } else {
            launchContactPropertyFlow(contactInfo, buildingNameOrFloorPlanName, isFloorPlanViewerEntryPoint)
        }
        // The device class is sent only on the floor plan viewer path.
        val deviceClass = if (displayUtil.isTablet()) TABLET else PHONE
        if (!isFloorPlanViewerEntryPoint) {
            tracker.trackContactButtonClick(home.rentalsInfo?.rentalsId, home.propertyId)
        } else {
            tracker.contactStickyFooterInFloorPlanModalClick(
                home.rentalsInfo?.rentalsId,
                home.propertyId,
                deviceClass,
                unitTypeId
            )
        }

        // Marketing click tracking runs only for homes marked as rentals.
        if (home.isRental) {
            rentalAppsFlyerUseCase.trackRentalsClickContact(home)
        }
    }

    /**
     * The cached path tracks and returns at once. Without cached info or tour types, the fetch
     * path launches only if tourTypeList is non-null after success, but the click is still tracked
     * once.
     */
    fun tourClick(isFloorPlanViewerEntryPoint: Boolean) {
        if (item is ContactBoxState.Loading) return

        contactInfo?.let { contactInfo ->
            tourTypeList?.let { tourTypeList ->
                launchRentalsTourFlow(contactInfo, tourTypeList, isFloorPlanViewerEntryPoint)
                tracker.trackScheduleTourClick(home.rentalsInfo?.rentalsId, home.propertyId)
                return
            }

        }

        fetchContactInfo { contactInfo ->
            tourTypeList?.let { tourTypeList ->
                launchRentalsTourFlow(contactInfo, tourTypeList, isFloorPlanViewerEntryPoint)
            }

        }
        tracker.trackScheduleTourClick(home.rentalsInfo?.rentalsId, home.propertyId)
    }

    /**
     * There is no Loading guard or isValidPhone check here. Without a cached phone value no dialer
     * opens, but the click is still tracked.
     */
    fun phoneClick(isFloorPlanViewerEntryPoint: Boolean) {
        contactInfo?.mobileAppPhone?.value?.let {
            postEvent(
                Event.LaunchDialer(phoneNumber = it),
                isFloorPlanViewerEntryPoint
            )
        }
        tracker.trackPhoneClick(
            home.rentalsInfo?.rentalsId,
            home.propertyId,
            revenuePerLead = home.rentalsInfo?.revenuePerLead,
            isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
            feedOriginalSource = home.rentalsInfo?.feedOriginalSource
        )
        if (home.isRental) {
            rentalAppsFlyerUseCase.trackRentalClickToCall(home)
        }
    }

    /**
     * The tour button impression comes first: when it is shown, neither contact box impression is
     * sent, whatever the entry point.
     */
    fun trackContactBoxImpression(
        isFloorPlanViewerEntryPoint: Boolean,
        unitTypeId: String
    ) {
        val isDisplayingTourButton = isDisplayingTourButton()
        when {
            isDisplayingTourButton -> {
                tracker.trackScheduleTourButtonImpression(
                    propertyId = home.propertyId,
                    rentalsId = home.rentalsInfo?.rentalsId
                )
            }
            !isFloorPlanViewerEntryPoint -> {
                tracker.trackContactBoxImpression(
                    rentalsId = home.rentalsInfo?.rentalsId,
                    propertyId = home.propertyId
                )
            }
            else -> {
                tracker.contactStickyFooterInFloorPlanModalImpression(
                    rentalsId = home.rentalsInfo?.rentalsId,
                    propertyId = home.propertyId,
                    deviceCategory = if (displayUtil.isTablet()) "tablet" else "phone",
                    unitTypeId = unitTypeId
                )
            }
        }
    }

    // Stores the fetched contact info, updates the contact box state and tracks a phone impression.
    private fun onDataFetchSuccess(contactInfo: ContactInfo) {
        // Cached before the state update so that clicks after this use the new contact info.
        this.contactInfo = contactInfo

        // A missing phone becomes an empty string, so isValidPhone always gets a non-null value.
        val phone = contactInfo.mobileAppPhone?.value ?: ""

        val validPhone = utilWrapper.isValidPhone(phone)

        // A non-empty tour list goes to the tour variant and skips onContactInfoSuccess, so
        // contactPropertyUiState and the refetch subscription are not set on that path.
        when {
            tourTypeList != null && tourTypeList!!.isNotEmpty() -> {
                onHasTourTypes(validPhone)
            }

            else -> {
                onContactInfoSuccess(contactInfo, phone, validPhone)
            }
        }

        // The phone impression is tracked in both branches whenever the phone is valid.
        if (validPhone) {
            tracker.trackPhoneImpression(
                rentalsId = home.rentalsInfo?.rentalsId,
                propertyId = home.propertyId
            )
        }
    }

    /**
     * True only when the box is Loaded with tour availability; Loading and Hidden count as false.
     */
    private fun isDisplayingTourButton(): Boolean {
        return (item as? ContactBoxState.Loaded)?.hasTourAvailability == true
    }

    private fun onContactInfoSuccess(
        contactInfo: ContactInfo,
        phone: String,
        hasPhone: Boolean
    ) {
        // The refetch subscription starts once, and only when the inquiry flag is on and the
        // property is active.
        if (bouncer.isOff(Feature.RENTALS_RENTPATH_CONTACT_INQUIRY_ANDROID) || isLargeNeverPaidInactiveProperty) {
            item = ContactBoxState.Hidden
        } else if (!isObservingFetchAgain) {
            isObservingFetchAgain = true
            observeForFetchingContactInfoAgain()
        }

        // Built from the config on every success, so contactPropertyUiState always holds the
        // latest fetch.
        val contactProperty = contactInfo.getContactProperty(contactBoxItemConfig)

        contactPropertyUiState = UiState.DataLoaded(data = contactProperty)

        if (!isLargeNeverPaidInactiveProperty) {
            // Deal text is computed fresh from the sashes rather than taken from earlier state.
            val currentDealText = if (dealsOnStickyFooterEnabled) extractDealTextFromSash() else null
            
            item = ContactBoxState.Loaded(
                titleId = titleId,
                hasTourAvailability = false,
                hasPhone = hasPhone,
                dealText = currentDealText,
            )
        } else if (hasPhone) {
            // For an inactive property with a valid phone, the config template is filled with the
            // formatted number, and the message replaces the one set in init.
            val formattedPhoneNumber = utilWrapper.formattedPhoneNumber(phone)

            val fullSentence = String.format(
                contactBoxItemConfig.cannotContactThroughRedfin,
                formattedPhoneNumber
            )

            largeNeverPaidInactiveContactMessage =
                ContactBoxInactivePropertyMessageState(
                    message = fullSentence,
                    phoneNumber = formattedPhoneNumber,
                )
        } else {
            // An inactive property with no valid phone shows neither the box nor a phone message.
            item = ContactBoxState.Hidden
        }
    }

    // Shows the contact box with tour availability.
    private fun onHasTourTypes(hasPhone: Boolean) {
        // The tour variant is used whenever tour types exist, whatever the inquiry flag or page
        // type.
        val currentDealText = if (dealsOnStickyFooterEnabled) extractDealTextFromSash() else null
        
        item = ContactBoxState.Loaded(
            titleId = titleId,
            hasTourAvailability = true,
            hasPhone = hasPhone,
            dealText = currentDealText,
        )
    }

    /**
     * For an active property, a failure keeps the box visible with hasPhone false and keeps the
     * deal text captured before Loading. For example, a first failure shows no snackbar and a
     * second shows genericError.
     */
    private fun onDataFetchError(throwable: Throwable, previousDealText: String?) {
        // For a large-never-paid inactive property, a failed fetch hides the contact box, as a
        // successful one does.
        if (!isLargeNeverPaidInactiveProperty) {
            item = ContactBoxState.Loaded(
                titleId = titleId,
                hasTourAvailability = false,
                hasPhone = false,
                errorSnackBar = if (hasLoadedContactInfoOnce) {
                    contactBoxItemConfig.genericError
                } else {
                    null
                },
                dealText = previousDealText,
            )
            hasLoadedContactInfoOnce = true
        } else {
            item = ContactBoxState.Hidden
        }
    }

    /**
     * pointOfContact is passed on as the building or floor plan name.
     */
    private fun launchContactPropertyFlow(
        contactInfo: ContactInfo,
        pointOfContact: String?,
        isFloorPlanViewerEntryPoint: Boolean,
    ) {
        launchNativeExperience(contactInfo, pointOfContact, isFloorPlanViewerEntryPoint)
    }

    private fun launchNativeExperience(
        initialContactInfo: ContactInfo,
        buildingNameOrFloorPlanName: String?,
        isFloorPlanViewerEntryPoint: Boolean
    ) {
        // When the protobuf has no property name, a copy is built with the display street address;
        // the original message is left unchanged.
        val contactInfo = initialContactInfo.takeIf { it.hasPropertyName() }
            ?: ContactInfo.newBuilder(initialContactInfo)
                .setPropertyName(StringValue.of(visibilityHelper.getStreetAddressForDisplay(home)))
                .build()

        // There are three paths. Ad hoc from the floor plan viewer goes to the local stream
        // through postEvent. Other ad hoc launches go straight to the emitter, whose event has no
        // startForm or inquirySource. All others go to the event manager.
        if (useAdHocEventHandler) {
            if (isFloorPlanViewerEntryPoint) {
                postEvent(
                    event = Event.LaunchRentalContactBox(
                        isRequestATour = !sendAMessageCtaIsEnabled,
                        suggestedRentalsUserInfo = null,
                        contactInfo = contactInfo,
                        propertyId = home.propertyId,
                        revenuePerLead = home.rentalsInfo?.revenuePerLead,
                        buildingNameOrFloorPlanName = buildingNameOrFloorPlanName,
                        startForm = RentalContactStartForm.Default,
                        dateList = emptyList(),
                        selectedDateList = emptyList(),
                        message = null,
                        preferredMoveInDate = getPreferredMoveInDate.invoke(home),
                        isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
                        feedOriginalSource = home.rentalsInfo?.feedOriginalSource,
                        isZillowRentalListing = home.rentalsInfo?.feedOriginalSource.equals(
                            "ZILLOW",
                            ignoreCase = false
                        ),
                        inquirySource = INQUIRY_SOURCE,
                        campaignId = campaignId
                    ),
                    isFloorPlanViewerEntryPoint = true
                )
            } else {
                // Emits directly rather than through postEvent. The case-sensitive feed source
                // comparison is false when the source is null.
                viewModelScope.launch {
                    rdpStickyFooterEventEmitter.emit(
                        event = RDPStickyFooterEventEmitter.Event.LaunchRentalContactBox(
                            isRequestATour = !sendAMessageCtaIsEnabled,
                            suggestedRentalsUserInfo = null,
                            contactInfo = contactInfo,
                            propertyId = home.propertyId,
                            revenuePerLead = home.rentalsInfo?.revenuePerLead,
                            buildingNameOrFloorPlanName = buildingNameOrFloorPlanName,
                            dateList = emptyList(),
                            selectedDateList = emptyList(),
                            message = null,
                            preferredMoveInDate = getPreferredMoveInDate.invoke(home),
                            isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
                            isZillowRentalListing = home.rentalsInfo?.feedOriginalSource.equals("ZILLOW", ignoreCase = false),
                            feedOriginalSource = home.rentalsInfo?.feedOriginalSource,
                            campaignId = campaignId
                        )
                    )
                }
            }
        } else {

            // The floor plan flag is false because postEvent ignores it on the manager path.
            postEvent(
                event = Event.LaunchRentalContactBox(
                    isRequestATour = !sendAMessageCtaIsEnabled,
                    suggestedRentalsUserInfo = null,
                    contactInfo = contactInfo,
                    propertyId = home.propertyId,
                    revenuePerLead = home.rentalsInfo?.revenuePerLead,
                    buildingNameOrFloorPlanName = buildingNameOrFloorPlanName,
                    startForm = RentalContactStartForm.Default,
                    dateList = emptyList(),
                    selectedDateList = emptyList(),
                    message = null,
                    preferredMoveInDate = getPreferredMoveInDate.invoke(home),
                    isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
                    feedOriginalSource = home.rentalsInfo?.feedOriginalSource,
                    isZillowRentalListing = home.rentalsInfo?.feedOriginalSource.equals(
                        "ZILLOW",
                        ignoreCase = false
                    ),
                    inquirySource = INQUIRY_SOURCE,
                    campaignId = campaignId
                ),
                isFloorPlanViewerEntryPoint = false
            )

        }
    }

    /**
     * With the ad hoc handler on, this always reaches the sticky footer emitter, even from the
     * floor plan viewer.
     */
    private fun launchRentalsTourFlow(
        contactInfo: ContactInfo,
        tourTypeList: List<RentalsTourType>,
        isFloorPlanViewerEntryPoint: Boolean
    ) {
        postEvent(
            Event.LaunchRentalsTourFlow(
                home = home,
                contactInfo = contactInfo
            ),
            isFloorPlanViewerEntryPoint
        )
    }

    /**
     * Runs once from init; the result is stored only when the use case returns, and later launches
     * read it.
     */
    private fun fetchCampaignId() {
        viewModelScope.launch {
            campaignId = getCampaignIdUseCase()
        }
    }
}
