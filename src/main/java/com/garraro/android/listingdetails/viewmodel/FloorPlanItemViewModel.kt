/*
 * Backs the floor plan section of a rental listing. Construction starts three jobs: an Rx load of
 * the floor plans for the listing's rentals id, a coroutine load of the contact info, and a
 * synchronous mapping of the home's tour types. Floor plan results go into the Compose-observed
 * `item`, which moves from Loading to Loaded or HideFloorPlans. Dropdown and image handlers then
 * replace it with changed copies of the Loaded state. Contact info fills `contactInfo` and
 * `sendRentalInquiryState`, which drive the message, phone and tour actions. Navigation events go
 * to ListingDetailsEventManager, and most handlers also report analytics through the tracker.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.FloorPlanUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.StringResolver
import com.garraro.android.util.UtilWrapper
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import redfin.search.protos.ContactInfo

/**
 * Construction throws if the home has no rentalsInfo or no rentalsId, because `rentalId` is read
 * with requireNotNull before init runs.
 */
class FloorPlanItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val useCase: FloorPlanUseCase,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val stringResolver: StringResolver,
    private val displayUtil: DisplayUtil,
    private val utilWrapper: UtilWrapper,
    private val bouncer: Bouncer
) : BaseViewModel(statsDUseCase),
    ListingDetailsItemViewModel<FloorPlansState>,
    FloorPlansUiHandler {

    companion object {
        /**
         * Log tag used only when the contact info load reports an error.
         */
        private const val TAG = "FloorPlanItemViewModel"
        /**
         * Device labels passed to the floor plan modal analytics, chosen by
         * displayUtil.isTablet().
         */
        const val TABLET = "tablet"
        const val PHONE = "phone"
    }

    // Contact Buttons
    private var contactInfo: ContactInfo? = null

    /**
     * Size of the flattened FloorPlanData list from the last successful load. It stays 0 before
     * loading and after an error, and trackFloorPlansImpression reports that 0.
     */
    private var numOfFloorPlans: Int = 0

    /**
     * Passed as the dropdown's initialIndex. Nothing here reassigns it, so it stays 0.
     */
    private var initialTab: Int = 0

    /**
     * Null when the home has no rentalsInfo or no tour type list. onRequestATourClick treats null
     * as not ready.
     */
    private var tourTypeList: List<RentalsTourType>? = null

    /**
     * When true, events sent through postEvent go to this view model's own `event` stream instead
     * of the shared ListingDetailsEventManager.
     */
    var useAdHocEventHandler: Boolean = false

    private val _event: LiveEventProcessor<ListingDetailsEventManager.Event> =
        LiveEventProcessor()
    val event: LiveEvent<ListingDetailsEventManager.Event> = _event.asLiveEvent()

    /**
     * Kotlin runs property initializers and init blocks in source order. This line must stay above
     * the init block, or fetchFloorPlans would read rentalId before it is set.
     */
    private val rentalId = requireNotNull(home.rentalsInfo?.rentalsId)

    /**
     * Backed by Compose snapshot state, so composables that read it recompose on each assignment.
     * Only this class writes it.
     */
    override var item: FloorPlansState by mutableStateOf<FloorPlansState>(FloorPlansState.Loading)
        private set

    /**
     * Starts at default values and is replaced with a copy once contact info arrives.
     */
    private val _sendRentalInquiryState =
        MutableStateFlow(
            SendRentalInquiryState()
        )

    val sendRentalInquiryState: StateFlow<SendRentalInquiryState> = _sendRentalInquiryState

    /**
     * A null value is shown as false in the Loaded state.
     */
    private val isCommercialPaid: Boolean? =
      home.rentalsInfo?.isCommercialPaid

    /**
     * fetchFloorPlans and fetchContactInfo only start asynchronous work. Any handler can run while
     * `item` is still Loading and `contactInfo` is still null.
     */
    init {
        fetchFloorPlans()
        fetchContactInfo()
        setTourTypeList()
    }

    /**
     * Only the tour flow launch uses this routing. The other navigation events are emitted
     * straight to listingDetailsEventManager.
     */
    private fun postEvent(event: ListingDetailsEventManager.Event) {
        if (useAdHocEventHandler) {
            _event.postEvent(event)

        } else {
            listingDetailsEventManager.emitEvent(event)
        }
    }

    /**
     * Fetches the floor plan response, then builds FloorPlanData lists for each titled bedroom
     * group except the "All" group, one createFloorPlanItems call per group. It flattens the lists
     * and pairs them with the original response, so the success handler gets both. Any failure in
     * the chain hides the section.
     */
    private fun fetchFloorPlans() {
        subscribeScoped(
            useCase.getFloorPlans(rentalId).flatMap { floorPlans ->
                Observable.fromIterable(floorPlans.unitTypesByBedroomList)
                    .filter {
                        // The comparison uses the localized string, so a group counts as "All"
                        // only if its title exactly matches R.string.all in the current locale.
                        it.hasBedroomTitle() && it.bedroomTitle.value != stringResolver.getString(
                            R.string.all
                        )
                    }
                    .flatMapSingle { bedroom ->
                        useCase.createFloorPlanItems(
                            rentalId,
                            bedroom
                        )
                    }
                    .toList()
                    .map { bedroomLists -> bedroomLists.flatten() }
                    .zipWith(Single.just(floorPlans))
            },
            doOnError = {
                item = FloorPlansState.HideFloorPlans
            },
            doOnSuccess = { (floorPlanDataList, response) ->
                numOfFloorPlans = floorPlanDataList.size
                if (floorPlanDataList.isNotEmpty()) {
                    // `tabs` and `numbers` are parallel lists: numbers[i] is the available unit
                    // type count for tabs[i].
                    val numbers = mutableListOf<String>()
                    val tabs = mutableListOf<String>()
                    val studios = mutableListOf<FloorPlan>()
                    val oneBeds = mutableListOf<FloorPlan>()
                    val twoBeds = mutableListOf<FloorPlan>()
                    val threeBeds = mutableListOf<FloorPlan>()

                    // The full response is scanned here, with no "All" filter, and a group becomes
                    // a tab only if it has a title and at least one available unit type. Example:
                    // Studio with 2, 1 Bed with 0 and 2 Beds with 3 give tabs [Studio, 2 Beds] and
                    // numbers ["2", "3"].
                    response.unitTypesByBedroomList.forEach { bedroomTitle ->
                        if (bedroomTitle.hasBedroomTitle() && bedroomTitle.availableUnitTypesCount > 0) {
                            tabs.add(bedroomTitle.bedroomTitle.value)
                            numbers.add(bedroomTitle.availableUnitTypesCount.toString())
                        }
                    }
                    // Groups whose titles match no FloorPlanType title add nothing to any bucket.
                    floorPlanDataList.forEach { floorPlanData ->
                        if (floorPlanData.bedroomTitle == stringResolver.getString(FloorPlanType.ALL.title)) {
                            floorPlanData.floorPlans.forEach { floorPlan ->
                                if (floorPlan.numberOfBeds == FloorPlanType.STUDIO.numberOfBeds) {
                                    studios.add(floorPlan)
                                }
                                if (floorPlan.numberOfBeds == FloorPlanType.ONE_BED.numberOfBeds) {
                                    oneBeds.add(floorPlan)
                                }

                                if (floorPlan.numberOfBeds == FloorPlanType.TWO_BED.numberOfBeds) {
                                    twoBeds.add(floorPlan)
                                }
                                if (floorPlan.numberOfBeds == FloorPlanType.THREE_BED.numberOfBeds) {
                                    threeBeds.add(floorPlan)
                                }
                            }
                        }
                        // Groups titled for a single bedroom type add all of their plans to that
                        // bucket, with no bed count check.
                        if (floorPlanData.bedroomTitle == stringResolver.getString(FloorPlanType.STUDIO.title)) {
                            floorPlanData.floorPlans.forEach { floorPlan ->
                                studios.add(floorPlan)
                            }
                        }
                        if (floorPlanData.bedroomTitle == stringResolver.getString(FloorPlanType.ONE_BED.title)) {
                            floorPlanData.floorPlans.forEach { floorPlan ->
                                oneBeds.add(floorPlan)
                            }
                        }
                        if (floorPlanData.bedroomTitle == stringResolver.getString(FloorPlanType.TWO_BED.title)) {
                            floorPlanData.floorPlans.forEach { floorPlan ->
                                twoBeds.add(floorPlan)
                            }
                        }
                        if (floorPlanData.bedroomTitle == stringResolver.getString(FloorPlanType.THREE_BED.title)) {
                            floorPlanData.floorPlans.forEach { floorPlan ->
                                threeBeds.add(floorPlan)
                            }
                        }
                    }
                    // `selected` falls back to "" when no group had available units.
                    // selectedFloorPlan starts null, so no dialog opens on load.
                    item =
                        FloorPlansState.Loaded(
                            floorPlanItems = floorPlanDataList,
                            dropdownState = FloorPlanDropdownState(
                                items = tabs,
                                selected = tabs.firstOrNull() ?: "",
                                numbers = numbers,
                                initialIndex = initialTab
                            ),
                            floorPlans = response,
                            selectedFloorPlan = null,
                            studios = studios,
                            oneBeds = oneBeds,
                            twoBeds = twoBeds,
                            threeBeds = threeBeds,
                            isCommercialPaid = isCommercialPaid ?: false
                        )
                } else {
                    // An empty result hides the section, the same as an error.
                    item = FloorPlansState.HideFloorPlans
                }
            }
        )
    }

    /**
     * Also called again from onRequestATourClick when data is missing. The result's contactInfo
     * and error are checked separately, so a result with both would store the contact info and
     * also log the error.
     */
    private fun fetchContactInfo() {
        viewModelScope.launch {
            getContactInfoUseCase(
                requireNotNull(home.rentalsInfo?.rentalsId)
            ).also {
                it.contactInfo?.let { onContactInfoSuccess(it) }
                it.error?.let { Logger.exception(TAG, "Error fetching contact info", it.throwable) }
            }
        }
    }

    private fun onContactInfoSuccess(contactInfo: ContactInfo?) {
        contactInfo?.let {
            this.contactInfo = it
            // A phone number that utilWrapper rejects is stored as "". onPhoneNumberClick relies
            // on that empty value to skip the dialer.
            val phoneNumber = it.mobileAppPhone.value
            val isValidPhoneNumber = utilWrapper.isValidPhone(phoneNumber)
            // The message button is shown only while this suppression feature is off.
            val isEnabled = bouncer.isOff(Feature.ANDROID_RENTALS_SUPPRESS_EXTRA_INQUIRY_CTAS)
            _sendRentalInquiryState.value =
                _sendRentalInquiryState.value.copy(
                    shouldShowSendAMessageButton = isEnabled,
                    phoneNumber = if (isValidPhoneNumber) phoneNumber else ""
                )
            // The contact_property impression fires whenever the button is enabled. The
            // phone_number impression also needs a valid phone.
            if (isEnabled) {
                tracker.onRentalInquiryButtonImpression("floor_plans", "contact_property", rentalId, home.propertyId)
                if (isValidPhoneNumber) {
                    tracker.onRentalInquiryButtonImpression("floor_plans", "phone_number", rentalId, home.propertyId)
                }
            }
        }
    }

    /**
     * Loads floor plan items for the group whose title equals `selected` and keeps the rest of the
     * Loaded state. This only happens when the state is Loaded and the response is present.
     */
    override fun onDropdownItemSelected(selected: String) {
        val state = item
        if (state is FloorPlansState.Loaded) {
            state.floorPlans?.unitTypesByBedroomList?.let { unitTypesByBedroomList ->
                val floorPlanToDisplay = unitTypesByBedroomList.first { selected == it.bedroomTitle.value }
                subscribeScoped(
                    useCase.createFloorPlanItems(
                        rentalId,
                        floorPlanToDisplay
                    ),
                    doOnError = {
                        Logger.exception(it)
                    },
                    doOnSuccess = { floorPlanDatas ->
                        item =
                            state.copy(
                                floorPlanItems = floorPlanDatas,
                                dropdownState = state.dropdownState.copy(selected = selected)
                            )
                    }
                )
            }
        }
        // Tab analytics fire whatever the state. Titles other than All, Studio, 1 Bed and 2 Beds,
        // such as three beds, are not tracked.
        when (selected) {
            stringResolver.getString(com.garraro.android.R.string.all) -> { trackAllTabClick() }
            stringResolver.getString(com.garraro.android.R.string.studio) -> { trackStudioTabClick() }
            stringResolver.getString(com.garraro.android.R.string.one_bed) -> { trackOneBedTabClick() }
            stringResolver.getString(com.garraro.android.R.string.two_bed) -> { trackTwoBedTabClick() }
        }
    }

    /**
     * On a phone, opens a separate details screen. On a tablet, stores the plan as
     * selectedFloorPlan so it shows in place. Clicks are ignored, with no tracking, unless the
     * state is Loaded.
     */
    override fun onFloorPlanImageClicked(floorPlan: FloorPlan) {
        val state = item
        if (state is FloorPlansState.Loaded) {
            if (!displayUtil.isTablet()) {
                launchFloorPlanDetails(floorPlan)
            } else {
                item = state.copy(selectedFloorPlan = floorPlan)
            }
            contactStickyFooterInFloorPlanModalImpression(floorPlan.unitTypeID)
            trackThumbnailPhotoClick()
        }
    }

    private fun launchFloorPlanDetails(floorPlan: FloorPlan) {
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchFloorPlanDetails(
                home,
                floorPlan
            )
        )
    }

    /**
     * Clears the tablet selection when the state is Loaded. The close click is tracked in every
     * state.
     */
    override fun onFloorPlanImageDialogDismissed(unitTypeId: String) {
        val state = item
        if (state is FloorPlansState.Loaded) {
            item = state.copy(selectedFloorPlan = null)
        }
        trackFloorPlanModalCloseButtonClick(unitTypeId)
    }

    override fun trackFloorPlansImpression() {
        tracker.trackFloorPlanImpression(
            home.rentalsInfo?.rentalsId,
            home.propertyId,
            numOfFloorPlans)
    }

    /**
     * Only expanding is tracked. Collapsing sends nothing.
     */
    override fun trackAvailableUnitsClick(expanded: Boolean) {
        if (expanded) {
            tracker.trackAvailableUnitsLink()
        }
    }
    private fun trackThumbnailPhotoClick() { tracker.trackThumbnailPhotoClick() }
    private fun trackAllTabClick() { tracker.trackAllTabClick() }
    private fun trackStudioTabClick() { tracker.trackStudioTabClick() }
    private fun trackOneBedTabClick() { tracker.trackOneBedTabClick() }
    private fun trackTwoBedTabClick() { tracker.trackTwoBedTabClick() }

    override fun trackFloorPlanModalImpression(unitTypeId: String) {
        val device = if (displayUtil.isTablet()) TABLET else PHONE
        tracker.trackFloorPlanModalImpression(
            home.rentalsInfo?.rentalsId,
            home.propertyId,
            device,
            unitTypeId
        )
    }

    private fun trackFloorPlanModalCloseButtonClick(unitTypeId: String) {
        val device = if (displayUtil.isTablet()) TABLET else PHONE
        tracker.trackFloorPlanModalCloseButtonClick(
            home.rentalsInfo?.rentalsId,
            home.propertyId,
            device,
            unitTypeId)
    }

    override fun trackContactBoxInFloorPlanModalImpression(unitTypeId: String) {
        val device = if (displayUtil.isTablet()) TABLET else PHONE
        tracker.contactBoxInFloorPlanModalImpression(
            home.rentalsInfo?.rentalsId,
            home.propertyId,
            device,
            unitTypeId
        )
    }

    private fun contactStickyFooterInFloorPlanModalImpression(unitTypeId: String) {
        val device = if (displayUtil.isTablet()) TABLET else PHONE
        tracker.contactStickyFooterInFloorPlanModalImpression(
            home.rentalsInfo?.rentalsId,
            home.propertyId,
            device,
            unitTypeId
        )
    }

    /**
     * When the use case returns null, nothing is emitted or tracked. contactInfo may still be null
     * when this is called.
     */
    override fun onSendAMessageClick() {
        getLaunchRentalInquiryEventUseCase(home, contactInfo, false)?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalInquiryClick("floor_plans","contact_property", rentalId, home.propertyId)
        }
    }

    /**
     * An empty number, which onContactInfoSuccess stores for an invalid phone, launches nothing
     * and sends no tracking.
     */
    override fun onPhoneNumberClick(phoneNumber: String) {
        if (phoneNumber.isNotEmpty()) {
            val uri = "tel:$phoneNumber"
            listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.LaunchDialer(uri))
            tracker.onRentalInquiryClick("floor_plans", "phone_number", rentalId, home.propertyId)
        }
    }

    /**
     * Returns without tracking while floor plans are loading. If contact info or tour types are
     * missing, this tap only refetches contact info, and a later tap launches the flow. The
     * schedule tour click is tracked in both branches.
     */
    override fun onRequestATourClick() {
        if (item is FloorPlansState.Loading) return
        val contactInfo = this.contactInfo
        if (contactInfo == null || tourTypeList == null) {
            fetchContactInfo()
        } else {
            launchRentalsTourFlow(contactInfo, tourTypeList!!)
        }
        tracker.trackScheduleTourClick(home.rentalsInfo?.rentalsId, home.propertyId)
    }

    /**
     * Runs only from init. Each enum in the home's tour type list is converted with
     * RentalsTourType.create, and the result is null when rentalsInfo or its list is null.
     */
    private fun setTourTypeList() {
        tourTypeList =
            home.rentalsInfo?.tourTypeList?.map { rentalsTourTypeEnum ->
                RentalsTourType.create(rentalsTourTypeEnum)
            }
    }

    /**
     * Sent through postEvent, so this is the one navigation event that follows
     * useAdHocEventHandler.
     */
    private fun launchRentalsTourFlow(
        contactInfo: ContactInfo,
        tourTypeList: List<RentalsTourType>
    ) {
        postEvent(
            ListingDetailsEventManager.Event.LaunchRentalsTourFlow(
                home,
                contactInfo
            )
        )
    }

}
