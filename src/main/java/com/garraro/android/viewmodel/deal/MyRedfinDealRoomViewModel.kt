/*
 * Decides what the deal room screen shows: logged out, feature turned off, loading, the active
 * deals, or an error. Construction subscribes to login events and then runs getDeals. getDeals
 * checks login first, then the bouncer flag, and only then fetches active deals. Login events
 * either post LoggedOut or rerun that same chain. Every state change goes through
 * postIfNotDuplicate.
 */
package com.garraro.android.viewmodel.deal

import com.garraro.android.domain.DealUseCase
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.deal.DealSummary
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
import javax.inject.Inject

private const val LOG_TAG = "MyRedfinDealRoomViewModel"

class MyRedfinDealRoomViewModel
    @Inject
    constructor(
        statsDUseCase: StatsDUseCase,
        val bouncer: Bouncer,
        val dealUseCase: DealUseCase,
        val loginManager: LoginManager,
    ) : BaseViewModel(statsDUseCase) {
        // State
        private val _state = LiveStateProcessor<State>(State.Loading)
        val state = _state.asLiveState()

        init {
            // The login observer is attached before the first fetch, so a login change after
            // construction reruns getDeals.
            observeLoginEvents()
            getDeals()
        }

        private fun getDeals() {
            // Check to make sure the user is logged in
            if (!loginManager.isLoggedIn) {
                // Login is checked before the bouncer, so a logged-out user sees LoggedOut
                // whatever the flag says.
                _state.postIfNotDuplicate(State.LoggedOut)
                return
            }

            // Check if the bouncer is turned off
            if (bouncer.isOff(Feature.ANDROID_NATIVE_DEAL_ROOM_IN_MY_REDFIN)) {
                _state.postIfNotDuplicate(State.BouncerOff)
                return
            }

            // Fetch active deals
            _state.postIfNotDuplicate(State.Loading)
            // The error handler is passed before the success handler.
            subscribeScoped(
                dealUseCase.getActiveDeals(),
                {
                    _state.postIfNotDuplicate(State.Error)
                    Logger.exception(LOG_TAG, "Error getting active deals.", it)
                },
                {
                    _state.postIfNotDuplicate(State.ActiveDeals(it))
                },
            )
        }

        private fun observeLoginEvents() {
            // Logout posts LoggedOut without fetching. NewLogin and LoginUpdate both call
            // getDeals, which checks login and the bouncer again.
            subscribeScoped(loginManager.loginEventProcessor) { loginEvent ->
                when (loginEvent) {
                    is LoginEvent.Logout -> _state.postIfNotDuplicate(State.LoggedOut)
                    is LoginEvent.NewLogin,
                    is LoginEvent.LoginUpdate,
                    -> getDeals()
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
