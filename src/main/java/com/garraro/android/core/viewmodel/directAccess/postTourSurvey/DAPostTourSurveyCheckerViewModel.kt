/*
 * Decides when to show post-tour surveys and tells the UI through a LiveData state and a one-shot
 * event stream. checkForSurveys passes four gates (feature flag, no check in flight, logged in,
 * network available), then asks DirectAccessPostTourUseCase for a pending listing and tour. If one
 * is found, startSurveyActivity launches it through the lifecycle observer, so attachToLifecycle
 * must run first. handlePostTourWelcomeBack is a separate path: it loads welcome-back survey data
 * and posts a ValidSurvey event at most once per survey token.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.PostTourWelcomeBackUseCase
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase
import com.garraro.android.core.lifecycle.directAccess.DAPostTourSurveyLifecycleObserver
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import javax.inject.Inject

class DAPostTourSurveyCheckerViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val bouncer: Bouncer,
    private val loginManager: LoginManager,
    private val postTourUseCase: DirectAccessPostTourUseCase,
    private val postTourWelcomeBackUseCase: PostTourWelcomeBackUseCase
) : BaseViewModel(statsDUseCase) {
    /**
     * Stays null until attachToLifecycle runs, and while it is null startSurveyActivity does
     * nothing.
     */
    private var daPostTourSurveyObserver: DAPostTourSurveyLifecycleObserver? = null
    /**
     * Set when the lookup subscribes and cleared in doFinally, so a second checkForSurveys call
     * during a lookup returns at once.
     */
    private var checkingForSurveys = false
    /**
     * Holds the token of every survey already sent as an event, for as long as this view model
     * lives. Data with a null token is never recorded here.
     */
    private var handledWelcomeBackSurveyTokens = hashSetOf<String>()

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * One-shot channel, separate from state, for surveys the UI must act on once.
     */
    private val _event = LiveEventProcessor<Event>()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    sealed class State {
        object NoSurveys : State()
        object ShowSnackBar : State()
    }

    sealed class Event {
        data class ValidSurvey(val surveyDto: PostTourWelcomeBackSurveyDTO) : Event()
    }

    fun attachToLifecycle(activity: FragmentActivity) {
        // Each call replaces any observer created earlier, so launches always go through the
        // latest activity's result registry.
        daPostTourSurveyObserver = DAPostTourSurveyLifecycleObserver(activity.activityResultRegistry, activity.lifecycle)
    }

    fun checkForSurveys(context: Context) {
        // don't do anything if the feature is turned off or we're already checking
        if (bouncer.isOff(Feature.DIRECT_ACCESS_POST_TOUR_SURVEY_V2) || checkingForSurveys) return
        if (!loginManager.isLoggedIn()) return
        // don't try to do anything if we don't have internet
        if (!Util.isNetworkAvailable(context, false)) return

        // The Maybe yields a listing id and tour id pair. If it completes empty, no onSuccess runs
        // and no survey launches.
        subscribeScoped(
            maybe = postTourUseCase
                .getPendingTourSurveyListingId()
                .doOnSubscribe { checkingForSurveys = true }
                .doFinally { checkingForSurveys = false },
            onError = { exception ->
                Logger.exception(LOG_TAG, "Problem checking for post-tour survey", exception)
            },
            onSuccess = { (listingId, tourId) ->
                startSurveyActivity(context, listingId, tourId)
            }
        )
    }

    fun startSurveyActivity(context: Context, listingId: Long, tourId: String) {
        // The trailing lambda goes to the observer, which decides when it runs; when it does, it
        // posts ShowSnackBar.
        daPostTourSurveyObserver?.launchDAPostTourSurvey(context, listingId, tourId) {
            _state.postValue(State.ShowSnackBar)
        }
    }

    fun clearSurvey() {
        _state.postValue(State.NoSurveys)
    }

    fun handlePostTourWelcomeBack() {
        subscribeScoped(
            postTourWelcomeBackUseCase.getWelcomeBackSurveyData(),
            {
                Logger.exception(it)
            },
            {
                val surveyToken = it.surveyToken
                // Example: valid data with token "t1" posts an event and records "t1"; a later
                // call returning "t1" again posts nothing.
                if (postTourWelcomeBackUseCase.surveyDataIsValid(it) &&
                    // we should NOT have handled this particular survey already
                    !handledWelcomeBackSurveyTokens.contains(surveyToken)
                ) {
                    _event.postEvent(Event.ValidSurvey(it))

                    // add it to the list of surveys we've handled
                    if (surveyToken != null) {
                        handledWelcomeBackSurveyTokens.add(surveyToken)
                    }
                }
            }
        )
    }

    private companion object {
        const val LOG_TAG = "DirectAccessPostTourViewModel"
    }
}
