/*
 * Drives the screen shown when the user has no homes. It exposes a StateFlow that starts as
 * Loading and, during construction, is replaced by one of two layouts chosen from a feature flag
 * and its variant. Login status arrives separately through the event emitter's SetLoginState
 * events and is copied into whichever state is current, so it is kept across the switch from
 * Loading. Clicks go back out through the same emitter as navigation or sign-in events, and
 * address-search clicks are also reported to the tracker.
 */
package com.garraro.feature.myhome.ui.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.myhome.ui.R
import com.garraro.feature.myhome.ui.view.MyHomeNoResultEventEmitter
import com.garraro.feature.myhome.ui.view.MyHomesNoResultTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyHomesNoResultViewModel @Inject constructor(
    private val eventEmitter: MyHomeNoResultEventEmitter,
    private val tracker: MyHomesNoResultTracker,
    private val bouncer: Bouncer,
    private val redfinDispatchers: RedfinDispatchers,
) : ViewModel(), MyHomesNoResultUiHandler {

    private val _state = MutableStateFlow<State>(State.Loading())
    val state: StateFlow<State> = _state

    sealed class State {
        /**
         * Every subclass overrides this, so update blocks can read isLoggedIn from any State
         * without a cast.
         */
        open val isLoggedIn: Boolean = false

        data class BackgroundImageState(
            override val isLoggedIn: Boolean = false,
            @StringRes val titleStringRes: Int = R.string.my_homes_ghosttown_title,
            @StringRes val subtitleStringRes: Int = R.string.my_homes_ghosttown_detail,
            val ctaType: CtaType = CtaType.AddressTextBox,
        ) : State() {

            /**
             * Sets which call to action the image layout shows: a button with its own text, or the
             * address text box.
             */
            sealed class CtaType {
                data class CtaButton(val buttonTextStringRes: Int = R.string.my_homes_see_my_home_estimate) : CtaType()
                data object AddressTextBox : CtaType()
            }
        }

        data class BackgroundGraphState(
            override val isLoggedIn: Boolean = false,
            @StringRes val titleStringRes: Int = R.string.my_homes_ghosttown_title,
            @StringRes val subtitleStringRes: Int = R.string.my_homes_ghosttown_detail,
            @StringRes val buttonTextStringRes: Int = R.string.my_homes_see_my_home_estimate,
        ) : State()

        data class Loading(
            override val isLoggedIn: Boolean = false,
        ) : State()
    }

    /**
     * The event collector and loadInitialState both carry isLoggedIn forward from the current
     * state, so a login value already in the state is not lost when the layout is chosen.
     */
    init {
        observeEvents()
        loadInitialState()
    }

    private fun observeEvents() {
        viewModelScope.launch {
            eventEmitter.event.collect { event ->
                when (event) {
                    is MyHomeNoResultEventEmitter.Event.SetLoginState -> {
                        // update may run its lambda again if the state changed meanwhile. Only
                        // isLoggedIn is replaced, and the layout fields stay as they were. The
                        // when lists every State subclass, so it needs no else branch.
                        _state.update { currentState ->
                            when (currentState) {
                                is State.BackgroundImageState -> currentState.copy(isLoggedIn = event.isLoggedIn)
                                is State.BackgroundGraphState -> currentState.copy(isLoggedIn = event.isLoggedIn)
                                is State.Loading -> currentState.copy(isLoggedIn = event.isLoggedIn)
                            }
                        }
                    }
                    else -> {
                        // Other events are ignored here
                    }
                }
            }
        }
    }

    override fun onNavigateToAddressSearchClick(isAddressTextBox: Boolean) {
        // The emit runs on the Default dispatcher, while the tracker call below runs at once on
        // the calling thread without waiting for it. For example, isAddressTextBox = true sends
        // NavigateToAddressSearch and calls onEnterYourAddressClick.
        viewModelScope.launch(redfinDispatchers.Default) {
            eventEmitter.emit(MyHomeNoResultEventEmitter.Event.NavigateToAddressSearch)
        }

        if (isAddressTextBox) {
            tracker.onEnterYourAddressClick()
        } else {
            tracker.onSeeMyHomeEstimateClick()
        }
    }

    override fun onSignInClick(linkText: String) {
        // Only the SignIn event is emitted here; the tracker is not called.
        viewModelScope.launch(redfinDispatchers.Default) {
            eventEmitter.emit(MyHomeNoResultEventEmitter.Event.SignIn)
        }
    }

    private fun loadInitialState() {
        // When this check is false, the graph layout is built with the ghost-town title, the
        // ghost-town detail text and the estimate button text.
        val isMyHomeUpdatesFeatureOn = bouncer.isOnAndOfAnyVariant(Feature.ANDROID_MY_HOME_UPDATES_Q3_25)

        if (isMyHomeUpdatesFeatureOn) {
            loadBackgroundImageState()
        } else {
            _state.update { currentState ->
                State.BackgroundGraphState(
                    isLoggedIn = currentState.isLoggedIn,
                    titleStringRes = R.string.my_homes_ghosttown_title,
                    subtitleStringRes = R.string.my_homes_ghosttown_detail,
                    buttonTextStringRes = R.string.my_homes_see_my_home_estimate,
                )
            }
        }
    }

    private fun loadBackgroundImageState() {
        // Variant choice: VARIANT_1 gives the unlock-homeowner-tools title with the address box.
        // VARIANT_2 gives the ghost-town title with the address box. Any other result gives the
        // unlock title with an estimate button.
        val (titleRes, ctaType) = when {
            bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_UPDATES_Q3_25, "VARIANT_1") -> {
                R.string.my_homes_no_result_title_unlock_homeowner_tools to
                    State.BackgroundImageState.CtaType.AddressTextBox
            }
            bouncer.isOnAndOfVariant(Feature.ANDROID_MY_HOME_UPDATES_Q3_25, "VARIANT_2") -> {
                R.string.my_homes_ghosttown_title to
                    State.BackgroundImageState.CtaType.AddressTextBox
            }
            else -> {
                R.string.my_homes_no_result_title_unlock_homeowner_tools to
                    State.BackgroundImageState.CtaType.CtaButton(R.string.my_homes_see_my_home_estimate)
            }
        }

        // The subtitle is the same for all three cases, and isLoggedIn is kept. For example,
        // Loading(isLoggedIn = true) becomes a BackgroundImageState with isLoggedIn = true.
        _state.update { currentState ->
            State.BackgroundImageState(
                isLoggedIn = currentState.isLoggedIn,
                titleStringRes = titleRes,
                subtitleStringRes = R.string.my_homes_no_result_content_subtitle,
                ctaType = ctaType,
            )
        }
    }
}
