/*
 * Drives a listing-page tour card by folding the state of a lazily built chain of child view
 * models into one Compose-observed StandardTourCardWrapperState. On creation, one coroutine waits
 * until the shared LDP state holds above-the-fold info, date picker data, touring qualifications
 * and an ask-an-agent result. It then asks the footer use case whether to hide the card, checks
 * the builder-lead experience, and otherwise starts observing the date picker view model's states
 * and events. A second coroutine hides the card whenever the ask-an-agent result shows a partner
 * agent or a pending request. UI callbacks change the selected day, send tracking, or emit
 * navigation events through ListingDetailsEventManager, and onCleared releases the Rx subscription
 * and both LiveData observers.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.domain.tourCheckout.GetLdpFooterDataUseCase
import com.garraro.android.core.domain.tourCheckout.GetLikelyUnderContractTypeUseCase
import com.garraro.android.core.domain.tourCheckout.LdpFooterData
import com.garraro.android.core.domain.useCases.GetUserAgentStatusUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.core.util.extensions.toFlowable
import com.garraro.android.core.util.extensions.toLocalTime
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.TourDatePickerEvent
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Acts as both the list item (its item property) and the UI handler for the card. Delegating
 * CollectDisposable to CollectDisposableImpl supplies the compositeDisposable and
 * clearCompositeDisposable used below.
 */
