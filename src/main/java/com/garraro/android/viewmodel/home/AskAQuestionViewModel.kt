/*
 * Decides which question widget a home's detail page shows, and emits events that open the builder
 * contact flow. fetchAskAQuestionStatus combines three sources into one State posted to state: the
 * ask-an-agent check, builder details from the injected main-house-info stream, and the premier
 * LDP state. The raw ask-an-agent result is also posted on its own to askAnAgentResult. The three
 * click handlers read the latest State and post an open event only when it is AskTheBuilder. A
 * pending flag stops overlapping fetches.
 */
package com.garraro.android.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garraro.android.R
import com.garraro.android.domain.AskAQuestionUseCase
import com.garraro.android.domain.AvmUseCase
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.InquirySource
import com.garraro.android.model.SearchStatus
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingType
import com.garraro.android.model.homes.MainHouseInfo
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class AskAQuestionViewModel @AssistedInject constructor(
    statsdUseCase: StatsDUseCase,
    @Assisted var home: IHome,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val premierLdpUseCase: PremierLdpUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val avmUseCase: AvmUseCase,
    @Assisted private val mainHouseInfoFlowable: Flowable<HomeDetails<MainHouseInfo>>,
) : BaseViewModel(statsdUseCase) {
    /**
     * Set when a fetch starts and cleared in doFinally; while true, further
     * fetchAskAQuestionStatus calls return without doing anything.
     */
    private var isAskAnAgentRequestPending = false

    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _askAnAgentResult = MutableLiveData<AskAnAgentResult>()
    val askAnAgentResult: LiveData<AskAnAgentResult> = _askAnAgentResult.asLiveData()

    private val _openAskTheBuilderEvent = LiveEventProcessor<OpenAskTheBuilderEventData>()
    val openAskTheBuilderEvent: LiveEvent<OpenAskTheBuilderEventData> =
        _openAskTheBuilderEvent.asLiveEvent()

    fun fetchAskAQuestionStatus(isCreateTour: Boolean = false) {
        // prevent making multiple requests
        if (!isAskAnAgentRequestPending) {
            isAskAnAgentRequestPending = true
            _state.postIfNotDuplicate(State.Loading)

            val listing = home.listing
            // A null listing also takes the true branch, because null != PRE_ON_MARKET, so it
            // sends home.listingId.
            val listingId =
                when (listing?.searchStatus != SearchStatus.PRE_ON_MARKET) {
                    true -> home.listingId
                    // for pre-market search status send null listing ID
                    else -> null
                }

            // The first zip picks agent, builder or hidden; the second lets the premier state
            // override that. An error from any of the three sources reaches onError.
            this.subscribeScoped(
                askAQuestionUseCase.checkAskAnAgentForProperty(
                    home.propertyId,
                    listingId
                )
                    .doFinally {
                        // doFinally runs on success, error or disposal, so a failed or cancelled
                        // request does not block later fetches.
                        isAskAnAgentRequestPending = false
                    }
                    .map {
                        // Copies isCreateTour into the result so observers of askAnAgentResult can
                        // tell which entry point started the check.
                        it.copy(isCreateTour = isCreateTour)
                    }
                    // if the request succeeded, post to _askAnAgentResult
                    .doOnSuccess {
                        // Posted before the zips, so askAnAgentResult updates even if builder
                        // details or the premier state then fail and state becomes Error.
                        _askAnAgentResult.postValue(it)
                    }
                    .zipWith(getBuilderDetails(), mergeAskAQuestionResultWithBuilderDetails)
                    .zipWith(premierLdpUseCase.getLdpState(home), mergeAaqStateWithPremierState),
                onError = {
                    Logger.exception("AskAQuestionViewModel", "Error checking AskAnAgent", it)
                    _state.postValue(State.Error(it))
                },
                onSuccess = {
                    _state.postValue(it)
                }
            )
        }
    }

    /**
     * Does nothing unless the current State is AskTheBuilder.
     */
    fun onFooterTourButtonClicked() {
        if (shouldContactBuilder()) {
            // The cast relies on shouldContactBuilder having just seen AskTheBuilder in
            // state.value.
            _openAskTheBuilderEvent.postEvent(
                OpenAskTheBuilderEventData(
                    InquirySource.LDP_TOUR_BUTTON_TOUR_LIST,
                    (state.value as State.AskTheBuilder).builderInfo.builderName,
                    visibilityHelper.getStreetAddressForDisplay(home),
                    home.listing?.listingType
                )
            )
        }
    }

    /**
     * Same as the tour button except for the inquiry source.
     */
    fun onFooterAskAQuestionButtonClicked() {
        if (shouldContactBuilder()) {
            _openAskTheBuilderEvent.postEvent(
                OpenAskTheBuilderEventData(
                    InquirySource.LDP_BOTTOM_TOUR_AR_PAGE,
                    (state.value as State.AskTheBuilder).builderInfo.builderName,
                    visibilityHelper.getStreetAddressForDisplay(home),
                    home.listing?.listingType
                )
            )
        }
    }

    /**
     * Same as the footer handlers except for the inquiry source.
     */
    fun onAskAQuestionWidgetCtaClicked() {
        if (shouldContactBuilder()) {
            _openAskTheBuilderEvent.postEvent(
                OpenAskTheBuilderEventData(
                    InquirySource.LDP_EMBEDDED_FORM,
                    (state.value as State.AskTheBuilder).builderInfo.builderName,
                    visibilityHelper.getStreetAddressForDisplay(home),
                    home.listing?.listingType
                )
            )
        }
    }

    /**
     * False while Loading, Hidden, Error or AskAnAgent.
     */
    fun shouldContactBuilder() = state.value is State.AskTheBuilder

    /**
     * For example, NEW_CONSTRUCTION_PLAN picks the plan text whatever the address. Any other type
     * with a null streetAddress picks the no-address text.
     */
    fun getDefaultNotesStringId(listingType: Long?, streetAddress: String?): Int =
        when (listingType) {
            ListingType.NEW_CONSTRUCTION_PLAN -> R.string.aaq_default_notes_new_building_plan
            else -> if (streetAddress != null) {
                R.string.aaq_default_notes
            } else {
                R.string.aaq_default_notes_no_address
            }
        }

    private val mergeAskAQuestionResultWithBuilderDetails =
        BiFunction<AskAnAgentResult, BuilderInfoStatus, State> { askAnAgentResult, builderInfoStatus ->
            when {
                // Builder takes priority. When the BDX experience is allowed and builder info
                // exists, the result is AskTheBuilder even if showAskAnAgent is true.
                askAQuestionUseCase.canShowBDXExperience() && builderInfoStatus is BuilderInfoStatus.HasBuilderInfo ->
                    State.AskTheBuilder(builderInfoStatus)
                askAnAgentResult.showAskAnAgent -> State.AskAnAgent(askAnAgentResult)
                else -> State.Hidden
            }
        }

    private val mergeAaqStateWithPremierState =
        BiFunction<State, PremierLdpUseCase.State, State> { state, premierState ->
            when {
                // Any premier aaq state other than Standard hides the widget, overriding both
                // AskTheBuilder and AskAnAgent.
                premierState.aaqState !is PremierLdpUseCase.AaqState.Standard -> State.Hidden
                else -> state
            }
        }

    /**
     * Waits for the first non-Loading emission of the flowable. If it completes without one,
     * firstOrError fails the Single. A Some with a null brokerName, or one that is not
     * BDX-eligible, gives NoBuilderInfo. An Error fails the Single and with it the whole zipped
     * fetch.
     */
    private fun getBuilderDetails(): Single<BuilderInfoStatus> =
        mainHouseInfoFlowable.filter {
            it !is HomeDetails.Loading
        }.replay(1).autoConnect().firstOrError()
            .flatMap { mainHouseInfo ->
                when (mainHouseInfo) {
                    is HomeDetails.Loading -> null // will never happen
                    is HomeDetails.Some<MainHouseInfo> -> mainHouseInfo.value.brokerName?.let { brokerName ->
                        if (mainHouseInfo.value.isBDXEligible) {
                            Single.just(BuilderInfoStatus.HasBuilderInfo(brokerName, mainHouseInfo.value.isDirectNewConstruction))
                        } else {
                            Single.just(BuilderInfoStatus.NoBuilderInfo)
                        }
                    }
                    is HomeDetails.Error -> Single.error(mainHouseInfo.error)
                    else -> null
                } ?: Single.just(BuilderInfoStatus.NoBuilderInfo)
            }

    /**
     * Builder lookup outcome. Only HasBuilderInfo carries a name, taken from the listing's
     * brokerName.
     */
    sealed class BuilderInfoStatus {
        data class HasBuilderInfo(val builderName: String, val isDirectNewConstruction: Boolean) : BuilderInfoStatus()
        object NoBuilderInfo : BuilderInfoStatus()
    }

    /**
     * Starts as Loading. A fetch moves it to AskAnAgent, AskTheBuilder, Hidden or Error.
     */
    sealed class State {
        object Loading : State()
        data class AskAnAgent(val askAnAgentResult: AskAnAgentResult) : State()
        data class AskTheBuilder(val builderInfo: BuilderInfoStatus.HasBuilderInfo) : State()
        data class Error(val error: Throwable) : State()
        object Hidden : State()
    }

    /**
     * Payload for opening the builder flow. It carries the inquiry source, the builder name and
     * the listing fields needed for default notes.
     */
    data class OpenAskTheBuilderEventData(
        val inquirySource: InquirySource,
        val builderName: String,
        val streetAddress: String?,
        val listingType: Long?
    )

    /**
     * Supplies home and the main-house-info stream at creation; Dagger injects the other
     * constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome, mainHouseInfoFlowable: Flowable<HomeDetails<MainHouseInfo>>): AskAQuestionViewModel
    }
}
