/*
 * Holds the home screen's claimed-homes state and one-off events for the UI. initialize either
 * marks the user logged out or starts getClaimedHomes, which subscribes to the use case and posts
 * Error or Ready. On tablets, a result of exactly one GISProtoHomeWrapper also emits an event to
 * open that home's owner dashboard. Deep-link claimed-home ids travel on their own event stream.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveEventProcessorVariant
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject

private const val logTag = "MyHomeViewModel"

class MyHomeViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val myHomeUseCase: MyHomeUseCase,
    val loginManager: LoginManager,
    val lastTabUseCase: LastTabUseCase,
    val displayUtil: DisplayUtil
) : BaseViewModel(statsDUseCase) {

    /**
     * Stays Loading until initialize posts LoggedOut or a fetch posts Error or Ready.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()
    private val _event = LiveEventProcessor<Event>()
    val event = _event.asLiveEvent()
    private val _deepLinkClaimedHomeEvent = LiveEventProcessorVariant<String>()
    val deepLinkClaimedHomeEvent = _deepLinkClaimedHomeEvent.asLiveEvent()

    /**
     * LoggedOut is posted only here, so the state never reaches it without this call.
     */
    fun initialize() {
        if (loginManager.isLoggedIn()) {
            getClaimedHomes()
        } else {
            _state.postIfNotDuplicate(State.LoggedOut)
        }
    }

    fun getClaimedHomes() {
        // The first lambda handles a failed fetch and the second a successful result.
        subscribeScoped(
            myHomeUseCase.getClaimedHomes(),
            {
                Logger.exception(logTag, "Problem getting claimed homes", it)
                _state.postIfNotDuplicate(State.Error(it))
            },
            {
                val homes = it.homes
                // On tablets, a single claimed home opens its owner dashboard directly
                if (displayUtil.isTablet() && homes.size == 1 && homes.first() is GISProtoHomeWrapper) {
                    val wrapper = homes.first() as GISProtoHomeWrapper
                    val claimedHomeId = wrapper.claimedHomeId
                    // The id may be null, matching the nullable field in OpenOwnerDashboard; this
                    // event is posted before Ready, and Ready is still posted afterward.
                    _event.postEvent(Event.OpenOwnerDashboard(claimedHomeId))
                }
                _state.postIfNotDuplicate(State.Ready(it))
            }
        )
    }

    /**
     * Passes the tab straight to the use case.
     */
    fun updateLastTab(tabPage: TabPage) {
        lastTabUseCase.setLastSelectedTab(tabPage)
    }

    /**
     * Forwards the id unparsed as a String, unlike the Long id in OpenOwnerDashboard.
     */
    fun onDeepLink(claimedHomeID: String) {
        _deepLinkClaimedHomeEvent.postEvent(claimedHomeID)
    }

    sealed class State {
        object Loading : State()
        data class Ready(val searchResults: GISHomeSearchResult) : State()
        data class Error(val error: Throwable) : State()
        object LoggedOut : State()
    }

    sealed class Event {
        data class OpenOwnerDashboard(val claimedHomeID: Long?) : Event()
    }
}
