/*
 * Keeps the user's active deal list as observable State and refetches it when the login changes.
 * init subscribes to login events first and then runs getDeals() once. getDeals() checks login,
 * then the feature flag, and only then posts Loading and requests active deals. postIfNotDuplicate
 * means a repeat of the current state does not notify observers again.
 */
package com.garraro.android.core.viewmodel.deal

import com.garraro.android.core.domain.DealUseCase
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.deal.DealSummary
import com.garraro.android.logging.Logger
import javax.inject.Inject

private const val LOG_TAG = "MyRedfinDealRoomViewModel"

/**
 * States:
 *      Loading - deals are being fetched
 *      ActiveDeals - active deal list loaded
 *      LoggedOut - user is logged out
 *      BouncerOff - deal room feature is turned off
 *      Error - loading deals failed
 */
class MyRedfinDealRoomViewModel @Inject constructor(
    val bouncer: Bouncer,
    val dealUseCase: DealUseCase,
    val loginManager: LoginManager
) : BaseViewModel() {

    private val _state = LiveStateProcessor<State>(State.Loading)

    val state: LiveState<State> = _state.asLiveState()

    init {
        observeLoginEvents()
        getDeals()
    }

    /**
     * Called at startup and on every NewLogin or LoginUpdate event, so each call re-runs both
     * checks before fetching.
     */
    private fun getDeals() {
        // 1. check logged in
        if (!loginManager.isLoggedIn()) {
            // Login is checked before the flag, so a logged-out user sees LoggedOut even when the
            // feature is off.
            _state.postIfNotDuplicate(State.LoggedOut)
            return
        }
        // 2. check remote configured
        if (bouncer.isOff(Feature.ANDROID_NATIVE_DEAL_ROOM_IN_MY_REDFIN)) {
            _state.postIfNotDuplicate(State.BouncerOff)
            return
        }
        // If first two pass, then trigger request
        _state.postIfNotDuplicate(State.Loading)

        // The first lambda handles failure and the second receives the deal list, as their bodies
        // show.
        dealUseCase.getActiveDeals(true).subscribeScoped({
            _state.postIfNotDuplicate(State.Error)
            Logger.exception(LOG_TAG, "Error getting active deals.", it)
        }, {
            _state.postIfNotDuplicate(State.ActiveDeals(it))
        })
    }

    private fun observeLoginEvents() {
        // Logout only posts LoggedOut; both login kinds re-run getDeals(), which may end in
        // BouncerOff rather than a fetch.
        loginManager.loginEventProcessor.subscribeScoped { loginEvent ->
            when (loginEvent) {
                is LoginEvent.Logout -> {
                    _state.postIfNotDuplicate(State.LoggedOut)
                }
                is LoginEvent.NewLogin,
                is LoginEvent.LoginUpdate
                -> {
                    getDeals()
                }
            }
        }
    }

    sealed class State {
        object Loading : State()
        data class ActiveDeals(val dealList: List<DealSummary>) : State()
        object LoggedOut : State()
        object BouncerOff : State()
        object Error : State()
    }
}
