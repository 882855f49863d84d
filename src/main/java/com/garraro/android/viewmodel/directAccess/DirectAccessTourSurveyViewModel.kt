/*
 * Runs a post-tour survey for one listing. On construction it loads the home and moves state from
 * Loading to Ready, or to Error if the load fails. The user toggles six fixed yes/no responses,
 * and each toggle emits a position event, recomputes whether submitting is enabled and reports new
 * selections as user events. onSubmit proceeds only from Ready, posting Submitting and then
 * Submitted or Error. Cancelling and both submit outcomes mark the most recent survey as
 * completed.
 */
package com.garraro.android.viewmodel.directAccess

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FeedbackFieldResponse
import com.garraro.android.core.net.retrofit.FeedbackPage
import com.garraro.android.core.net.retrofit.PostTourSurveyRequestBody
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.time.Clock
import java.time.Instant

class DirectAccessTourSurveyViewModel(
        private val listingId: Long,
        private val homeUseCase: HomeUseCase,
        private val postTourUseCase: DirectAccessPostTourUseCase,
        private val clock: Clock
) : BaseViewModel() {

    /**
     * Carries a toggled response's new value together with its index in responses.
     */
    data class StatePosition(val selected: Boolean, val position: Int)

    /**
     * load moves Loading to Ready or Error, and onSubmit moves Ready to Submitting and then to
     * Submitted or Error; Cancelled and Finished are posted without checking the current state.
     */
    sealed class State {
        object Loading : State()
        data class Error(val message: String) : State()
        data class Ready(val home: IHome) : State()
        object Submitting: State()
        object Submitted: State()
        object Cancelled: State()
        object Finished: State()
    }

    sealed class UserEvent {
        data class ResponseSelected(val responseId: Int): UserEvent()
        object Next: UserEvent()
        object Skip: UserEvent()
    }

    private class Response(val formKey: String, @StringRes val stringId: Int)
    /**
     * Array order fixes each response's index, which is shared by responseStateIds, responseStates
     * and toggle positions; formKey is the field name sent on submit.
     */
    private val responses = arrayOf(
            Response("likedOverall", R.string.direct_access_post_tour_survey_response_liked),
            Response("pricedTooHigh", R.string.direct_access_post_tour_survey_response_price_too_high),
            Response("badFloorplan", R.string.direct_access_post_tour_survey_response_disliked_floorplan),
            Response("needsRepairs", R.string.direct_access_post_tour_survey_response_needs_repairs),
            Response("needsUpdating", R.string.direct_access_post_tour_survey_response_needs_updating),
            Response("badSurroundings", R.string.direct_access_post_tour_survey_response_disliked_surroundings)
    )

    val responseStringIds: List<Int> = responses.map { it.stringId }
    /**
     * Parallel to responses and all false at start; toggleResponseState flips entries in place.
     */
    val responseStates: Array<Boolean> = Array(responses.size) { false }

    private val _responseEvent: LiveEventProcessor<StatePosition> = LiveEventProcessor()
    val responseEvent: LiveEvent<StatePosition> = _responseEvent.asLiveEvent()

    private val _userEvent: LiveEventProcessor<UserEvent> = LiveEventProcessor()
    val userEvent: LiveEvent<UserEvent> = _userEvent.asLiveEvent()

    /**
     * Starts false because no response is selected yet.
     */
    private val _submitReadyState = LiveStateProcessor(false)
    val submitReadyState: LiveState<Boolean> = _submitReadyState.asLiveState()

    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * Loading begins at construction, so observers see Loading until the home request finishes.
     */
    init {
        load()
    }

    /**
     * A failed home lookup becomes an Error whose message is prefixed with logTag; the
     * subscription is handed to collectDisposable.
     */
    private fun load() {
        (
                homeUseCase.getHomeByListingId(listingId).toSingle()
                        .subscribeBy(
                                onSuccess = {
                                    _state.postValue(State.Ready(it))
                                },
                                onError = {
                                    _state.postValue(State.Error("$logTag: failed to load listingId $listingId"))
                                }
                        )
        ).collectDisposable()
    }

    fun onSubmit() {
        // Calls while Loading, Submitting or after an outcome do nothing.
        if (_state.value !is State.Ready) return
        _state.postValue(State.Submitting)
        (
                postTourUseCase.submitSurvey(listingId, getPostTourSurveyRequestBody())
                        .subscribeBy(
                                onComplete = {
                                    postTourUseCase.setHasCompletedMostRecentPostTourSurvey()
                                    _state.postValue(State.Submitted)
                                },
                                onError = {
                                    val errorMessage = "failed to submit survey for listingId $listingId: ${it.message}"
                                    Logger.exception("HomeSearchResultsActivity", errorMessage)
                                    postTourUseCase.setHasCompletedMostRecentPostTourSurvey()
                                    _state.postValue(State.Error(errorMessage))
                                }
                        )
        ).collectDisposable()
    }

    /**
     * Zips every response with its flag, so all six fields are sent, including the false ones; if
     * only index 1 was toggled on, pricedTooHigh is true and the other five are false.
     */
    private fun getPostTourSurveyRequestBody(): PostTourSurveyRequestBody {
        val page = FeedbackPage("HomeFeedback", responses = responses.zip(responseStates) { response, state ->
            FeedbackFieldResponse(response.formKey, state)
        })
        // The timestamp comes from the injected clock in epoch milliseconds.
        return PostTourSurveyRequestBody(
            pages = listOf(page),
            timestamp = Instant.now(clock).toEpochMilli()
        )
    }

    /**
     * Cancelling also marks the survey completed, just as a submit success or failure does.
     */
    fun onCancel() {
        postTourUseCase.setHasCompletedMostRecentPostTourSurvey()
        _state.postValue(State.Cancelled)
    }

    fun onFinish() {
        _state.postValue(State.Finished)
    }

    fun toggleResponseState(pos: Int) {
        // Rejects indices outside 0..5; for example, pos 6 only logs a warning.
        if (pos < 0 || responseStates.size <= pos) {
            Logger.w(logTag, "attempted to toggle response for invalid index: $pos")
            return
        }
        responseStates[pos] = !responseStates[pos]
        _responseEvent.postEvent(StatePosition(responseStates[pos], pos))
        // True while any response is selected: turning 0 off while 2 is still on stays true, and
        // turning off the last selected one gives false.
        _submitReadyState.postIfNotDuplicate(responseStates[pos] || responseStates.contains(true))
        // Only selections are reported, using the response's string resource id; deselections emit
        // no user event.
        if (responseStates[pos]) trackUserEvent(responses[pos].stringId)
    }

    private fun trackUserEvent(@StringRes responseId: Int) {
        _userEvent.postEvent(UserEvent.ResponseSelected(responseId))
    }

    fun trackNextEvent() {
        _userEvent.postEvent(UserEvent.Next)
    }

    fun trackSkipEvent() {
        _userEvent.postEvent(UserEvent.Skip)
    }

    class Factory(
            private val listingId: Long,
            private val homeUseCase: HomeUseCase,
            private val postTourUseCase: DirectAccessPostTourUseCase,
            private val clock: Clock
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds this view model, casting it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DirectAccessTourSurveyViewModel(listingId, homeUseCase, postTourUseCase, clock) as T
        }
    }
}
