/*
 * Drives the confirmation step of the key-listings ask-a-question flow. It exposes a StateFlow of
 * screen state, and every change to that state goes through the emitState reducer. Back navigation
 * is handed to the shared AAQKeyListingsStateHolder instead of this class's own effect flow. On
 * load it tracks a screen view using the property id held in the shared state, then sets the
 * tablet flag from displayUtil.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseViewModel
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsScreenType
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AAQKeyListingsConfirmationViewModel @Inject constructor(
    private val stateHolder: AAQKeyListingsStateHolder,
    private val displayUtil: DisplayUtil,
    private val tracker: AAQKeyListingsConfirmationTracker,
) : ViewModel(), AAQBaseViewModel<AAQKeyListingsConfirmationViewModel.State>, AAQKeyListingsConfirmationScreenUiHandler {

    private val currentScreen = AAQKeyListingsScreenType.Confirmation
    private val _state by lazy { MutableStateFlow(State()) }
    val state: StateFlow<State> = _state.asStateFlow()
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    override fun emitState(reduce: (State) -> State) {
        // The reducer gets the current value and its result replaces it, so a reducer like
        // copy(isTablet = true) keeps the existing screenTitle.
        _state.value = reduce.invoke(_state.value)
    }

    override fun navigateBack() {
        viewModelScope.launch {
            // The request is tagged with Confirmation so the shared holder knows which screen is
            // going back.
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.NavigateBack(currentScreen))
        }
    }

    override fun onScreenLoaded() {
        // The property id is read from the shared holder's current state, so it is whatever
        // earlier steps of the flow stored there.
        tracker.trackScreenViewed(stateHolder.state.value.propertyId.toString())

        emitState {
            it.copy(
                isTablet = displayUtil.isTablet(),
            )
        }
    }

    sealed class Effect {
        object NavigateBack : Effect()
        object NavigateToNextScreen : Effect()
    }

    /**
     * Until onScreenLoaded runs, the screen is treated as non-tablet and shows the empty title
     * resource.
     */
    data class State(
        override val isTablet: Boolean = false,
        override val screenTitle: Int = R.string.empty_title,
    ) : AAQBaseScreenState
}
