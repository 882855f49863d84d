/*
 * Runs a post-tour survey in two steps: first the user marks which toured homes interest them,
 * then picks follow-up requests or writes a free-form note, and the answers are sent with the
 * survey token. Construction checks the injected survey data and copies its homes, follow-up
 * options, free-form question and agent data into mutable fields, while home cards are fetched
 * separately and published on their own stream. The screen moves the main State with its
 * initialized, complete and back calls, and the toggle and set calls change selections that decide
 * whether Next or Submit is ready. Completion turns the selections into a JSON list of question
 * responses and ends in Submitted, Canceled or Error.
 */
package com.garraro.android.core.viewmodel.welcomeBack

import com.google.gson.Gson
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.PostTourWelcomeBackUseCase
import com.garraro.android.core.domain.getFollowupOptionToRiftTargetMap
import com.garraro.android.core.domain.getFollowupResponses
import com.garraro.android.core.domain.getFreeformQuestion
import com.garraro.android.core.domain.getTouredHomeDataList
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.survey.SurveyFreeformQuestion
import com.garraro.android.core.model.survey.SurveyOption
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyResponse
import com.garraro.android.core.net.retrofit.tour.WelcomeBackSurveyQuestions
import com.garraro.android.core.net.retrofit.tour.surveyTemplateResponseMap
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.zipWith

private const val logTag = "PostTourWelcomeBackViewModel"

