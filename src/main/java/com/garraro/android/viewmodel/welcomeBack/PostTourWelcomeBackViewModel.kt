/*
 * Runs a post-tour survey as a two-step flow: first the user marks which toured homes interest
 * them, then picks followup options and may type free text, and finally the answers are submitted.
 * Construction validates the injected survey, sizes the per-home selection array and, in the
 * background, fetches each toured home together with the current mobile config to publish card
 * details. The UI is expected to report each step's lifecycle (initialized, complete, back), and
 * every toggle recomputes whether the step may advance. Both steps share one state stream, and
 * submission turns the accumulated selections into JSON through Gson.
 */
package com.garraro.android.viewmodel.welcomeBack

import com.google.gson.Gson
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.PostTourWelcomeBackUseCase
import com.garraro.android.domain.getFollowupOptionToRiftTargetMap
import com.garraro.android.domain.getFollowupResponses
import com.garraro.android.domain.getFreeformQuestion
import com.garraro.android.domain.getTouredHomeDataList
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.survey.SurveyFreeformQuestion
import com.garraro.android.model.survey.SurveyOption
import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyResponse
import com.garraro.android.net.retrofit.tour.WelcomeBackSurveyQuestions
import com.garraro.android.net.retrofit.tour.surveyTemplateResponseMap
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveStateProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.zipWith

