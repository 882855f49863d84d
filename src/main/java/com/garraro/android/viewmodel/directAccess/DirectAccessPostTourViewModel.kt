/*
 * Checks whether a logged-in user has a post-tour survey waiting and exposes the result as
 * observable state. checkForSurveys runs the use case lookup at most one at a time and turns its
 * success, empty or failed outcome into a State, and Factory supplies the dependencies.
 */
package com.garraro.android.viewmodel.directAccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxkotlin.subscribeBy

private const val LOG_TAG = "DirectAccessPostTourViewModel"

class DirectAccessPostTourViewModel(
    private val bouncer: Bouncer,
    private val loginManager: LoginManager,
    private val postTourUseCase: DirectAccessPostTourUseCase,
) : BaseViewModel() {
    /**
     * State starts as Loading, and NoSurveys covers both an empty lookup and a failed one, so
     * observers leave Loading once a lookup finishes.
     */
    sealed class State {
        object Loading : State()
        object NoSurveys : State()
        data class PendingSurvey(val listingId: Long, val tourId: String) : State()
    }

    /**
     * Set on subscribe and cleared in doFinally, so repeated calls while a lookup runs start no
     * second one.
     */
    private var checkingForSurveys = false

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    fun checkForSurveys() {
        // Does nothing when the survey feature is off, a check is pending or nobody is logged in,
        // and the state then keeps its last value.
        if (!bouncer.isOff(Feature.DIRECT_ACCESS_POST_TOUR_SURVEY_V2) && !checkingForSurveys && loginManager.isLoggedIn()) {
            // The lookup ends with a (listingId, tourId) pair, with nothing, or with an error, and
            // errors are logged before being mapped to NoSurveys.
            collectDisposable(
                postTourUseCase
                    .getPendingTourSurveyListingId()
                    .doOnSubscribe { checkingForSurveys = true }
                    .doFinally { checkingForSurveys = false }
                    .subscribeBy(
                        onSuccess = { _state.postValue(State.PendingSurvey(listingId = it.first, tourId = it.second)) },
                        onComplete = { _state.postValue(State.NoSurveys) },
                        onError = {
                            Logger.exception(
                                LOG_TAG,
                                "Problem checking for post-tour survey",
                                it,
                            )
                            _state.postValue(State.NoSurveys)
                        },
                    ),
            )
        }
    }

    class Factory(
        private val bouncer: Bouncer,
        private val loginManager: LoginManager,
        private val postTourUseCase: DirectAccessPostTourUseCase,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DirectAccessPostTourViewModel(bouncer, loginManager, postTourUseCase) as T
        }
    }
}
