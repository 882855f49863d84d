/*
 * Builds the tour card for one home in the listing details list and exposes it as a
 * Compose-observable state. It wires a chain of lazily created tour view models, each fed the
 * previous one's state as a flowable. Reading tourLdpViewModel creates the premier and builder
 * view models, and the premier one pulls in the date picker, unified tour and ask-a-question view
 * models. The init block subscribes forever to the tour view model's events and UI state. State
 * updates switch the card between Hidden and Loaded, events are turned into
 * ListingDetailsEventManager events, and onCleared removes both subscriptions.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.tourCheckout.GetFormattedNextTourTime
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.core.feature.ldp.viewmodels.builderTourStateOrNull
import com.garraro.android.core.feature.tourCta.TourCtaViewModel
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.core.util.extensions.toFlowable
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel

import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The view model that manages the tour card item in the LDP list.
 */
class TourCardWrapperViewModel @Inject constructor(
    override val home: @JvmSuppressWildcards IHome,
    private val builderTourLdpViewModelFactory: BuilderTourLdpViewModel.Factory,
    private val tourDatePickerViewModelFactory: TourDatePickerViewModel.Factory,
    private val premierLdpViewModelFactory: PremierLdpViewModel.Factory,
    private val tourLdpViewModelFactory: TourLdpViewModel.Factory,
    private val unifiedTourViewModelFactory: UnifiedTourViewModel.Factory,
    private val askAQuestionViewModelFactory: AskAQuestionViewModel.Factory,
    private val loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    tourUseCase: TourUseCase,
    homeUseCase: HomeUseCase,
    getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
    getFormattedNextTourTime: GetFormattedNextTourTime,
    private val listingDetailsTracker: ListingDetailsTracker,
) : ViewModel(), ListingDetailsItemViewModel<TourCardWrapperState> {

    /**
     * Last link of the lazy chain, created when unifiedTourViewModel is first built; init also
     * asks it to fetch its status.
     */
    private val askAQuestionViewModel: AskAQuestionViewModel by lazy {
        askAQuestionViewModelFactory.create(home)
    }
    /**
     * Takes the ask-a-question state as a flowable input, and refreshTours later sets the home on
     * it again.
     */
    private val unifiedTourViewModel: UnifiedTourViewModel by lazy {
        unifiedTourViewModelFactory.create(
            askAQuestionViewModel.state.toFlowable(),
            home,
        )
    }
    /**
     * Consumes the unified tour state and tracks with a controller built from the tracker's page
     * name provider.
     */
    private val tourDatePickerViewModel: TourDatePickerViewModel by lazy {
        tourDatePickerViewModelFactory.create(
            unifiedTourViewModel.unifiedTourState.toFlowable(),
            TrackingController(true, listingDetailsTracker.pageNameProvider),
            home
        )
    }

    /**
     * Receives the shared tourDatePickerViewModel instance rather than creating its own.
     */
    private val premierLdpViewModel: PremierLdpViewModel by lazy {
        premierLdpViewModelFactory.create(home, tourDatePickerViewModel)
    }

    private val builderTourLdpViewModel: BuilderTourLdpViewModel by lazy {

        // The access level is read once, from whatever login is current on first access, so later
        // login changes do not alter the page type given to the factory.
        val active = Login.getAccessLevel(loginManager.currentLogin)

        builderTourLdpViewModelFactory.create(
            propertyId = home.propertyId,
            listingId = home.listingId,
            pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, active).detailsPageType,
            home = home,
        )
    }

    /**
     * Accessing this, as init does first, instantiates every other lazy tour view model in this
     * class.
     */
    private val tourLdpViewModel: TourLdpViewModel by lazy {
        tourLdpViewModelFactory.create(
            premierLdpViewModel = premierLdpViewModel,
            builderTourLdpViewModel = builderTourLdpViewModel,
        )
    }

    /**
     * Compose state, so anything reading item during composition recomposes when setItem replaces
     * it; it stays Hidden until the tour UI state loads non-Standard data.
     */
    private val itemState = mutableStateOf<TourCardWrapperState>(TourCardWrapperState.Hidden)

    override val item: TourCardWrapperState
        get() = itemState.value

    /**
     * Built eagerly, unlike the lazy chain, and the same instance goes into every Loaded state.
     */
    private val tourCtaViewModel = TourCtaViewModel(
        tourUseCase,
        loginManager,
        homeUseCase,
        getScheduleTourCtaCopyUseCase,
        getFormattedNextTourTime,
        home
    )

    /**
     * An event matches at most one of the two checks; other event types are ignored.
     */
    private val tourEventObserver = Observer<TourLdpViewModel.Event> { event ->
        if (event is TourLdpViewModel.Event.Premier) {
            onPremierLdpEvent(event.event)
        }
        if (event is TourLdpViewModel.Event.Builder) {
            onBuilderTourLdpEvent(event.event)
        }
    }

    /**
     * Only DataLoaded with non-Standard data shows the card. For example, DataLoaded(Standard)
     * gives Hidden, and any state that is not DataLoaded also gives Hidden.
     */
    private val tourStateObserver = Observer<UiState<TourLdpViewModel.State>> { state ->
        setItem(
            if (state is UiState.DataLoaded) {
                if (state.data is TourLdpViewModel.State.Standard) {
                    TourCardWrapperState.Hidden
                } else {
                    TourCardWrapperState.Loaded(
                        tourLdpViewModel = tourLdpViewModel,
                        tourCtaViewModel = tourCtaViewModel
                    )
                }
            } else {
                TourCardWrapperState.Hidden
            },
        )
    }

    init {
        // viewModelScope runs on the main dispatcher, which observeForever requires; the observers
        // have no lifecycle owner, so onCleared must remove them.
        viewModelScope.launch {
            tourLdpViewModel.events.observeForever(tourEventObserver)
            tourLdpViewModel.uiStateLiveData.observeForever(tourStateObserver)
            // Issued only after both observers are attached.
            askAQuestionViewModel.fetchAskAQuestionStatus()
        }
    }

    private fun setItem(state: TourCardWrapperState) {
        this.itemState.value = state
    }

    /**
     * Without these removals the tour view model's LiveData would keep references to this cleared
     * view model and keep calling its observers.
     */
    override fun onCleared() {
        tourLdpViewModel.events.removeObserver(tourEventObserver)
        tourLdpViewModel.uiStateLiveData.removeObserver(tourStateObserver)

        super.onCleared()
    }

    /**
     * Sets the same, unchanged home again on the unified tour view model; any resulting state
     * reaches the card through the flowable chain.
     */
    fun refreshTours() {
        unifiedTourViewModel.setHome(home = home)
    }

    private fun onPremierLdpEvent(event: PremierLdpViewModel.Event.Tour) {
        when (event) {
            is PremierLdpViewModel.Event.Tour.PhoneCallClicked -> {
                eventManager.emitEvent(
                    Event.DisplayAgentPhoneDialog(
                        event.phoneNumber
                    )
                )
            }

            is PremierLdpViewModel.Event.Tour.ScheduleClicked -> {
                // One zonedDateTime supplies both the selected day and the selected time.
                eventManager.emitEvent(
                    Event.LaunchTourHome(
                        home = home,
                        inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE,
                        selectedDay = event.zonedDateTime,
                        selectedTime = event.zonedDateTime
                    )
                )
            }

            is PremierLdpViewModel.Event.Tour.AaqClicked -> {
                // On the premier path, ask-a-question scrolls to the agent card instead of
                // launching a form as the builder path does.
                eventManager.emitEvent(
                    Event.ScrollToPremierAgentCard
                )
            }
        }
    }

    private fun onBuilderTourLdpEvent(event: BuilderTourLdpViewModel.Event.Tour) {
        when (event) {
            is BuilderTourLdpViewModel.Event.Tour.ScheduleClicked -> {
                val selectedLocalDate = event.selectedLocalDate
                val builderState =
                    builderTourLdpViewModel.tourUiState.builderTourStateOrNull()
                // If no builder state is available, the device zone is used, so the selected
                // date's start of day follows the device zone rather than the listing's zone.
                val zoneId = builderState?.zoneId ?: ZoneId.systemDefault()
                eventManager.emitEvent(
                    Event.LaunchTourHome(
                        home = home,
                        inquirySource = InquirySource.LDP_BOTTOM_TOUR_AR_PAGE,
                        selectedDay = selectedLocalDate.atStartOfDay(zoneId),
                        isVideoTour = event.isVideoTour,
                        isZillowBuilderExperience = true
                    )
                )
            }

            is BuilderTourLdpViewModel.Event.Tour.AaqClicked -> {
                // A null listingId is passed on as 0L.
                eventManager.emitEvent(
                    Event.LaunchAskAQuestionBuilder(
                        listingId = home.listingId ?: 0L,
                        inquirySource = InquirySource.LDP_EMBEDDED_FORM
                    )
                )
            }

            is BuilderTourLdpViewModel.Event.Tour.PhoneCallClicked -> {
                // The builder path opens the dialer directly, while the premier path shows the
                // agent phone dialog instead.
                eventManager.emitEvent(Event.LaunchDialer(event.phoneNumber))
            }
        }
    }
}
