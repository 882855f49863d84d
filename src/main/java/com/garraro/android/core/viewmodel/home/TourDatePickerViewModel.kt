/*
 * Turns the shared unified tour stream into a date picker State and relays user clicks as events
 * plus click analytics. In init, each upstream emission is mapped to a State; a Ready state is
 * then combined with builder eligibility, premier state, user-block status and the ask-an-agent
 * result, and narrowed by three transforms in a fixed order, while other states only pass through
 * the builder/premier transform with non-eligible defaults. Each result is posted to _state, and
 * an error or completion of the stream posts Disabled instead. Click handlers post to _event and
 * call trackClick, whose params read the current state, so tracking depends on the last posted
 * state.
 */
package com.garraro.android.core.viewmodel.home

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.IsUserBlockedUseCase
import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.domain.tourCheckout.GetLikelyUnderContractTypeUseCase
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import redfin.search.protos.DetailsPageType

private const val LOG_TAG = "TourDatePickerVM"

/**
 * Default Ui event handler for TDP. For whichever views which do not wish to implement callbacks.
 */
val defaultTourDatePickerUiHandler: TourDatePickerUiHandler = object : TourDatePickerUiHandler {
    override fun onRequestATourClicked() {}

    override fun onStartAnOfferClicked() {}

    override fun onContactPhoneNumberClicked() {}

    override fun onLearnMoreClicked() {}

    override fun onAAQClicked() {}
}

