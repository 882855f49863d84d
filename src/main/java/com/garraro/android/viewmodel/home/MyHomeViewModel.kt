/*
 * Holds the home-owner screen's state (Loading, LoggedOut, Ready with claimed homes, or Error) and
 * its one-shot events. initialize checks login and either loads claimed homes or posts LoggedOut.
 * getClaimedHomes maps a failure to Error and a success to Ready. On a tablet with exactly one
 * proto-backed home, it also posts an owner-dashboard event first. Deep-link IDs travel on their
 * own string event stream, and tab changes are written through to the last-tab use case.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.domain.LastTabUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveEventProcessorVariant
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import javax.inject.Inject

private const val logTag: String = "MyHomeViewModel"

class MyHomeViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val myHomeUseCase: MyHomeUseCase,
    val loginManager: LoginManager,
    val lastTabUseCase: LastTabUseCase,
    val displayUtil: DisplayUtil
) : BaseViewModel(statsDUseCase) {

    sealed class State {
        object Loading : State()
        object LoggedOut : State()
        data class Ready(val searchResults: GISHomeSearchResult) : State()
        data class Error(val error: Throwable) : State()
    }

    /**
     * Stays Loading until initialize, or a direct getClaimedHomes call, posts another state.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    sealed class Event {
        data class OpenOwnerDashboard(val claimedHomeID: Long?) : Event()
    }

    private val _event = LiveEventProcessor<Event>()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    /**
     * Kept apart from _event so that deep-link home IDs reach observers as raw strings,
     * unconverted and untyped.
     */
    private val _deepLinkClaimedHomeEvent = LiveEventProcessorVariant<String>()
    val deepLinkClaimedHomeEvent: LiveEvent<String> = _deepLinkClaimedHomeEvent.asLiveEvent()

    fun initialize() {
        if (loginManager.isLoggedIn()) {
            getClaimedHomes()
        } else {
            _state.postIfNotDuplicate(State.LoggedOut)
        }
    }

    /**
     * Callable on its own, for example to reload after an error, without repeating the login check
     * in initialize.
     */
    fun getClaimedHomes() {
        subscribeScoped(
            myHomeUseCase.getClaimedHomes(),
            onError = { cause: Throwable ->
                Logger.exception(logTag, "Problem getting claimed homes", cause)
                _state.postIfNotDuplicate(State.Error(cause))
            },
            onSuccess = { claimedHomes: GISHomeSearchResult ->
                val gisHomes = claimedHomes.homes
                // On tablets, a single claimed home opens its owner dashboard directly
                if (displayUtil.isTablet() && gisHomes.size == 1 && gisHomes.first() is GISProtoHomeWrapper) {
                    // The cast cannot fail because the condition has already checked the type. The
                    // dashboard event is posted before Ready, so observers still receive the full
                    // result afterwards.
                    val claimedHome = gisHomes.first() as GISProtoHomeWrapper
                    _event.postEvent(Event.OpenOwnerDashboard(claimedHome.claimedHomeId))
                }
                _state.postIfNotDuplicate(State.Ready(claimedHomes))
            }
        )
    }

    fun updateLastTab(tabPage: TabPage) {
        // Only records the tab; nothing in this view model reads it back.
        lastTabUseCase.lastSelectedTab = tabPage
    }

    fun onDeepLink(claimedHomeID: String) {
        _deepLinkClaimedHomeEvent.postEvent(claimedHomeID)
    }
}
