/*
 * Supplies the feedback choices for the post-tour survey screen. fetchFeedbackItems posts a Ready
 * state holding six fixed DAFeedback entries built locally, with no network call. This code never
 * posts the Error state.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.core.model.directAccess.DAFeedback
import com.garraro.android.core.model.directAccess.DAFeedback.Feedback
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class DAPostTourSurveyFeedbackViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Built once per view model. The Ready state carries this same list in this same order.
     */
    private val preDefinedResponses = listOf(
        DAFeedback(Feedback.LikedOverall),
        DAFeedback(Feedback.PricedTooHigh),
        DAFeedback(Feedback.BadFloorplan),
        DAFeedback(Feedback.NeedsRepairs),
        DAFeedback(Feedback.NeedsUpdating),
        DAFeedback(Feedback.BadSurroundings),
    )

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    sealed class State {
        data class Ready(val feedbackItems: List<DAFeedback>) : State()
        data class Error(val exception: Exception) : State()
    }

    fun fetchFeedbackItems() {
        // the feedback options are predefined locally
        _state.postValue(State.Ready(preDefinedResponses))
    }
}