class TourDatePickerViewModel @AssistedInject constructor(
    @Assisted unifiedTourState: Flowable<UnifiedTourViewModel.UnifiedTourState>,
    premierLdpUseCase: PremierLdpUseCase,
    builderUseCase: BuilderUseCase,
    @Assisted private val trackingController: TrackingController,
    @Assisted private val home: IHome,
    private val bouncer: Bouncer,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    internal val isUserBlockedUseCase: IsUserBlockedUseCase,
    private val getLikelyUnderContractTypeUseCase: GetLikelyUnderContractTypeUseCase,
    internal val askAQuestionUseCase: AskAQuestionUseCase
) : BaseViewModel(), TourDatePickerUiHandler {

    /**
     * Supplies the per-instance tour stream, tracking controller and home; every other constructor
     * argument comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            unifiedTourState: Flowable<UnifiedTourViewModel.UnifiedTourState>,
            trackingController: TrackingController,
            home: IHome
        ): TourDatePickerViewModel
    }

    sealed class State {

        /**
         * processDataOnly is only set to true by
         * transformStateBasedOnBuilderAndPremierEligibility, for a premier tour state or a
         * builder-eligible home.
         */
        data class Ready(
            val home: IHome,
            val datePickerData: DatePickerData,
            val processDataOnly: Boolean = false
        ) : State()

        /**
         * Built by initializeLikelyUnavailableState with isPremier false; the builder/premier
         * transform may later copy it with isPremier true.
         */
        data class LikelyUnavailable(
            val datePickerData: DatePickerData,
            var contactPhoneNumber: String = "",
            val hasAgent: Boolean,
            val isPremier: Boolean = false
        ) : State() {
            /**
             * Picks the add-to-tour CTA text by whether the user already has a tour for this
             * listing.
             */
            val addToTourTextStringResource: Int
                get() = if (datePickerData.existingTours.isNotEmpty()) {
                    R.string.ldp_likely_unavailable_section_existing_tour_add_to_tour_cta
                } else {
                    R.string.ldp_likely_unavailable_section_new_tour_add_to_tour_cta
                }

            val existingTourDateAsString: String
                get() {
                    // Formats in the device's default zone, so a tour ending at an instant renders
                    // like "Monday, Jan 6 at 3:30 PM" in local time.
                    val formatter = DateTimeFormatter.ofPattern("EEEE, MMM d 'at' h:mm a")
                        .withZone(ZoneId.systemDefault())
                    // Only the first existing tour is shown; with no tours or a null end time the
                    // result is an empty string.
                    return datePickerData.existingTours.firstOrNull()?.tourEndTime?.let {
                        formatter.format(it)
                    }.orEmpty()
                }
        }

        data object Disabled : State()

        data object Loading : State()

        data class Scheduled(val scheduledTourRequest: TourRequest) : State()
    }

    /**
     * Starts as Disabled so observers see a disabled picker until the first upstream emission is
     * processed.
     */
    private val _state = LiveStateProcessor<State>(State.Disabled)
    val state = _state.asLiveState()

    /**
     * Starts as None; each click handler overwrites it with the latest event.
     */
    private val _event = LiveStateProcessor<TourDatePickerEvent>(TourDatePickerEvent.None)
    val event = _event.asLiveState()

    init {
        viewModelScope.launch {
            // Loading maps to Loading, an error to Disabled, and an available result is decided by
            // transformUiAvailableStateToViewModelState.
            val flow = unifiedTourState
                .map { uiState ->
                    when (uiState.datePickerState) {
                        is Result.Available -> transformUiAvailableStateToViewModelState(uiState.datePickerState)
                        is Result.Loading -> State.Loading
                        is Result.Error -> State.Disabled
                    }
                }.flatMapSingle { state: State? ->
                    if (state is State.Ready) {
                        // With no listing id the builder check is skipped and counts as not
                        // eligible.
                        val isZillowBuilderLeadExperience = state.home.listingId?.let {
                            builderUseCase.getIsZillowBuilderLeadExperience(
                                state.home.propertyId,
                                it,
                                DetailsPageType.ACTIVE_DP
                            )
                        } ?: Single.just(false)
                        val askAnAgentResultSingle = askAQuestionUseCase.checkAskAnAgentForProperty(state.home.propertyId, state.home.listingId)
                        // Zip waits for all five results; if any single fails the whole chain
                        // errors, the error callback posts Disabled, and no later upstream
                        // emission is processed.
                        Single.zip(
                            Single.just(state),
                            isZillowBuilderLeadExperience,
                            premierLdpUseCase.getLdpState(state.home),
                            isUserBlockedUseCase(state.home.listingId ?: 0),
                            askAnAgentResultSingle
                        ) { ready, builderEligibility, premierState, isUserBlocked, askAnAgentResult ->
                            val builderAndPremierState = transformStateBasedOnBuilderAndPremierEligibility(
                                currentState = ready,
                                isZillowNewConstructionEligible = builderEligibility,
                                state = premierState
                            )
                            val isUserBlockedState = transformStateBasedOnIsUserBlocked(
                                currentState = builderAndPremierState,
                                isUserBlocked = isUserBlocked
                            )
                            validateStateWithAgentAssignedStatusForUser(isUserBlockedState, askAnAgentResult)
                        }
                    } else {
                        // Non-Ready states skip all lookups and are run through the
                        // builder/premier transform with non-eligible builder status and the
                        // default premier state.
                        Single.just(
                            transformStateBasedOnBuilderAndPremierEligibility(
                                currentState = state,
                                isZillowNewConstructionEligible = false,
                                state = PremierLdpUseCase.defaultState
                            )
                        )
                    }
                }
            // The three lambdas handle error, completion and each new state; both terminal cases
            // leave the picker Disabled.
            flow.subscribeScoped({ error ->
                Logger.exception(
                    tag = "TourDatePickerVM",
                    message = "Error calculating transformed tour state with premier, builder, key listings, and brokerage",
                    throwable = error
                )
                _state.postValue(State.Disabled)
            }, {
                Logger.exception(
                    tag = "TourDatePickerVM",
                    message = "Calculating tour state completed unexpectedly"
                )
                _state.postValue(State.Disabled)
            }, { state ->
                _state.postValue(state)
            })
        }
    }

    internal fun validateStateWithAgentAssignedStatusForUser(
        currentState: State,
        askAnAgentResult: AskAnAgentResult
    ): State {
        // A null service policy makes both comparisons false, so the listing is not treated as
        // self-service.
        val isSelfServiceListing =
            home.servicePolicy?.tourWithAgentType == AgentType.CONNECT ||
                home.servicePolicy?.id == 9L
        val hasAgent = userHasPartnerAgentOrPendingAgentRequestUseCase(askAnAgentResult)

        // Only a Ready state is replaced: for example a user with an agent on a CONNECT listing
        // gets Disabled, while a LikelyUnavailable or Scheduled state passes through unchanged.
        return if (
            hasAgent &&
            currentState is State.Ready &&
            isSelfServiceListing
        ) {
            State.Disabled
        } else {
            currentState
        }
    }

    override fun onStartAnOfferClicked() {
        _event.postValue(TourDatePickerEvent.OnStartAnOfferClicked)
        trackClick(
            target = "start_an_offer_underContract",
            section = "contact_box"
        )
    }

    override fun onContactPhoneNumberClicked() {
        _event.postValue(TourDatePickerEvent.OnContactPhoneNumberClicked)
        trackClick(
            target = "request_tour_anyway"
        )
    }

    /**
     * Acts only when the current state is LikelyUnavailable; in any other state no event is posted
     * and no click is tracked.
     */
    override fun onRequestATourClicked() {
        (state.value as? State.LikelyUnavailable)?.let {
            _event.postValue(TourDatePickerEvent.OnRequestATourClicked(it.datePickerData))
            // The tracking target differs by whether the user is adding to an existing tour or
            // requesting a new one.
            if (it.datePickerData.existingTours.isNotEmpty()) {
                trackClick(
                    target = "add_to_tour_anyway",
                    section = "existing_tour"
                )
            } else {
                trackClick(
                    target = "request_tour_anyway"
                )
            }
        }
    }

    override fun onAAQClicked() {
        _event.postValue(TourDatePickerEvent.OnAAQClicked)
        trackClick(
            target = "cta_button",
            section = "contact_box"
        )
    }

    fun getLikelyUnderContractType(): String {
        // Passes null to the use case whenever the state is not LikelyUnavailable.
        val datePickerData = (state.value as? State.LikelyUnavailable)?.datePickerData
        return getLikelyUnderContractTypeUseCase(datePickerData)
    }

    override fun onLearnMoreClicked() {
        _event.postValue(TourDatePickerEvent.OnLearnMoreClicked)
    }

    /**
     * Keeps [currentState] for standard tours that aren't eligible for the Zillow new construction
     * experience; otherwise marks a [State.LikelyUnavailable] as premier when the tour state is premier
     * and a [State.Ready] as process-data-only.
     */
    @VisibleForTesting
    internal fun transformStateBasedOnBuilderAndPremierEligibility(
        currentState: State?,
        isZillowNewConstructionEligible: Boolean,
        state: PremierLdpUseCase.State
    ): State {
        // Cases are checked top to bottom: a Standard tour state without builder eligibility keeps
        // currentState (null becomes Disabled); for example a Premier state turns
        // LikelyUnavailable into isPremier true, and a builder-eligible Standard state turns Ready
        // into processDataOnly true.
        return when {
            (state.tourState is PremierLdpUseCase.TourState.Standard && !isZillowNewConstructionEligible) -> currentState
                ?: State.Disabled
            currentState is State.LikelyUnavailable ->
                currentState.copy(
                    isPremier = state.tourState is PremierLdpUseCase.TourState.Premier
                )
            currentState is State.Ready -> currentState.copy(processDataOnly = true)
            else -> {
                // Reached for Disabled, Loading, Scheduled or null whenever the tour is premier or
                // builder-eligible.
                State.Disabled
            }
        }
    }

    /**
     * Replaces a [State.Ready] with [State.Disabled] when the user is blocked
     */
    @VisibleForTesting
    internal fun transformStateBasedOnIsUserBlocked(
        currentState: State?,
        isUserBlocked: Boolean
    ): State {
        // Every non-Ready state is kept whether or not the user is blocked; only null falls back
        // to Disabled.
        return when {
            currentState is State.Ready &&
                isUserBlocked -> State.Disabled
            else -> {
                currentState ?: State.Disabled
            }
        }
    }

    private fun getTrackingParams(): Map<String, String> {
        // With no listing id the param is an empty string; otherwise it is the numeric id as text.
        val listingId = home.listingId ?: ""
        val likelyUnderContractType = getLikelyUnderContractType()
        return mapOf(
            "listingId" to listingId.toString(),
            "under_contract_type" to likelyUnderContractType
        )
    }

    /**
     * Sections default to "tour_picker"; the page name is read at click time from the tracking
     * controller.
     */
    private fun trackClick(
        target: String,
        section: String = "tour_picker"
    ) {
        trackingController.trackClick {
            page = trackingController.pageNameProvider()
            this.section = section
            this.target = target
            params = getTrackingParams()
        }
    }

    @VisibleForTesting
    internal fun transformUiAvailableStateToViewModelState(result: Result.Available<UnifiedTourViewModel.DatePickerState>): State {
        return when (val datePickerState = result.result) {
            is UnifiedTourViewModel.DatePickerState.Disabled -> State.Disabled
            is UnifiedTourViewModel.DatePickerState.Ready -> {
                // Both conditions are needed: with the feature variant off, an under-contract or
                // recently sold listing still yields a plain Ready state.
                if (
                    bouncer.isOnAndOfVariant(Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID) &&
                    (
                        datePickerState.datePickerData.isListingRecentlyMarkedSold ||
                            datePickerState.datePickerData.isListingUnderContract
                        )
                ) {
                    initializeLikelyUnavailableState(datePickerState)
                } else {
                    State.Ready(
                        home = datePickerState.home,
                        datePickerData = datePickerState.datePickerData
                    )
                }
            }

            is UnifiedTourViewModel.DatePickerState.Scheduled -> {
                State.Scheduled(scheduledTourRequest = datePickerState.scheduledTourRequest)
            }
        }
    }

    /**
     * The phone number starts empty and hasAgent is read from the logged-in user's groups at the
     * moment the state is built.
     */
    private fun initializeLikelyUnavailableState(datePickerState: UnifiedTourViewModel.DatePickerState.Ready): State.LikelyUnavailable {
        return State.LikelyUnavailable(
            datePickerData = datePickerState.datePickerData,
            contactPhoneNumber = "",
            hasAgent = getDependency().loginGroupsInfoUtil.hasAssignedRedfinAgentInGroup(),
            isPremier = false
        )
    }
}