@Suppress("LongParameterList")
class PostTourWelcomeBackViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val postTourWelcomeBackUseCase: PostTourWelcomeBackUseCase,
    private val homeUseCase: HomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val gson: Gson,
    @Assisted private val surveyDto: PostTourWelcomeBackSurveyDTO
) : BaseViewModel(statsDUseCase) {

    /**
     * Posts an Error whose message embeds the survey DTO's string form, so the bad server payload
     * shows up in the message.
     */
    private fun setErrorState() {
        _state.postValue(
            State.Error(
                "PostTourWelcomeBackViewModel: failed to get valid followup questions from server: $surveyDto"
            )
        )
    }

    /**
     * Names the state posted when each step completes and the state it is then expected to move
     * to.
     */
    companion object {
        val stateAfterHomeFeedbackComplete = State.FollowupRequest.Loading
        val stateAfterHomeFeedbackCompleteSettles = State.FollowupRequest.Initialized

        val stateAfterFollowupRequestPositiveComplete = State.Submitting
        val stateAfterFollowupRequestPositiveCompleteSettled = State.Submitted
    }

    private fun load() {
        // On an invalid survey this returns before homeInterests, followupRequests and
        // freeformQuestion are set, so they stay null and the toggle methods do nothing.
        if (!postTourWelcomeBackUseCase.surveyDataIsValid(surveyDto)) {
            setErrorState()
            return
        }

        val touredHomeDataList = getTouredHomeDataList(surveyDto)
        // One false flag per toured home, e.g. three homes give [false, false, false]; a null or
        // empty list leaves homeInterests null.
        val touredHomeDataListSize = touredHomeDataList?.size ?: 0
        homeInterests = if (touredHomeDataListSize > 0) {
            Array(touredHomeDataListSize) { false }
        } else {
            null
        }

        postHomeCardDetailsList(touredHomeDataList)

        followupRequests = getFollowupResponses(surveyDto)?.toTypedArray()
        freeformQuestion = getFreeformQuestion(surveyDto)
        agentData = surveyDto.agentData
    }

    private fun postHomeCardDetailsList(touredHomeDataList: List<WelcomeBackSurveyQuestions.TouredHomeData>?) {
        // Only a null list yields Empty; an empty list still goes through the stream below and
        // ends as Ready with no cards.
        if (touredHomeDataList == null) {
            _homeCardDetailsListState.postValue(State.HomeCardDetailsList.Empty)
            return
        }
        // concatMapEager starts every home lookup at once but emits results in source order, so
        // card index i matches homeInterests[i]. Errors are only logged, leaving the card state at
        // Empty.
        Observable.fromIterable(touredHomeDataList)
            .concatMapEager { touredHomeData ->
                homeUseCase.getHomeByListingId(touredHomeData.listingId)
                    .toObservable()
                    .map { home ->
                        HomeCardDetails(
                            home,
                            touredHomeData.priceInfo,
                            touredHomeData.beds,
                            touredHomeData.baths,
                            touredHomeData.entireAddressString
                        )
                    }
            }
            .toList()
            .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
            .subscribeScoped(
                onError = Logger::exception,
                {
                    _homeCardDetailsListState.postValue(
                        State.HomeCardDetailsList.Ready(it.first, it.second)
                    )
                }
            )
    }

    /**
     * Joins a fetched home with the price, beds, baths and address that the survey itself supplied
     * for it.
     */
    data class HomeCardDetails(
        val home: IHome,
        val price: WelcomeBackSurveyQuestions.PriceInfo,
        val beds: Int,
        val baths: Double?,
        val entireStreetAddress: String
    )

    /**
     * FollowupRequest and HomeFeedback are only namespaces: their objects extend State, not the
     * nested class, so the code compares against each object, never against the group.
     */
    sealed class State {
        object Canceled : State()
        sealed class FollowupRequest {

            object Initialized : State()

            object Loading : State()

            object SubmitReady : State()
        }

        /**
         * A separate hierarchy from State, published on its own stream; the default empty list
         * lets Empty answer homeCardDetailsList like Ready does.
         */
        sealed class HomeCardDetailsList(val homeCardDetailsList: List<HomeCardDetails> = listOf()) {
            object Empty : HomeCardDetailsList()
            class Ready(
                homeCardDetailsList: List<HomeCardDetails>,
                val mobileConfigV2: MobileConfigV2
            ) : HomeCardDetailsList(homeCardDetailsList)
        }

        sealed class HomeFeedback {

            /**
             * isBack is true only when this step is re-entered through onBackPressed.
             */
            data class Initialized(val isBack: Boolean = false) : State()
            object Loading : State()

            object NextReady : State()
        }

        data class Error(val message: String) : State()

        object Submitted : State()

        object Submitting : State()
    }

    private val _homeCardDetailsListState =
        LiveStateProcessor<State.HomeCardDetailsList>(State.HomeCardDetailsList.Empty)
    val homeCardDetailsListState = _homeCardDetailsListState.asLiveState()

    /**
     * Selection flag per home card, indexed like homeCardDetailsList; null when the survey had no
     * toured homes or was invalid.
     */
    var homeInterests: Array<Boolean>? = null

    private val _homeInterestEvent =
        LiveEventProcessor<StatePosition>()
    val homeInterestEvent = _homeInterestEvent.asLiveEvent()
    /**
     * Event payload telling the view which row changed and its new checked state.
     */
    data class StatePosition(val selected: Boolean, val position: Int)

    private val _responseEvent = LiveEventProcessor<StatePosition>()
    val responseEvent = _responseEvent.asLiveEvent()

    private val _userEvent = LiveEventProcessor<UserEvent>()
    val userEvent = _userEvent.asLiveEvent()

    var agentData: PostTourWelcomeBackSurveyDTO.AgentData? = null

    var followupRequests: Array<SurveyOption>? = null

    var freeformQuestion: SurveyFreeformQuestion? = null

    /**
     * Starts at HomeFeedback.Loading; onHomeFeedbackInitialized is the only call that leaves it.
     */
    private val _state = LiveStateProcessor<State>(State.HomeFeedback.Loading)
    val state = _state.asLiveState()

    /**
     * The init block sits after every property, because Kotlin runs initializers in declaration
     * order and load needs _state and _homeCardDetailsListState already built.
     */
    init {
        load()
    }

    fun onHomeFeedbackInitialized() {
        // Guarded so a repeated call, or one after going back, cannot reset a later state.
        if (_state.value == State.HomeFeedback.Loading) {
            _state.postValue(
                State.HomeFeedback.Initialized()
            )
        }
    }

    fun onHomeFeedbackComplete() {
        // Advances only from the feedback step's Initialized or NextReady; skipHomeFeedback below
        // advances with no such check.
        if (_state.value is State.HomeFeedback.Initialized ||
            _state.value == State.HomeFeedback.NextReady
        ) {
            _state.postValue(stateAfterHomeFeedbackComplete)
        }
    }

    fun skipHomeFeedback() {
        _state.postValue(stateAfterHomeFeedbackComplete)
    }

    fun onFollowupRequestInitialized() {
        // If options or text were already filled in, for example after going back and forward
        // again, the updateSubmitReady call that follows moves Initialized straight on to
        // SubmitReady.
        if (_state.value == State.FollowupRequest.Loading) {
            _state.value = State.FollowupRequest.Initialized
        }
        updateSubmitReady()
    }

    /**
     * Keeps the cards whose homeInterests flag at the same index is true and returns their
     * streets, or null when none are picked. For example cards [A, B, C] with flags [true, false,
     * true] give [A.street, C.street].
     */
    fun getSelectedAddressesOrNull() = _homeCardDetailsListState.value.homeCardDetailsList
        .filterIndexed { index, _ -> homeInterests?.get(index) ?: false }
        .map { it.home.address.street }
        .ifEmpty { null }

    fun onBackPressed() {
        // Going back from any followup state restores the feedback step with isBack set, and
        // updateNextReady re-enables Next if homes are still selected.
        if (listOf(
                State.FollowupRequest.Initialized,
                State.FollowupRequest.Loading,
                State.FollowupRequest.SubmitReady
            ).contains(_state.value)
        ) {
            _state.value = State.HomeFeedback.Initialized(true)
            updateNextReady()
        }
    }

    fun onFollowupRequestComplete(isDismissed: Boolean) {
        // Completion is accepted only from the followup step's Initialized or SubmitReady;
        // anything else is logged and ignored.
        if (!listOf(
                State.FollowupRequest.Initialized,
                State.FollowupRequest.SubmitReady
            ).contains(_state.value)
        ) {
            Logger.w(
                "PostTourWelcomeBackViewModel",
                "attempting to complete WelcomeBack form from unexpected state " +
                    _state.value
            )
            return
        }
        // The survey is sent even when dismissed, carrying the isDismissed flag. With a token and
        // no dismissal the state becomes Submitting, unless the request has already reported
        // Submitted. A dismissal, or a missing token, ends in Canceled.
        if (submitIfNeeded(isDismissed) && !isDismissed) {
            if (_state.value != State.Submitted) {
                _state.postValue(stateAfterFollowupRequestPositiveComplete)
            }
        } else {
            _state.postValue(State.Canceled)
        }
    }

    /**
     * Returns false only when no payload could be built, which happens when there is no survey
     * token. True means the request was started; its outcome arrives later as Submitted or Error.
     */
    private fun submitIfNeeded(isDismissed: Boolean): Boolean {
        val postTourWelcomeBackSurveyResponse = getPostTourWelcomeBackSurveyResponse() ?: return false
        subscribeScoped(
            postTourWelcomeBackUseCase.submitWelcomeBackSurvey(
                postTourWelcomeBackSurveyResponse.surveyToken,
                postTourWelcomeBackSurveyResponse.surveyQuestionResponsesJson,
                isDismissed
            ),
            onError = { error ->
                val errorString = "failed to submit welcome back survey for $surveyDto: ${error.message}"
                Logger.exception("PostTourWelcomeBackViewModel", errorString)
                _state.postValue(State.Error(errorString))
            },
            onSuccess = {
                _state.postValue(State.Submitted)
            }
        )
        return true
    }

    /**
     * The freeform answer is built first because it adds the "somethingElse" and "talkAboutHomes"
     * tags, and the multiselect answer that follows includes them. If the survey has no freetext
     * question id, those tags are never added.
     */
    private fun getPostTourWelcomeBackSurveyResponse(): PostTourWelcomeBackSurveyResponse? {
        val howElseCanAgentHelpFreetextQuestionId = surveyDto.welcomeBackQuestionsData?.howElseCanAgentHelpTextQuestion?.id
        val howElseCanAgentHelpMultiselectQuestionId = surveyDto.welcomeBackQuestionsData?.howElseCanAgentHelpMultiselectQuestion?.id
        val surveyToken = surveyDto.surveyToken
            ?: return null
        // Each entry is one question's answer map from surveyTemplateResponseMap; the list is
        // serialized as a JSON array.
        val responseMapList = mutableListOf<Map<String, String>>()
        val selections = mutableSetOf<String>()
        if (howElseCanAgentHelpFreetextQuestionId != null) {
            addFreeformResponse(howElseCanAgentHelpFreetextQuestionId, responseMapList, selections)
        }
        if (howElseCanAgentHelpMultiselectQuestionId != null) {
            addSelectionResponses(howElseCanAgentHelpMultiselectQuestionId, responseMapList, selections)
        }
        val surveyQuestionResponsesJson = gson.toJson(responseMapList)
        return PostTourWelcomeBackSurveyResponse(
            surveyToken,
            surveyQuestionResponsesJson = surveyQuestionResponsesJson
        )
    }

    private fun addFreeformResponse(freeformQuestionId: Int, responseMapList: MutableList<Map<String, String>>, selections: MutableSet<String>) {
        // One freeform question
        // Append selectedHomes (as comma separated addresses) to freeform question response and submit
        val freeformResponse = freeformQuestion?.freeformResponse?.trim()
            ?.toString()
            ?.replace("\"", "\\\"")
            ?: ""

        // apply on a String returns that same String, so this only adds "somethingElse" when the
        // text is non-blank; both branches yield freeformResponse.
        var freeformPostSelectedHomes = freeformResponse
            .takeIf { it.isNotBlank() }
            ?.apply {
                selections.add("somethingElse")
            }
            ?: freeformResponse
        getSelectedAddressesOrNull()?.apply {
            selections.add("talkAboutHomes")
            if (freeformResponse.isNotBlank()) {
                freeformPostSelectedHomes = String.format("%s. In addition, ", freeformResponse)
            }
            freeformPostSelectedHomes += String.format(
                "I liked the following homes on tour and would like more information about them: %s",
                joinToString(", ")
            )
        }

        // When there is neither text nor a selected home, no freeform answer is sent.
        if (freeformPostSelectedHomes.isNotBlank()) {
            responseMapList += surveyTemplateResponseMap(
                freeformQuestionId,
                freeformPostSelectedHomes
            )
        }
    }

    /**
     * Adds the selected followup values to the tags already in the set, which drops duplicates and
     * keeps insertion order. The set is sent as a JSON array string, e.g.
     * ["somethingElse","talkAboutHomes"].
     */
    private fun addSelectionResponses(
        selectionId: Int,
        responseMapList: MutableList<Map<String, String>>,
        selections: MutableSet<String>,
    ) {
        val followupSelectionIds = getSelectedFollowups()
        followupSelectionIds?.let {
            selections += it
        }
        if (selections.isNotEmpty()) {
            val selectedHomesJson = gson.toJson(selections.toList())
            responseMapList += surveyTemplateResponseMap(selectionId, selectedHomesJson)
        }
    }

    /**
     * Values of the selected options, in array order; null when there are no followup options.
     */
    fun getSelectedFollowups(): List<String>? {
        return followupRequests?.mapNotNull { option ->
            if (option.isSelected) {
                option.value
            } else {
                null
            }
        }
    }

    /**
     * Flips one home's flag, tells the view which row changed, re-evaluates Next and reports the
     * choice as a user event.
     */
    fun toggleHomeInterest(pos: Int) {
        homeInterests?.let {
            val selected = !it[pos]
            it[pos] = selected
            _homeInterestEvent.postEvent(StatePosition(selected = selected, position = pos))
            updateNextReady()
            _userEvent.postEvent(UserEvent.HomeInterest(selected = selected))
        }
    }

    private fun updateNextReady() {
        // Next is enabled while at least one home is picked and disabled again when the last one
        // is cleared.
        val hasHomeInterestSelection = homeInterests?.let { it.contains(true) } ?: false
        if (state.value is State.HomeFeedback.Initialized && hasHomeInterestSelection) {
            _state.postValue(State.HomeFeedback.NextReady)
        } else if (state.value == State.HomeFeedback.NextReady && !hasHomeInterestSelection) {
            _state.postValue(State.HomeFeedback.Initialized())
        }
    }

    fun clearHomeInterests() {
        // Replaces the array with an all-false one of the same size; when it was null this makes
        // an empty array rather than null.
        homeInterests = Array(homeInterests?.size ?: 0) { false }
        homeInterests?.let {
            // Posts one event per row so the view unchecks every home.
            it.forEachIndexed { index, value ->
                _homeInterestEvent.postEvent(StatePosition(value, index))
            }
        }
    }

    fun toggleFollowupOption(pos: Int) {
        followupRequests?.let {
            val selected = !it[pos].isSelected
            it[pos].isSelected = selected
            _responseEvent.postEvent(StatePosition(selected = selected, position = pos))
            updateSubmitReady()
            // Only options whose value has an entry in the target map produce a FollowupSelected
            // event.
            val target = getFollowupOptionToRiftTargetMap()[it[pos].value]
            if (target != null) {
                _userEvent.postEvent(
                    UserEvent.FollowupSelected(
                        target = target,
                        selected = selected
                    )
                )
            }
        }
    }

    /**
     * The text is stored on the question object itself, so it is dropped when the survey has no
     * freeform question.
     */
    fun setFreeformResponse(response: String) {
        freeformQuestion?.freeformResponse = response
        updateSubmitReady()
    }

    /**
     * Submit becomes ready when any option is selected or the text is non-blank, and reverts when
     * both are cleared.
     */
    private fun updateSubmitReady() {
        val hasFollowupQuestionSelection = followupRequests?.any { it.isSelected } ?: false
        val hasFreeformResponse = freeformQuestion?.freeformResponse?.isNotBlank() ?: false
        val hasNonEmptySelection = hasFollowupQuestionSelection || hasFreeformResponse
        if (state.value == State.FollowupRequest.Initialized &&
            hasNonEmptySelection
        ) {
            _state.postValue(State.FollowupRequest.SubmitReady)
        } else if (state.value == State.FollowupRequest.SubmitReady &&
            !hasNonEmptySelection
        ) {
            _state.postValue(State.FollowupRequest.Initialized)
        }
    }

    /**
     * These track methods only emit navigation user events; they do not change state.
     */
    fun trackUserNextEvent() {
        _userEvent.postEvent(UserEvent.Navigation.Next)
    }

    fun trackUserNotInterestedEvent() {
        _userEvent.postEvent(UserEvent.Navigation.NotInterested)
    }

    fun trackUserSubmitEvent() {
        _userEvent.postEvent(UserEvent.Navigation.Submit)
    }

    fun trackUserNotNowEvent() {
        _userEvent.postEvent(UserEvent.Navigation.NotNow)
    }

    /**
     * Navigation is only a namespace; its objects extend UserEvent directly.
     */
    sealed class UserEvent {

        sealed class Navigation {

            object Next : UserEvent()

            object Submit : UserEvent()

            object NotNow : UserEvent()

            object NotInterested : UserEvent()
        }

        data class HomeInterest(val selected: Boolean) : UserEvent()

        data class FollowupSelected(val target: String, val selected: Boolean) : UserEvent()
    }

    /**
     * Supplies the survey DTO when the view model is created; the other constructor arguments are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(surveyDto: PostTourWelcomeBackSurveyDTO): PostTourWelcomeBackViewModel
    }
}

/**
 * File-private constant holding the class name, the same text the log calls above pass as a
 * literal.
 */
private const val logTag = "PostTourWelcomeBackViewModel"