class PostTourWelcomeBackViewModel @AssistedInject constructor(

    private val postTourWelcomeBackUseCase: PostTourWelcomeBackUseCase,
    private val homeUseCase: HomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val gson: Gson,
    @Assisted private val surveyDto: PostTourWelcomeBackSurveyDTO

) : BaseViewModel() {

    /**
     * One card per toured home, built from the fetched home plus the price, beds, baths and
     * address carried by the survey data.
     */
    data class HomeCardDetails(
        val home: IHome,
        val price: WelcomeBackSurveyQuestions.PriceInfo,
        val beds: Int,
        val baths: Double?,
        val entireStreetAddress: String
    )

    sealed class State {
        /**
         * HomeFeedback, FollowupRequest and UserEvent.Navigation are only namespaces: their
         * objects extend State or UserEvent directly, so a when over State lists the nested
         * objects themselves.
         */
        sealed class HomeFeedback {
            // Top of the flow. Cannot go back, can go next.
            object Loading : State()
            // In middle of homes list. Can go back and/or next.
            data class Initialized(val isBack: Boolean = false) : State()
            // Able to go next.
            object NextReady : State()
        }
        sealed class FollowupRequest {
            // Top of the followups. Cannot go next. Can always go back to HomeFeedback.
            object Loading : State()
            // In middle of followups. Cannot send. Can always go back to HomeFeedback.
            object Initialized : State()
            // Able to submit/go next.
            object SubmitReady : State()
        }
        /**
         * Not a State subtype: it is published on homeCardDetailsListState, apart from the main
         * flow. Empty holds an empty list, so readers can use homeCardDetailsList without checking
         * the subtype.
         */
        sealed class HomeCardDetailsList(val homeCardDetailsList: List<HomeCardDetails> = emptyList()) {
            object Empty : HomeCardDetailsList()
            class Ready(
                homeCardDetailsList: List<HomeCardDetails>,
                val mobileConfigV2: MobileConfigV2
            ) : HomeCardDetailsList(homeCardDetailsList)
        }

        object Submitting : State()
        object Submitted : State()
        object Canceled : State()
        data class Error(val message: String) : State()
    }

    /**
     * Selection flag and index of one row, sent on homeInterestEvent for homes and on
     * responseEvent for follow-up options.
     */
    data class StatePosition(
        val selected: Boolean,
        val position: Int
    )

    sealed class UserEvent {
        sealed class Navigation {
            object NotNow : UserEvent()
            object Next : UserEvent()
            object Submit : UserEvent()
            object NotInterested : UserEvent()
        }
        data class HomeInterest(val selected: Boolean) : UserEvent()
        data class FollowupSelected(
            val target: String,
            val selected: Boolean
        ) : UserEvent()
    }

    /**
     * Names the states that the two step transitions lead to; only stateAfterHomeFeedbackComplete
     * is used inside this class.
     */
    companion object {
        val stateAfterHomeFeedbackComplete = State.FollowupRequest.Loading
        val stateAfterHomeFeedbackCompleteSettles = State.FollowupRequest.Initialized

        val stateAfterFollowupRequestPositiveComplete = State.Submitting
        val stateAfterFollowupRequestPositiveCompleteSettled = State.Submitted
    }

    /**
     * surveyDto is supplied at creation time; the use cases and Gson come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(surveyDto: PostTourWelcomeBackSurveyDTO): PostTourWelcomeBackViewModel
    }

    private val _homeCardDetailsListState =
        LiveStateProcessor<State.HomeCardDetailsList>(State.HomeCardDetailsList.Empty)
    val homeCardDetailsListState: LiveState<State.HomeCardDetailsList> = _homeCardDetailsListState.asLiveState()

    private val _homeInterestEvent = LiveEventProcessor<StatePosition>()
    val homeInterestEvent: LiveEvent<StatePosition> = _homeInterestEvent.asLiveEvent()
    private val _responseEvent = LiveEventProcessor<StatePosition>()
    val responseEvent: LiveEvent<StatePosition> = _responseEvent.asLiveEvent()

    private val _userEvent = LiveEventProcessor<UserEvent>()
    val userEvent: LiveEvent<UserEvent> = _userEvent.asLiveEvent()

    private val _state = LiveStateProcessor<State>(State.HomeFeedback.Loading)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * Set once by load and then mutated by the toggle and set calls; homeInterests is indexed the
     * same way as the home card list.
     */
    var followupRequests: Array<SurveyOption>? = null
    var freeformQuestion: SurveyFreeformQuestion? = null
    var homeInterests: Array<Boolean>? = null
    var agentData: PostTourWelcomeBackSurveyDTO.AgentData? = null

    /**
     * Loading happens during construction, so surveyDto must be complete when the factory is
     * called.
     */
    init {
        load()
    }

    /**
     * The message embeds the string form of surveyDto, for logging and display.
     */
    private fun setErrorState() {
        _state.postValue(
            State.Error("PostTourWelcomeBackViewModel: failed to get valid followup questions from server: $surveyDto")
        )
    }

    /**
     * On invalid data only the Error state is posted; none of the fields below are set and no
     * cards are fetched.
     */
    private fun load() {
        if (!postTourWelcomeBackUseCase.surveyDataIsValid(surveyDto)) {
            setErrorState()
            return
        }
        // Null when the toured list is null or empty, which makes toggleHomeInterest a no-op;
        // otherwise one false per home.
        homeInterests = surveyDto.getTouredHomeDataList()?.size?.takeIf { it > 0 }
            ?.let { size -> Array(size) { false } }
        postHomeCardDetailsList(surveyDto.getTouredHomeDataList())
        followupRequests = surveyDto.getFollowupResponses()?.toTypedArray()
        freeformQuestion = surveyDto.getFreeformQuestion()
        agentData = surveyDto.agentData
    }

    /**
     * A null list posts Empty at once. An empty list still goes through the stream and becomes
     * Ready with no cards.
     */
    private fun postHomeCardDetailsList(touredHomeDataList: List<WelcomeBackSurveyQuestions.TouredHomeData>?) {
        if (touredHomeDataList == null) {
            _homeCardDetailsListState.postValue(State.HomeCardDetailsList.Empty)
            return
        }
        // concatMapEager fetches all homes at once but emits them in source order, so card index i
        // matches homeInterests[i]. If any fetch or the config load fails, the error goes to
        // Logger::exception and the state stays Empty.
        subscribeScoped(
            touredHomeDataList.let { touredHomeDataList ->
                Observable.fromIterable(touredHomeDataList)
                    .concatMapEager { touredHomeData ->
                        homeUseCase.getHomeByListingId(touredHomeData.listingId)
                            .toObservable()
                            .map { homeDto ->
                                HomeCardDetails(
                                    homeDto,
                                    touredHomeData.priceInfo,
                                    touredHomeData.beds,
                                    touredHomeData.baths,
                                    touredHomeData.entireAddressString
                                )
                            }
                    }.toList()
                    .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
            },
            Logger::exception
        ) { pair ->
            _homeCardDetailsListState.postValue(
                State.HomeCardDetailsList.Ready(
                    homeCardDetailsList = pair.first,
                    mobileConfigV2 = pair.second
                )
            )
        }
    }

    /**
     * Only the first call from Loading takes effect; later calls keep any back or next-ready
     * state.
     */
    fun onHomeFeedbackInitialized() {
        if (_state.value is State.HomeFeedback.Loading) {
            _state.postValue(State.HomeFeedback.Initialized())
        }
    }

    /**
     * Ignored unless the home step is showing; skipHomeFeedback below moves on from any state.
     */
    fun onHomeFeedbackComplete() {
        if (_state.value !is State.HomeFeedback.Initialized && _state.value !is State.HomeFeedback.NextReady) return
        _state.postValue(stateAfterHomeFeedbackComplete)
    }

    fun skipHomeFeedback() {
        _state.postValue(stateAfterHomeFeedbackComplete)
    }

    /**
     * The state is set directly before updateSubmitReady reads it, so the follow-up step can
     * become SubmitReady at once when selections or text were already present, for example after
     * going back and returning.
     */
    fun onFollowupRequestInitialized() {
        if (_state.value is State.FollowupRequest.Loading) {
            _state.value = State.FollowupRequest.Initialized
        }
        updateSubmitReady()
    }

    /**
     * Keeps the street of each card whose index is marked in homeInterests. For homeInterests
     * [false, true, true] it returns the streets of cards 1 and 2. It returns null when nothing is
     * marked or cards are not loaded yet.
     */
    fun getSelectedAddressesOrNull(): List<String>? =
        _homeCardDetailsListState.value
            .homeCardDetailsList
            .filterIndexed { idx, _ ->
                homeInterests?.get(idx) == true
            }.map { it.home.address.street }
            .takeIf { it.isNotEmpty() }

    /**
     * From any follow-up state the user returns to the home step with isBack true, and
     * updateNextReady then restores NextReady if a home is still marked. From the home step, back
     * cancels the whole flow. All other states ignore back.
     */
    fun onBackPressed() {
        when (_state.value) {
            State.FollowupRequest.Initialized,
            State.FollowupRequest.Loading,
            State.FollowupRequest.SubmitReady -> {
                _state.value = State.HomeFeedback.Initialized(true)
                updateNextReady()
            }
            State.HomeFeedback.Loading,
            is State.HomeFeedback.Initialized,
            State.HomeFeedback.NextReady -> {
                _state.value = State.Canceled
            }
            else -> {}
        }
    }

    /**
     * Completing is only allowed while the follow-up step is showing.
     */
    fun onFollowupRequestComplete(isDismissed: Boolean) {
        val validStates = listOf<State>(State.FollowupRequest.Initialized, State.FollowupRequest.SubmitReady)
        when (_state.value) {
            !in validStates -> {
                Logger.w(
                    "PostTourWelcomeBackViewModel",
                    "attempting to complete WelcomeBack form from unexpected state ${_state.value}"
                )
            }
            else -> {
                // submitIfNeeded runs first in every case, so a dismissed survey with a token is
                // still sent with isDismissed true, and the state then becomes Canceled. A form
                // that was not sent also ends in Canceled. Otherwise Submitting is posted unless
                // Submitted has already arrived.
                if (!submitIfNeeded(isDismissed) || isDismissed) {
                    _state.postValue(State.Canceled)
                } else if (_state.value != State.Submitted) {
                    _state.postValue(State.Submitting)
                }
            }
        }
    }

    /**
     * Returns true if the server was contacted to submit the form, or false if no
     * submission was necessary.
     */
    private fun submitIfNeeded(userWasDismissedFromSurvey: Boolean): Boolean {
        // Without a survey token nothing is sent and the caller treats the form as not submitted.
        val postTourWelcomeBackSurveyResponse = getPostTourWelcomeBackSurveyResponse() ?: return false
        subscribeScoped(
            postTourWelcomeBackUseCase
                .submitWelcomeBackSurvey(
                    surveyToken = postTourWelcomeBackSurveyResponse.surveyToken,
                    surveyQuestionResponsesAsJsonString = postTourWelcomeBackSurveyResponse.surveyQuestionResponsesJson,
                    isDismissed = userWasDismissedFromSurvey
                ),
            onError = {
                val message = "failed to submit welcome back survey for $surveyDto: ${it.message}"
                Logger.exception("PostTourWelcomeBackViewModel", message)
                _state.postValue(State.Error(message))
            },
            onComplete = {
                _state.postValue(State.Submitted)
            }
        )
        return true
    }

    /**
     * Builds the payload as a list of response maps, one per question that has an answer,
     * serialized with Gson. The free-form answer is added first because it puts tags into
     * selections, and those tags must be there when the multiselect answer is serialized. If the
     * multiselect question id is missing, those tags are not sent.
     */
    private fun getPostTourWelcomeBackSurveyResponse(): PostTourWelcomeBackSurveyResponse? {
        val freeformQuestionId: Int? = surveyDto.welcomeBackQuestionsData?.howElseCanAgentHelpTextQuestion?.id
        val selectionQuestionId: Int? = surveyDto.welcomeBackQuestionsData?.howElseCanAgentHelpMultiselectQuestion?.id
        val surveyToken = surveyDto.surveyToken ?: return null
        val surveyQuestionResponses = mutableListOf<Map<String, String>>()
        val selections = mutableSetOf<String>()
        freeformQuestionId?.let { addFreeformResponse(it, surveyQuestionResponses, selections) }
        selectionQuestionId?.let { addSelectionResponses(it, surveyQuestionResponses, selections) }
        val responseJson: String = gson.toJson(surveyQuestionResponses)
        return PostTourWelcomeBackSurveyResponse(surveyToken, surveyQuestionResponsesJson = responseJson)
    }

    // Double quotes in the user-supplied free-form input are escaped before it is added.
    private fun addFreeformResponse(
        freeformQuestionId: Int,
        responseMapList: MutableList<Map<String, String>>,
        selections: MutableSet<String>,
    ) {
        // A missing response counts as empty. For example, say "hi" becomes say \"hi\".
        val freeform = (freeformQuestion?.freeformResponse?.trim() ?: "").replace("\"", "\\\"")
        var result = freeform
        if (result.isNotBlank()) {
            selections.add("somethingElse")
        }
        getSelectedAddressesOrNull()?.let { selectedAddresses ->
            selections.add("talkAboutHomes")
            if (result.isNotBlank()) result = String.format("%s. In addition, ", result)
            result += String.format(
                "I liked the following homes on tour and would like more information about them: %s",
                selectedAddresses.joinToString(", ")
            )
        }
        // Nothing is added when there is neither text nor a selected home.
        if (result.isNotBlank()) {
            responseMapList.add(surveyTemplateResponseMap(freeformQuestionId, result))
        }
    }

    private fun addSelectionResponses(
        selectionId: Int,
        responseMapList: MutableList<Map<String, String>>,
        selections: MutableSet<String>,
    ) {
        // The values of selected follow-up options are merged with the tags set by the free-form
        // step. Because selections is a set, any duplicates collapse.
        getSelectedFollowups()?.let { selectedFollowups ->
            selections.addAll(selectedFollowups)
        }
        // The multiselect answer is itself a JSON array string, which is placed inside the outer
        // JSON list.
        if (selections.size > 0) {
            val result: String = gson.toJson(selections.toList())
            responseMapList.add(surveyTemplateResponseMap(selectionId, result))
        }
    }

    /**
     * Returns the values of selected options, skipping options whose value is null. It returns
     * null only when there are no follow-up options at all.
     */
    fun getSelectedFollowups(): List<String>? =
        followupRequests?.filter { it.isSelected }?.mapNotNull { it.value }

    /**
     * Flips one home and reports it in this order: position event, next-ready check, then the user
     * event. pos must be a valid index.
     */
    fun toggleHomeInterest(pos: Int) {
        homeInterests?.let { homeInterests ->
            val selected = !homeInterests[pos]
            homeInterests[pos] = selected
            _homeInterestEvent.postEvent(StatePosition(selected, pos))
            updateNextReady()
            _userEvent.postEvent(UserEvent.HomeInterest(selected))
        }
    }

    /**
     * NextReady holds only while at least one home is marked. Dropping back posts Initialized with
     * isBack false.
     */
    private fun updateNextReady() {
        val selectedHomeInterested = homeInterests?.contains(true) ?: false
        when {
            state.value is State.HomeFeedback.Initialized && selectedHomeInterested -> {
                _state.postValue(State.HomeFeedback.NextReady)
            }
            state.value is State.HomeFeedback.NextReady && !selectedHomeInterested -> {
                _state.postValue(State.HomeFeedback.Initialized())
            }
        }
    }

    /**
     * Replaces the array with an all-false one of the same size (an empty one if it was null) and
     * posts a position event for every home.
     */
    fun clearHomeInterests() {
        homeInterests = Array(homeInterests?.size ?: 0) { false }
        homeInterests?.forEachIndexed { pos, v ->
            _homeInterestEvent.postEvent(StatePosition(v, pos))
        }
    }

    /**
     * The option's isSelected flag is flipped in place. A FollowupSelected user event is posted
     * only for option values that have an entry in the rift target map.
     */
    fun toggleFollowupOption(pos: Int) {
        followupRequests?.let { followupRequests ->
            val option = followupRequests[pos]
            option.isSelected = !option.isSelected
            _responseEvent.postEvent(StatePosition(option.isSelected, pos))
            updateSubmitReady()
            (getFollowupOptionToRiftTargetMap()[option.value])?.let {
                _userEvent.postEvent(UserEvent.FollowupSelected(it, option.isSelected))
            }
        }
    }

    /**
     * The text is kept only when a free-form question exists, but readiness is checked either way.
     */
    fun setFreeformResponse(response: String) {
        freeformQuestion?.freeformResponse = response
        updateSubmitReady()
    }

    /**
     * Submit is ready when any follow-up option is selected or the free-form text is not blank,
     * for example only "  " is not enough. It changes only between the two follow-up states.
     */
    private fun updateSubmitReady() {
        val readyForSubmission = followupRequests?.any { it.isSelected } ?: false ||
            freeformQuestion?.freeformResponse?.isNotBlank() ?: false
        when {
            state.value is State.FollowupRequest.Initialized && readyForSubmission -> {
                _state.postValue(State.FollowupRequest.SubmitReady)
            }
            state.value is State.FollowupRequest.SubmitReady && !readyForSubmission -> {
                _state.postValue(State.FollowupRequest.Initialized)
            }
        }
    }

    /**
     * These only post navigation events on userEvent and leave the State unchanged.
     */
    fun trackUserNextEvent() = _userEvent.postEvent(UserEvent.Navigation.Next)

    fun trackUserNotInterestedEvent() = _userEvent.postEvent(UserEvent.Navigation.NotInterested)

    fun trackUserSubmitEvent() = _userEvent.postEvent(UserEvent.Navigation.Submit)

    fun trackUserNotNowEvent() = _userEvent.postEvent(UserEvent.Navigation.NotNow)
}
