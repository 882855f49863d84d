/*
 * Supplies the fixed set of agent-feedback options for a post-tour survey. fetchFeedbackItems
 * wraps that list in Ready and posts it to the observable state.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garraro.android.core.model.directAccess.DAFeedback
import com.garraro.android.core.model.directAccess.DAInput
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase

import javax.inject.Inject

class DAPostTourSurveyAgentFeedbackViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {
    /**
     * Four plain feedback entries come first, followed by a DAInput entry. The list holds the
     * DAInput as a DAFeedback.
     */
    private val preDefinedResponses = listOf<DAFeedback>(
        DAFeedback(DAFeedback.Feedback.TalkAboutHome),
        DAFeedback(DAFeedback.Feedback.SuggestNewHomes),
        DAFeedback(DAFeedback.Feedback.NeighborhoodTips),
        DAFeedback(DAFeedback.Feedback.FindGoodLender),
        DAInput(DAFeedback.Feedback.AnythingElse)
    )
    /**
     * There is no initial value, so observers get nothing until fetchFeedbackItems posts.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    sealed class State {
        data class Ready(val feedbackItems: List<DAFeedback>) : State()
        data class Error(val exception: Exception) : State()
    }

    /**
     * Every call posts the same list. Nothing in this class produces the Error state.
     */
    fun fetchFeedbackItems() {
        _state.postValue(
            State.Ready(preDefinedResponses)
        )
    }
}
