/*
 * Loads the signed-in user's claimed homes and publishes the outcome as a state stream, plus
 * one-shot streams for navigation. The state starts as Loading, and initialize picks the next
 * step: a logged-out user gets LoggedOut, and anyone else triggers getClaimedHomes. That coroutine
 * posts Ready with the fetched results, while any exception it throws reaches the shared handler,
 * which posts Error. Deep-link claimed-home IDs arrive as strings and leave as Long events on
 * their own stream.
 */
package com.garraro.feature.myhome.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveEventProcessorVariant
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

class MyHomeViewModel @Inject constructor(
    val myHomeUseCase: MyHomeUseCase,
    val loginManager: LoginManager,
    private val lastTabUseCase: LastTabUseCase,
    val displayUtil: DisplayUtil,
) : BaseViewModel() {

    /**
     * Observers see Loading until initialize or a fetch posts another state.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _event = LiveEventProcessor<Event>()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    private val _deepLinkClaimedHomeEvent = LiveEventProcessorVariant<Long>()
    val deepLinkClaimedHomeEvent: LiveEvent<Long> = _deepLinkClaimedHomeEvent.asLiveEvent()

    fun initialize() {
        if (loginManager.isLoggedIn()) {
            getClaimedHomes()
        } else {
            _state.postIfNotDuplicate(State.LoggedOut)
        }
    }

    /**
     * Any exception thrown inside getClaimedHomes' coroutine is logged here and becomes an Error
     * state instead of crashing the scope.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Logger.exception(LOG_TAG, "Problem getting claimed homes", exception)
        _state.postIfNotDuplicate(State.Error(exception))
    }

    /**
     * Each call launches a fresh coroutine and does not post Loading first, so the previous state
     * stays visible until the result or an error arrives.
     */
    fun getClaimedHomes() {
        viewModelScope.launch(handler) {
            val results = myHomeUseCase.fetchClaimedHomes()
            val homesList = results.homes
            // On tablets, a single claimed home opens its owner dashboard directly
            if (displayUtil.isTablet() && homesList.size == 1 && homesList.first() is GISProtoHomeWrapper) {
                val homeWrapper = homesList.first() as GISProtoHomeWrapper
                _event.postEvent(
                    Event.OpenOwnerDashboard(
                        claimedHomeID = homeWrapper.getClaimedHomeId(),
                        propertyId = homeWrapper.propertyId,
                    ),
                )
            }
            _state.postIfNotDuplicate(
                State.Ready(results),
            )
        }
    }

    fun updateLastTab(tabPage: TabPage) {
        lastTabUseCase.setLastSelectedTab(tabPage)
    }

    fun onDeepLink(claimedHomeID: String) {
        _deepLinkClaimedHomeEvent.postEvent(
            claimedHomeID.toLongOrDefault(0),
        )
    }

    sealed class State {
        data class Ready(
            val searchResults: GISHomeSearchResult,
        ) : State()

        data object Loading : State()

        data object LoggedOut : State()

        data class Error(val error: Throwable) : State()
    }

    sealed class Event {
        /**
         * Both IDs are nullable.
         */
        data class OpenOwnerDashboard(val claimedHomeID: Long?, val propertyId: Long?) : Event()
    }

    companion object {
        private const val LOG_TAG = "MyHomeViewModel"
    }
}
