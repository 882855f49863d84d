/*
 * Keeps the no-result screen's logged-in flag and relays its clicks through one shared event
 * emitter. A collector started at construction copies login-state events from the emitter into
 * `state`. The click handlers send navigation or sign-in events back onto that emitter from a
 * background coroutine. Tracker calls run at once on the caller's thread, so they can happen
 * before the emitted event is handled.
 */
package com.garraro.android.core.view.myHomes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyHomesNoResultViewModel @Inject constructor(
    private val eventEmitter: MyHomeNoResultEventEmitter,
    private val tracker: MyHomesNoResultTracker,
) : ViewModel(), MyHomesNoResultUiHandler {
    data class State(
        val isLoggedIn: Boolean = false,
    )

    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    init {
        viewModelScope.launch {
            eventEmitter.event.collect {
                // State starts logged out and changes only on SetLoginState; all other event kinds
                // are ignored.
                when (it) {
                    is MyHomeNoResultEventEmitter.Event.SetLoginState ->
                        _state.update { state ->
                            state.copy(
                                isLoggedIn = it.isLoggedIn
                            )
                        }
                    else -> {}
                }
            }
        }
    }

    override fun onNavigateToAddressSearchClick(isAddressTextBox: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            eventEmitter.emit(MyHomeNoResultEventEmitter.Event.NavigateToAddressSearch)
        }
        // A tap on the address text box reports the enter-address action; any other entry point
        // reports the estimate action.
        if (isAddressTextBox) {
            tracker.onEnterYourAddressClick()
        } else {
            tracker.onSeeMyHomeEstimateClick()
        }
    }

    /**
     * Only emits SignIn; unlike address search, no tracker call is made here.
     */
    override fun onSignInClick(linkText: String) {
        viewModelScope.launch(Dispatchers.Default) {
            eventEmitter.emit(MyHomeNoResultEventEmitter.Event.SignIn)
        }
    }
}
