/*
 * Drives the contact box on a rental listing's details screen. On creation it loads contact info
 * for the home's rentalsId through the rental use case, then turns the result or an error into a
 * Compose-observable ContactBoxState plus a contact-property UiState. Contact and tour clicks
 * reuse cached contact info, or refetch it and act in the fetch callback. Events go either to this
 * view model's own stream or to the shared listing-details event manager, depending on
 * useAdHocEventHandler. After a successful contact-inquiry load, the view model also listens on
 * that manager for refetch requests.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.google.protobuf.StringValue
import com.garraro.android.R
import com.garraro.android.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.feature.rdp.models.ContactProperty
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.UtilWrapper
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.getContactProperty
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import redfin.search.protos.ContactInfo
import redfin.search.protos.DetailsPageType

class ContactBoxItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val useCase: RentalUseCase,
    private val bouncer: Bouncer,
    private val utilWrapper: UtilWrapper,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val visibilityHelper: VisibilityHelper,
    private val contactBoxItemConfig: ContactBoxItemConfig,
    private val displayUtil: DisplayUtil,
    private val rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<ContactBoxState> {

    /**
     * Backs the public event stream, which postEvent uses only while useAdHocEventHandler is true.
     */
    private val _event = LiveEventProcessor<ListingDetailsEventManager.Event>()
    val event: LiveEvent<ListingDetailsEventManager.Event> = _event.asLiveEvent()

    // Inactive large never-paid rentals cannot be contacted through the contact box
    private val isLargeNeverPaidInactiveProperty =
        home.rentalsInfo?.rentalDetailPageType == DetailsPageType.LNP_INACTIVE_RENTAL_DP

    /**
     * Starts as Loading and goes back to Loading on every fetch; contactClick and tourClick ignore
     * clicks while it is Loading.
     */
    override var item by mutableStateOf<ContactBoxState>(ContactBoxState.Loading)
        private set
    /**
     * Holds the ContactProperty built from a successful contact-only load; onDataFetchError and
     * the tour branch leave it unchanged.
     */
    var contactPropertyUiState by mutableStateOf<UiState<ContactProperty>>(UiState.Loading())
        private set
    /**
     * Non-null from construction only for inactive large never-paid rentals, with an empty second
     * value; a later load with a valid phone replaces it with the formatted-phone message.
     */
    var largeNeverPaidInactiveContactMessage by mutableStateOf<ContactBoxInactivePropertyMessageState?>(
        if (isLargeNeverPaidInactiveProperty) {
            ContactBoxInactivePropertyMessageState(contactBoxItemConfig.cannotContactAtAll, "")
        } else {
            null
        },
    )
        private set

    /**
     * Set on each successful fetch and never cleared, so a failed refetch keeps the older value.
     */
    private var contactInfo: ContactInfo? = null
    /**
     * Each new fetch disposes the previous subscription, so only the latest request updates state.
     */
    private var dataFetchDisposable: Disposable? = null
    /**
     * Keeps the refetch subscription from being added more than once across repeated successful
     * loads.
     */
    private var isObservingFetchAgain = false
    /**
     * Set by onDataFetchError, not by a success, and only for properties that are not inactive
     * large never-paid rentals.
     */
    private var hasLoadedContactInfoOnce = false

    /**
     * Read once at construction; when off, tourTypeList stays null and the box never reports tour
     * availability.
     */
    private val tourSchedulingIsEnabled = bouncer.isOn(Feature.ANDROID_RENTALS_SCHEDULE_TOUR)

    private val titleId = R.string.contact_box_request_a_tour

    private var tourTypeList: List<RentalsTourType>? = null

    /**
     * Read on every postEvent call, so changing it redirects only events posted afterwards.
     */
    var useAdHocEventHandler: Boolean = false

    /**
     * The tour list is set before the fetch because onDataFetchSuccess reads it to choose between
     * the tour state and the contact state.
     */
    init {
        if (tourSchedulingIsEnabled) {
            setTourTypeList()
        }
        fetchContactInfo()
    }

    private fun setTourTypeList() {
        // Null when rentalsInfo or its tour list is absent; an empty list is also treated as
        // having no tour types in onDataFetchSuccess.
        tourTypeList = home.rentalsInfo?.tourTypeList?.map { RentalsTourType.create(it) }
    }

    /**
     * requireNotNull throws when the home has no rentalsInfo or rentalsId. onSuccess runs after
     * the state update, so callers already see the new contactInfo and item.
     */
    private fun fetchContactInfo(onSuccess: (ContactInfo) -> Unit = {}) {
        dataFetchDisposable?.dispose()
        item = ContactBoxState.Loading
        contactPropertyUiState = UiState.Loading()
        dataFetchDisposable = subscribeScoped(
            useCase.getContactInfo(requireNotNull(home.rentalsInfo?.rentalsId)),
            this::onDataFetchError,
            {
                onDataFetchSuccess(it)
                onSuccess.invoke(it)
            },
        )
    }

    private fun observeForFetchingContactInfoAgain() {
        // Only FetchContactInfoAgain events trigger a reload, each with no extra callback.
        val contactInfoEvents = listingDetailsEventManager.listingDetailsFlowable
            .ofType(ListingDetailsEventManager.Event.FetchContactInfoAgain::class.java)
        subscribeScoped(contactInfoEvents) { fetchContactInfo() }
    }

    private fun postEvent(event: ListingDetailsEventManager.Event) {
        if (useAdHocEventHandler) {
            _event.postEvent(event)
        } else {
            listingDetailsEventManager.emitEvent(event)
        }
    }

    /**
     * Clears errorText once the UI has shown it so the snackbar does not appear again; does
     * nothing unless the box is Loaded.
     */
    fun onErrorSnackBarShown() {
        (item as? ContactBoxState.Loaded)?.let {
            item = it.copy(errorText = null)
        }
    }

    /**
     * With no cached info, a fetch starts and the contact flow launches from its success callback.
     * Tracking fires right away in both cases, but an early return while Loading skips tracking
     * too.
     */
    fun contactClick(buildingNameOrFloorPlanName: String?, isFloorPlanViewerEntryPoint: Boolean, unitTypeId: String) {
        val info = contactInfo
        if (item is ContactBoxState.Loading) return
        if (info == null) {
            fetchContactInfo { contactInfo ->
                launchContactPropertyFlow(contactInfo, buildingNameOrFloorPlanName)
            }
        } else {
            launchContactPropertyFlow(info, buildingNameOrFloorPlanName)
        }

        // Used only by the floor-plan branch, which also reports the unit type id.
        val tabletOrPhone = if (displayUtil.isTablet()) TABLET else PHONE
        if (!isFloorPlanViewerEntryPoint) {
            tracker.trackContactButtonClick(home.rentalsInfo?.rentalsId, home.propertyId)
        } else {
            tracker.contactStickyFooterInFloorPlanModalClick(home.rentalsInfo?.rentalsId, home.propertyId, tabletOrPhone, unitTypeId)
        }

        if (home.isRental) {
            rentalAppsFlyerUseCase.trackRentalsClickContact(home)
        }
    }

    /**
     * Launches directly only when both contact info and tour types are present. Otherwise it
     * refetches, and the flow starts only if tour types exist by then. With tour scheduling off
     * nothing launches, but the click is still tracked.
     */
    fun tourClick() {
        if (item is ContactBoxState.Loading) return
        val info = contactInfo
        val tourTypeList = tourTypeList
        if (info != null && tourTypeList != null) {
            launchRentalsTourFlow(info, tourTypeList)
        } else {
            fetchContactInfo { contactInfo ->
                this.tourTypeList?.let { launchRentalsTourFlow(contactInfo, it) }
            }
        }
        tracker.trackScheduleTourClick(home.rentalsInfo?.rentalsId, home.propertyId)
    }

    fun phoneClick() {
        // No dialer event is posted without a phone value, yet the phone click is still tracked.
        contactInfo?.mobileAppPhone?.value?.let { phoneNumber ->
            postEvent(ListingDetailsEventManager.Event.LaunchDialer("tel:$phoneNumber"))
        }
        tracker.trackPhoneClick(home.rentalsInfo?.rentalsId, home.propertyId)
        if (home.isRental) {
            rentalAppsFlyerUseCase.trackRentalClickToCall(home)
        }
    }

    /**
     * The tour-button impression takes priority over both contact impressions and depends on the
     * current item being Loaded with tour availability.
     */
    fun trackContactBoxImpression(
        isFloorPlanViewerEntryPoint: Boolean,
        unitTypeId: String,
    ) {
        val isTourImpression = isDisplayingTourButton()
        if (isTourImpression) {
            tracker.trackScheduleTourButtonImpression(home.rentalsInfo?.rentalsId, home.propertyId)
        } else if (!isFloorPlanViewerEntryPoint) {
            tracker.trackContactBoxImpression(home.rentalsInfo?.rentalsId, home.propertyId)
        } else {
            val tabletOrPhone = if (displayUtil.isTablet()) TABLET else PHONE
            tracker.contactStickyFooterInFloorPlanModalImpression(home.rentalsInfo?.rentalsId, home.propertyId, tabletOrPhone, unitTypeId)
        }
    }

    /**
     * Any non-empty tour list makes this a tour box, and that branch sets only item. Example: a
     * blank phone fails isValidPhone, so hasPhone is false and no phone impression is tracked.
     */
    private fun onDataFetchSuccess(contactInfo: ContactInfo) {
        this.contactInfo = contactInfo
        // A missing phone becomes an empty string, so isValidPhone always receives a non-null
        // value.
        val phone = contactInfo.mobileAppPhone?.value ?: ""
        val hasPhone = utilWrapper.isValidPhone(phone)
        if (tourTypeList?.isNotEmpty() == true) {
            onHasTourTypes(hasPhone)
        } else {
            onContactInfoSuccess(contactInfo, phone, hasPhone)
        }
        if (hasPhone) {
            tracker.trackPhoneImpression(home.rentalsInfo?.rentalsId, home.propertyId)
        }
    }

    private fun isDisplayingTourButton() = item is ContactBoxState.Loaded && (item as ContactBoxState.Loaded).hasTourAvailability

    private fun onContactInfoSuccess(
        contactInfo: ContactInfo,
        phone: String,
        hasPhone: Boolean,
    ) {
        // Refetch observation starts only on the first successful contact-only load, and only when
        // the inquiry flag is on and the property is not an inactive large never-paid rental.
        if (bouncer.isOff(Feature.RENTALS_RENTPATH_CONTACT_INQUIRY_ANDROID) || isLargeNeverPaidInactiveProperty) {
            item = ContactBoxState.Hidden
        } else if (!isObservingFetchAgain) {
            isObservingFetchAgain = true
            observeForFetchingContactInfoAgain()
        }
        contactPropertyUiState = UiState.DataLoaded(contactInfo.getContactProperty(contactBoxItemConfig))
        if (isLargeNeverPaidInactiveProperty.not()) {
            item = ContactBoxState.Loaded(
                titleId = titleId,
                hasTourAvailability = false,
                hasPhone = hasPhone,
            )
        }
        // For an inactive large never-paid rental with a valid phone, the config template is
        // filled with the display-formatted phone, which is also kept separately in the message
        // state.
        if (isLargeNeverPaidInactiveProperty && hasPhone) {
            val formattedPhone = utilWrapper.formattedPhoneNumber(phone)
            largeNeverPaidInactiveContactMessage =
                ContactBoxInactivePropertyMessageState(
                    String.format(contactBoxItemConfig.cannotContactThroughRedfin, formattedPhone),
                    formattedPhone,
                )
        }
    }

    /**
     * Tour boxes always report tour availability; hasPhone is passed through from the fetch.
     */
    private fun onHasTourTypes(hasPhone: Boolean) {
        item = ContactBoxState.Loaded(
            titleId = titleId,
            hasTourAvailability = true,
            hasPhone = hasPhone,
        )
    }

    // The error text is only shown once a load has already failed before
    @VisibleForTesting
    internal fun onDataFetchError(t: Throwable) {
        // Example: the first failure yields Loaded with a null errorText and sets the flag; a
        // second failure then carries the generic error.
        if (isLargeNeverPaidInactiveProperty.not()) {
            item = ContactBoxState.Loaded(
                titleId = titleId,
                hasTourAvailability = false,
                hasPhone = false,
                errorText = utilWrapper.takeIf { hasLoadedContactInfoOnce }
                    ?.let { contactBoxItemConfig.genericError },
            )
            hasLoadedContactInfoOnce = true
        } else {
            // Inactive large never-paid rentals hide the box on error instead.
            item = ContactBoxState.Hidden
        }
    }

    private fun launchContactPropertyFlow(
        contactInfo: ContactInfo,
        pointOfContact: String?,
    ) {
        launchNativeExperience(contactInfo, pointOfContact)
    }

    /**
     * When the proto has no property name, the builder makes a copy filled with the home's display
     * street address; the cached contactInfo keeps its original fields.
     */
    private fun launchNativeExperience(contactInfo: ContactInfo, pointOfContact: String?) {
        postEvent(
            ListingDetailsEventManager.Event.LaunchRentalContactBox(
                true,
                null,
                contactInfo.takeIf { it.hasPropertyName() } ?: contactInfo.toBuilder()
                    .apply { propertyName = StringValue.of(visibilityHelper.getStreetAddressForDisplay(home)) }.build(),
                home.propertyId,
                pointOfContact,
            ),
        )
    }

    private fun launchRentalsTourFlow(contactInfo: ContactInfo, tourTypeList: List<RentalsTourType>) {
        // Posted through postEvent, so it follows the same routing as the contact flow.
        postEvent(ListingDetailsEventManager.Event.LaunchRentalsTourFlow(home, contactInfo))
    }

    companion object {
        /**
         * Device labels passed to the floor-plan footer click and impression tracking.
         */
        const val PHONE = "phone"
        const val TABLET = "tablet"
    }
}
