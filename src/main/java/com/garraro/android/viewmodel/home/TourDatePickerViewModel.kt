/*
 * Turns a stream of unified tour states into a date-picker UI state and relays user clicks as
 * one-shot events with click tracking. The init block maps each upstream date-picker result to a
 * State and looks up the premier listing state only for Ready states. It then adjusts the State by
 * whether that tour state is standard and posts it to `state`. Click handlers read the current
 * state, post an event to `event`, and track the click with the listing id and an under-contract
 * type derived from the current state. An error or completion of the upstream stream resets the
 * state to Disabled.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.dagger.dependency
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.tours.TourRequest
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class TourDatePickerViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted unifiedTourState: Flowable<UnifiedTourViewModel.UnifiedTourState>,
    premierLdpUseCase: PremierLdpUseCase,
    @Assisted private val trackingController: TrackingController,
    @Assisted private val home: IHome,
    private val bouncer: Bouncer,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
) : BaseViewModel(statsDUseCase), TourDatePickerUiHandler {

    /**
     * The states the date picker can show; Disabled is both the initial value and the fallback on
     * upstream error or completion.
     */
    sealed class State {

        object Disabled : State()

        object Loading : State()

        data class Scheduled(val scheduledTourRequest: TourRequest) : State()

        /**
         * processDataOnly stays false unless the premier lookup returns a non-standard tour state.
         */
        data class Ready(
            val home: IHome,
            val datePickerData: DatePickerData,
            val processDataOnly: Boolean = false
        ) : State()

        /**
         * Built when the feature flag is on and the listing is under contract or recently marked
         * sold; isPremier becomes true only for a non-standard premier tour state.
         */
        data class LikelyUnavailable(
            val datePickerData: DatePickerData,
            var contactPhoneNumber: String = "",
            val hasAgent: Boolean,
            val isPremier: Boolean = false
        ) : State() {
            /**
             * Picks the existing-tour wording when at least one existing tour is present,
             * otherwise the new-tour wording.
             */
            val addToTourTextStringResource
                get() = if (datePickerData.existingTours.isNotEmpty())
                    R.string.ldp_likely_unavailable_section_existing_tour_add_to_tour_cta else R.string.ldp_likely_unavailable_section_new_tour_add_to_tour_cta

            /**
             * Formats the first existing tour's end time in the device's zone, e.g. "Monday, Jan 6
             * at 3:30 PM"; yields an empty string when there are no tours or that tour has no end
             * time.
             */
            val existingTourDateAsString
                get() = datePickerData.existingTours
                    .firstOrNull()
                    ?.tourEndTime
                    ?.let {
                        DateTimeFormatter.ofPattern("EEEE, MMM d 'at' h:mm a")
                            .withZone(ZoneId.systemDefault())
                            .format(it)
                    }
                    ?: ""
        }
    }

    /**
     * Starts Disabled so the picker shows nothing until the first upstream value arrives.
     */
    private val _state = LiveStateProcessor<State>(State.Disabled)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * None is the resting value before any click.
     */
    private val _event = LiveStateProcessor<TourDatePickerEvent>(TourDatePickerEvent.None)
    val event: LiveState<TourDatePickerEvent> = _event.asLiveState()

    init {
        // Available results go through the feature-flag and agent checks, Loading passes through,
        // and Error becomes Disabled.
        val uiState = unifiedTourState.map {
            when (val datePickerState = it.datePickerState) {
                is Result.Available -> transformUiAvailableStateToViewModelState(datePickerState)
                is Result.Loading -> State.Loading
                is Result.Error -> State.Disabled
            }
        }.flatMapSingle { state ->
            // Only a ready state looks up the premier LDP state; the rest use the default one
            (if (state is State.Ready) {
                // Pairs the Ready state with its premier state so the next map step can see both;
                // every non-Ready state is paired with the default premier state instead.
                premierLdpUseCase.getLdpState(state.home).flatMap { ldpState ->
                    Single.just<Pair<TourDatePickerViewModel.State, PremierLdpUseCase.State>>(
                        Pair(
                            state,
                            ldpState
                        )
                    )
                }
            } else null) ?: Single.just<Pair<TourDatePickerViewModel.State, PremierLdpUseCase.State>>(
                Pair(
                    state,
                    PremierLdpUseCase.defaultState
                )
            )

        }.map { (state, ldpState) ->
            transformStateBasedOnPremierState(
                ldpState,
                state
            )
        }

        // The three lambdas handle, in order, an error, completion, and each new value.
        subscribeScoped(
            uiState,
            { throwable ->
                Logger.exception(
                    "TourDatePickerVM",
                    "Unified tour state error",
                    throwable
                )
                // An error ends the Rx stream, so the picker stays Disabled for the rest of this
                // view model's life.
                _state.postValue(State.Disabled)
            },
            {
                Logger.exception(
                    "TourDatePickerVM",
                    "Unified tour state completed unexpectedly"
                )
                // Completion is logged as unexpected and also falls back to Disabled.
                _state.postValue(State.Disabled)
            },
            {
                _state.postValue(it)
            }
        )
    }

    override fun onStartAnOfferClicked() {
        _event.postValue(TourDatePickerEvent.OnStartAnOfferClicked)
        trackClick("start_an_offer_underContract", "contact_box")
    }

    override fun onContactPhoneNumberClicked() {
        _event.postValue(TourDatePickerEvent.OnContactPhoneNumberClicked)
        trackClick("request_tour_anyway")
    }

    override fun onRequestATourClicked() {
        // Does nothing unless the current state is LikelyUnavailable, because the event carries
        // that state's date-picker data.
        val likelyUnavailableState = (state.value as? State.LikelyUnavailable) ?: return
        _event.postValue(
            TourDatePickerEvent.OnRequestATourClicked(
                likelyUnavailableState.datePickerData
            )
        )
        // Uses a different target and section when the user is adding to an existing tour rather
        // than requesting a new one.
        if (likelyUnavailableState.datePickerData.existingTours.isNotEmpty()) {
            trackClick("add_to_tour_anyway", "existing_tour")
        } else {
            trackClick("request_tour_anyway")
        }
    }

    override fun onAAQClicked() {
        _event.postValue(TourDatePickerEvent.OnAAQClicked)
        trackClick("cta_button", "contact_box")
    }

    /**
     * Gives "MLS" when the listing is under contract and "Internal Data" when it is only recently
     * marked sold. Any other state yields an empty string. Under contract wins when both flags are
     * set.
     */
    val likelyUnderContractType: String
        get() = (state.value as? State.LikelyUnavailable)
            ?.let {
                when {
                    it.datePickerData.isListingUnderContract -> "MLS"
                    it.datePickerData.isListingRecentlyMarkedSold -> "Internal Data"
                    else -> ""
                }
            } ?: ""

    override fun onLearnMoreClicked() {
        _event.postValue(TourDatePickerEvent.OnLearnMoreClicked)
    }

    /**
     * A standard tour state returns the state unchanged, with null becoming Disabled. For any
     * other tour state, Ready is marked processDataOnly, LikelyUnavailable is marked premier, and
     * everything else, such as Loading or Scheduled, becomes Disabled.
     */
    private fun transformStateBasedOnPremierState(
        premierLdpState: PremierLdpUseCase.State,
        state: State?
    ): State {
        if (premierLdpState.tourState is PremierLdpUseCase.TourState.Standard) return state
            ?: State.Disabled

        return when (state) {
            is State.Ready -> state.copy(processDataOnly = true)
            is State.LikelyUnavailable -> state.copy(isPremier = true)
            else -> State.Disabled
        }
    }

    private fun getTrackingParams(): Map<String, String> {
        // A missing listing id is sent as an empty string.
        val listingId = (home.listingId ?: "").toString()
        return mapOf(
            "listingId" to listingId,
            "under_contract_type" to likelyUnderContractType
        )
    }

    /**
     * Section defaults to "tour_picker"; the page name is read from the tracking controller at
     * click time.
     */
    private fun trackClick(target: String, section: String = "tour_picker") {
        trackingController.trackClick {
            page = trackingController.pageNameProvider()
            this.section = section
            this.target = target
            params = getTrackingParams()
        }
    }

    private fun transformUiAvailableStateToViewModelState(datePickerState: Result.Available<UnifiedTourViewModel.DatePickerState>) =
        when (val result = datePickerState.result) {
            is UnifiedTourViewModel.DatePickerState.Disabled -> State.Disabled
            is UnifiedTourViewModel.DatePickerState.Ready -> {
                // The likely-unavailable check runs first, so a sold or under-contract listing
                // shows that section even when the user has an agent. Otherwise a user with a
                // partner agent or a pending agent request gets Disabled instead of Ready.
                if (bouncer.isOnAndOfVariant(Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID) &&
                    (result.datePickerData.isListingRecentlyMarkedSold || result.datePickerData.isListingUnderContract)
                ) {
                    initializeLikelyUnavailableState(result)
                } else if (!userHasPartnerAgentOrPendingAgentRequestUseCase()) {
                    State.Ready(
                        home = result.home,
                        datePickerData = result.datePickerData,
                    )
                } else {
                    State.Disabled
                }
            }
            is UnifiedTourViewModel.DatePickerState.Scheduled -> State.Scheduled(result.scheduledTourRequest)
        }

    /**
     * hasAgent is read from the login groups once each time this state is built.
     */
    private fun initializeLikelyUnavailableState(result: UnifiedTourViewModel.DatePickerState.Ready) =
        State.LikelyUnavailable(
            result.datePickerData,
            hasAgent = dependency.loginGroupsInfoUtil.hasAssignedRedfinAgentInGroup()
        )

    /**
     * Takes the per-screen stream, tracking controller and home; the other constructor arguments
     * come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            unifiedTourState: Flowable<UnifiedTourViewModel.UnifiedTourState>,
            trackingController: TrackingController,
            home: IHome
        ): TourDatePickerViewModel
    }
}

private const val LOG_TAG = "TourDatePickerVM"

/**
 * Every callback is a no-op, so clicks routed here neither post events nor track anything.
 */
val defaultTourDatePickerUiHandler: TourDatePickerUiHandler = object : TourDatePickerUiHandler {
    override fun onLearnMoreClicked() {}
    override fun onAAQClicked() {}
    override fun onStartAnOfferClicked() {}
    override fun onContactPhoneNumberClicked() {}
    override fun onRequestATourClicked() {}
}