class StandardTourCardWrapperViewModel @Inject constructor(
    override val home: IHome,
    tourDatePickerViewModelFactory: TourDatePickerViewModel.Factory,
    unifiedTourViewModelFactory: UnifiedTourViewModel.Factory,
    askAQuestionViewModelFactory: AskAQuestionViewModel.Factory,
    private val ldpStateHolder: LDPStateHolder,
    private val resources: Resources,
    private val builderUseCase: BuilderUseCase,
    private val getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
    private val getUserAgentStatusUseCase: GetUserAgentStatusUseCase,
    private val loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    val bouncer: Bouncer,
    private val appState: AppState,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val getLikelyUnderContractTypeUseCase: GetLikelyUnderContractTypeUseCase,
    private val listingDetailsTracker: ListingDetailsTracker,
    private val getLdpFooterDataUseCase: GetLdpFooterDataUseCase,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
    internal val userHasPartnerAgentUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase
) : ViewModel(), ListingDetailsItemViewModel<StandardTourCardWrapperState>,
    StandardTourCardWrapperUiHandler, CollectDisposable by CollectDisposableImpl() {

    /**
     * Read once from resources and passed unchanged into every Loaded state.
     */
    private val maxNumberHomesAllowedOnTour = resources.getInteger(R.integer.max_number_homes_allowed_on_tour)

    /**
     * Sends to FA and shares the listing tracker's page name provider; used only when the user
     * picks video or in-person touring.
     */
    private val partnerTourTracker = PartnerTourTracker(
        TrackingController(shouldSendToFA = true, pageNameProvider = listingDetailsTracker.pageNameProvider)
    )
    /**
     * Used for the card's impressions and clicks, and also handed to the date picker view model
     * when it is built.
     */
    private val trackingController = TrackingController(
        pageNameProvider = { listingDetailsTracker.pageNameProvider.invoke() })

    /**
     * The three lazy view models form a chain: the ask-a-question state feeds the unified tour
     * view model, whose state feeds the date picker view model. Touching tourDatePickerViewModel
     * therefore builds all three, in that order.
     */
    private val askAQuestionViewModel by lazy { askAQuestionViewModelFactory.create(home) }
    private val unifiedTourViewModel by lazy {
        unifiedTourViewModelFactory.create(askAQuestionViewModel.state.toFlowable(), home)
    }
    private val tourDatePickerViewModel by lazy {
        tourDatePickerViewModelFactory.create(
            unifiedTourViewModel.unifiedTourState.toFlowable(),
            trackingController,
            home
        )
    }

    /**
     * Backed by Compose state so that each setItem triggers recomposition; the card starts in
     * Loading until a child state or a hide decision arrives.
     */
    private val itemState = mutableStateOf<StandardTourCardWrapperState>(StandardTourCardWrapperState.Loading)
    override val item: StandardTourCardWrapperState
        get() = itemState.value

    /**
     * Every state change in this class goes through here, so the last caller wins, whether that is
     * the date picker observer, the partner-agent collector or the footer check.
     */
    internal fun setItem(state: StandardTourCardWrapperState) {
        itemState.value = state
    }

    /**
     * Maps each date picker state onto a card state; Loaded states always carry the CTA copy, the
     * tour limit, appState and the start-an-offer and rounded-button flags.
     */
    private val tourStateObserver = Observer<TourDatePickerViewModel.State> { tourDatePickerState ->
        when (tourDatePickerState) {
            TourDatePickerViewModel.State.Loading -> setItem(StandardTourCardWrapperState.Loading)
            is TourDatePickerViewModel.State.LikelyUnavailable -> {
                // Writes the agent phone number into the incoming state object before wrapping it,
                // or an empty string if the ask-an-agent result has not arrived yet.
                tourDatePickerState.contactPhoneNumber = askAQuestionViewModel.askAnAgentResult.value?.phoneNumber ?: ""
                setItem(
                    StandardTourCardWrapperState.Loaded(
                        state = tourDatePickerState,
                        tourCtaText = resources.getString(getScheduleTourCtaCopyUseCase.invoke()),
                        maxNumberHomesAllowedOnTour = maxNumberHomesAllowedOnTour,
                        appState = appState,
                        showStartAnOfferSection = shouldShowStartAnOffer(),
                        datePickerData = tourDatePickerState.datePickerData,
                        showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase.invoke(home)
                    )
                )
            }
            is TourDatePickerViewModel.State.Ready -> {
                // The card is hidden when the picker only processes data or says it is not shown,
                // even though the state is Ready.
                if (tourDatePickerState.processDataOnly || !tourDatePickerState.datePickerData.isDatepickerShown) {
                    setItem(StandardTourCardWrapperState.Hidden)
                } else {
                    // tourDays must be non-empty here, because first() throws on an empty list;
                    // the first day becomes the initial selection.
                    val firstTourDay = tourDatePickerState.datePickerData.tourDays.first()
                    // Tour options are shown when the home passes the display helper's tourable
                    // check or the picker is requesting a partner agent.
                    val isRedfinTourable = searchResultDisplayHelperUtil.isRedfinTourable(home) ||
                            tourDatePickerState.datePickerData.isRequestingPartnerAgent
                    setItem(
                        StandardTourCardWrapperState.Loaded(
                            state = tourDatePickerState,
                            tourCtaText = resources.getString(getScheduleTourCtaCopyUseCase.invoke()),
                            maxNumberHomesAllowedOnTour = maxNumberHomesAllowedOnTour,
                            appState = appState,
                            tourDays = tourDatePickerState.datePickerData.tourDays,
                            selectedTourDay = firstTourDay,
                            tourNotAvailable = firstTourDay.availabilityType == TourTimeAvailabilityType.UNAVAILABLE,
                            nextAvailableDay = getNextAvailableTourDay(
                                firstTourDay,
                                tourDatePickerState.datePickerData.tourDays
                            ),
                            showTourOptions = isRedfinTourable,
                            showStartAnOfferSection = shouldShowStartAnOffer(),
                            datePickerData = tourDatePickerState.datePickerData,
                            showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase.invoke(home)
                        )
                    )
                }
            }
            is TourDatePickerViewModel.State.Scheduled -> {
                // A scheduled tour carries no day list or selection, so those fields keep the
                // Loaded defaults.
                setItem(
                    StandardTourCardWrapperState.Loaded(
                        state = tourDatePickerState,
                        tourCtaText = resources.getString(getScheduleTourCtaCopyUseCase.invoke()),
                        maxNumberHomesAllowedOnTour = maxNumberHomesAllowedOnTour,
                        appState = appState,
                        showStartAnOfferSection = shouldShowStartAnOffer(),
                        showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase.invoke(home)
                    )
                )
            }
            TourDatePickerViewModel.State.Disabled -> setItem(StandardTourCardWrapperState.Hidden)
        }
    }
    /**
     * Picker events are routed to the same handlers the UI calls directly, so both entry points
     * behave the same; None is ignored.
     */
    private val tourEventObserver = Observer<TourDatePickerEvent> { tourDatePickerEvent ->
        when (tourDatePickerEvent) {
            is TourDatePickerEvent.OnRequestATourClicked -> onRequestATourClicked()
            TourDatePickerEvent.OnAAQClicked -> onAAQClicked()
            TourDatePickerEvent.OnStartAnOfferClicked -> onStartAnOfferClicked()
            TourDatePickerEvent.OnContactPhoneNumberClicked -> onContactPhoneNumberClicked()
            TourDatePickerEvent.OnLearnMoreClicked -> onLearnMoreClicked()
            TourDatePickerEvent.None -> {
                // Do nothing
            }
        }
    }

    /**
     * Set by onTourOptionSelected and read when a tour request is launched; it stays false until
     * the user picks an option.
     */
    var isVideoTour: Boolean = false

    /**
     * Both jobs run in viewModelScope and are cancelled when the view model is cleared.
     */
    init {
        checkTourAvailability()
        observePartnerAgentState()
    }

    /**
     * We should show Start an Offer when both:
     * 1. The listing is activish
     * 2. Redfin is the buy-side agent for the home
     */
    private fun shouldShowStartAnOffer(): Boolean {
        // A null servicePolicy makes this comparison false, so start an offer is hidden.
        val isThisRedfinBuyingTheHome = home.servicePolicy?.buyWithAgentType == AgentType.REDFIN
        return home.isActivish && isThisRedfinBuyingTheHome
    }

    private fun observePartnerAgentState() {
        // distinctUntilChanged stops the use case from running again for an unchanged result, and
        // filterNotNull skips states before the result loads. This collector only ever hides the
        // card; it never shows it again.
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.askAnAgentResult }
                .distinctUntilChanged()
                .filterNotNull()
                .collect { askAnAgentResult ->
                    if (userHasPartnerAgentUseCase(askAnAgentResult)) {
                        setItem(StandardTourCardWrapperState.Hidden)
                    }
                }
        }
    }

    private fun checkTourAvailability() {
        viewModelScope.launch {
            // first suspends until all four fields are non-null, then takes that one snapshot and
            // stops collecting.
            val ldpState = ldpStateHolder.state.first {
                it.aboveTheFoldInfo != null && it.datePickerData != null &&
                        it.customerTouringQualifications != null && it.askAnAgentResult != null
            }

            // The ?: return@launch guards re-read the nullable fields to get non-null values for
            // the call; after the predicate above they do not return.
            val footerData = getLdpFooterDataUseCase(
                home = home,
                mainHouseInfo = (ldpState.aboveTheFoldInfo ?: return@launch).mainHouseInfo,
                datePickerData = ldpState.datePickerData ?: return@launch,
                customerTouringQualifications = ldpState.customerTouringQualifications ?: return@launch,
                askAnAgentResult = ldpState.askAnAgentResult ?: return@launch
            )

            // Only Hide changes the card here; any other footer value leaves the current state as
            // it is.
            if (footerData == LdpFooterData.Hide) {
                setItem(StandardTourCardWrapperState.Hidden)
            }

            // Runs whether or not the footer check hid the card.
            checkTourStateObserver()
        }
    }

    private fun checkTourStateObserver() {
        // Stored in compositeDisposable so onCleared disposes it. A missing listingId is sent as
        // 0.
        compositeDisposable.add(
            builderUseCase.getIsZillowBuilderLeadExperience(
                home.propertyId,
                home.listingId ?: 0,
                AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType
            ).observeOn(AndroidSchedulers.mainThread()).subscribe { isZillowBuilderLeadExperience ->
                if (isZillowBuilderLeadExperience) {
                    setItem(StandardTourCardWrapperState.Hidden)
                } else {
                    tourDatePickerViewModel.state.observeForever(tourStateObserver)
                    tourDatePickerViewModel.event.observeForever(tourEventObserver)
                }
            })
        // Runs straight after subscribing, without waiting for the builder result; it creates the
        // ask-a-question view model if nothing has touched it yet.
        askAQuestionViewModel.fetchAskAQuestionStatus()
    }

    /**
     * Disposing first stops a pending builder result from adding observers. The observers are then
     * removed because observeForever would otherwise keep this view model referenced.
     */
    override fun onCleared() {
        clearCompositeDisposable()
        tourDatePickerViewModel.state.removeObserver(tourStateObserver)
        tourDatePickerViewModel.event.removeObserver(tourEventObserver)
        super.onCleared()
    }

    private fun isLoginCurrentlyAssignedToPartnerAgent(): Boolean {
        // True only when the agent status use case reports PARTNER; this sends tour requests to
        // the agent screen instead.
        return getUserAgentStatusUseCase.invoke() == GetUserAgentStatusUseCase.UserAgentStatus.PARTNER
    }

    /**
     * Ignored unless the card is Loaded. If the date matches no tour day, the selection becomes
     * null, tourNotAvailable is false and nextAvailableDay is null.
     */
    override fun onTourDateClicked(date: LocalDate) {
        (item as? StandardTourCardWrapperState.Loaded)?.let {
            val tourDay = getTourDayFromLocalDate(date, it.datePickerData.tourDays)
            setItem(
                it.copy(
                    tourNotAvailable = tourDay?.availabilityType == TourTimeAvailabilityType.UNAVAILABLE,
                    nextAvailableDay = getNextAvailableTourDay(tourDay, it.datePickerData.tourDays),
                    selectedTourDay = tourDay
                )
            )
        }
    }

    /**
     * Matches by converting each day's timestamp with toLocalTime and comparing calendar dates;
     * the first match wins.
     */
    private fun getTourDayFromLocalDate(date: LocalDate, tourDays: List<TourDay>) =
        tourDays
            .firstOrNull { day -> day.date.toLocalTime().toLocalDate() == date }

    /**
     * Scans forward from the current day, including that day, for the first NORMAL day. Example:
     * for [NORMAL, UNAVAILABLE, NORMAL] with index 1 selected, it returns index 2. If index 0 is
     * selected, it returns that day itself.
     */
    private fun getNextAvailableTourDay(currentTourDay: TourDay?, tourDays: List<TourDay>): TourDay? {
        val currentTourDayIndex = tourDays.indexOf(currentTourDay)
        // A null or unknown day gives indexOf -1, so there is no next day; the lookup uses equals
        // on TourDay.
        if (currentTourDayIndex < 0) {
            return null
        }
        var nextAvailableTourDay: TourDay? = null
        for (i in currentTourDayIndex until tourDays.size) {
            val day = tourDays[i]
            if (day.availabilityType == TourTimeAvailabilityType.NORMAL) {
                nextAvailableTourDay = day
                break
            }
        }
        return nextAvailableTourDay
    }

    /**
     * Stores the choice for the next tour request and tracks which option was clicked.
     */
    override fun onTourOptionSelected(isVideoTour: Boolean) {
        this.isVideoTour = isVideoTour
        if (isVideoTour) {
            partnerTourTracker.datePickerVideoClicked()
        } else {
            partnerTourTracker.datePickerInPersonClicked()
        }
    }

    override fun onHomeLikelyUnderContractImpression() {
        trackingController.trackImpression {
            // The page type depends on both the home and the access level of the current login.
            page = AnalyticsDetailsPageType.getPageTypeForHome(home, Login.getAccessLevel(loginManager.currentLogin)).analyticsDescription
            section = "likely_under_contract_home_ldp"
        }
    }

    override fun onTourPendingImpression() {
        trackingController.trackImpression {
            section = "tour_picker"
            // Tagged with state=pending; the sibling impressions differ only in the state value,
            // scheduled or new.
            params = RiftUtil.getParamMap(STATE_RIFT_PARAM, PENDING_RIFT_PARAM_VALUE)
        }
    }

    override fun onTourAlreadyScheduledImpression() {
        trackingController.trackImpression() {
            section = "tour_picker"
            params = RiftUtil.getParamMap(STATE_RIFT_PARAM, SCHEDULED_RIFT_PARAM_VALUE)
        }
    }

    override fun onTourPickerImpression() {
        trackingController.trackImpression() {
            section = "tour_picker"
            params = RiftUtil.getParamMap(STATE_RIFT_PARAM, NEW_RIFT_PARAM_VALUE)
        }
    }

    /**
     * Tracks the click, then an impression for the confirmation popup, then asks the screen to
     * open the add-to-existing-tour flow.
     */
    override fun onAddToExistingTourClicked(existingTour: ExistingTour) {
        trackingController.trackClick {
            section = "tour_picker"
            target = "add_to_existing_tour_cta"
            params = RiftUtil.getExistingToursParamMap(listOf(existingTour))
        }

        trackingController.trackImpression {
            section = "tour_picker"
            target = "add_confirmation_popup"
        }

        val datePickerData = ldpStateHolder.state.value.datePickerData
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchAddToExistingTour(
                existingTour = existingTour,
                timeZoneId = datePickerData?.zoneId ?: ZoneId.systemDefault(),
                listingId = home.listingId ?: 0
            )
        )
    }

    override fun onStartAnOfferClicked() {
        eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchStartAnOfferFlow(home))
    }

    override fun onPhoneNumberClicked(phoneNumber: String) {
        eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchDialer(phoneNumber = phoneNumber))
    }

    override fun onContactPhoneNumberClicked() {
        eventManager.emitEvent(ListingDetailsEventManager.Event.DisplayAgentPhoneDialog())
    }

    override fun onRequestATourClicked() {
        // Partner-assigned users go to the agent screen instead, and no tour-picker click is
        // tracked.
        if (isLoginCurrentlyAssignedToPartnerAgent()) {
            eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchMyAgent)
            return
        }
        trackingController.trackClick {
            section = "tour_picker"
        }
        val state = item as? StandardTourCardWrapperState.Loaded
        val selectedTourDay = state?.selectedTourDay
        // Without a Loaded state or a selection, the request defaults to today. For example, a
        // selected day whose timestamp maps to a given calendar date yields midnight of that date
        // in the listing zone.
        val tourDate = selectedTourDay?.date?.toLocalTime()?.toLocalDate() ?: LocalDate.now()
        val datePickerData = ldpStateHolder.state.value.datePickerData
        // Uses the listing's zone when known and the device zone otherwise.
        val tourTime = tourDate.atStartOfDay(datePickerData?.zoneId ?: ZoneId.systemDefault())
        val inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE
        val likelyUnderContractType = getLikelyUnderContractTypeUseCase.invoke(ldpStateHolder.state.value.datePickerData)

        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchTourHome(
                home,
                inquirySource,
                selectedTourDay,
                tourTime,
                isVideoTour = isVideoTour,
                isLikelyUnderContractType = likelyUnderContractType,
                isPartnerTour = ldpStateHolder.state.value.datePickerData?.isRequestingPartnerAgent == true,
                agentId = askAQuestionViewModel.askAnAgentResult.value?.agent?.id ?: 0L
            )
        )
    }

    /**
     * Marks a Loaded card for refresh and re-sets the home on the unified tour view model. For any
     * other state, only the re-set happens.
     */
    fun refreshTours() {
        (item as? StandardTourCardWrapperState.Loaded)?.let {
            setItem(
                it.copy(
                    shouldRefresh = true
                )
            )
        }
        unifiedTourViewModel.setHome(home)
    }

    override fun onAAQClicked() {
        // Does nothing until an ask-an-agent result with an agent has loaded.
        askAQuestionViewModel.askAnAgentResult.value?.run {
            agent?.let {
                val isRedfinAgent = it.agentType == AgentType.REDFIN
                val mainHouseInfo = ldpStateHolder.state.value.aboveTheFoldInfo?.mainHouseInfo
                val isDirectSaleEligible = mainHouseInfo?.isRedfinDirectSaleEligible ?: false
                // Floors the reported response time at 2 minutes, so 1 becomes 2; a null average
                // stays null.
                val responseTimeInMinutes = avgResponseMinutes?.coerceAtLeast(2)
                eventManager.emitEvent(
                    ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy(
                        home = home,
                        agentId = it.id,
                        agentResponseTime = responseTimeInMinutes,
                        isRedfin = isRedfinAgent,
                        isVideoTour = false,
                        isPartnerTour = !isRedfinAgent && !isDirectSaleEligible,
                        tourDay = null,
                        inquirySource = InquirySource.LDP_EMBEDDED_FORM
                    )
                )
            }
        }
    }

    override fun onLearnMoreClicked() {
        // Do nothing
    }

    companion object {
        const val LISTING_ID_QUERY_PARAM = "listingId"
        const val INQUIRY_SOURCE_QUERY_PARAM = "inquirySource"
        const val FROM_ANDROID_QUERY_PARAM = "fromAndroid"
        const val BUY_A_HOME_PATH = "buy-a-home"
        const val START_AN_OFFER_PATH = "start-an-offer"

        /**
         * The key and values used as the state parameter in the tour picker impressions above.
         */
        const val STATE_RIFT_PARAM = "state"
        const val NEW_RIFT_PARAM_VALUE = "new"
        const val PENDING_RIFT_PARAM_VALUE = "pending"
        const val SCHEDULED_RIFT_PARAM_VALUE = "scheduled"
    }
}
