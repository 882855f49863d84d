/*
 * Backs the name step of a flow driven by AAQKeyListingsStateHolder. It keeps the first and last
 * name fields, their enabled flags and a continue-button flag in a StateFlow. onScreenLoaded seeds
 * the fields from names already stored in the holder. The change handlers delegate to the shared
 * base implementations and then recompute the button flag. onCtaClicked either reports a
 * validation error or writes the names back to the holder and asks it to navigate forward, with
 * the tracker notified along the way.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseViewModel
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQFirstNameFieldState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQLastNameFieldState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onFirstNameChangeBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onLastNameChangeBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsScreenType
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AAQKeyListingsYourNameViewModel @Inject constructor(
    private val stateHolder: AAQKeyListingsStateHolder,
    private val loginManager: LoginManager,
    internal val displayUtil: DisplayUtil,
    private val tracker: AAQKeyListingsYourNameTracker,
) : ViewModel(), AAQBaseViewModel<AAQKeyListingsYourNameViewModel.State>, AAQKeyListingsYourNameScreenUiHandler {

    /**
     * Passed with every navigation effect so the holder knows which step the request comes from.
     */
    private val currentScreen = AAQKeyListingsScreenType.YourName

    /**
     * Defaults give empty name entries whose getError always yields null, both fields enabled and
     * the continue flag on.
     */
    data class State(
        override val isTablet: Boolean = false,
        override val screenTitle: Int = R.string.multi_step_name_form_header,
        override val firstNameEntry: DataEntry<String, Int> = DataEntry("", getError = { null }),
        override val enabledFirstName: Boolean = true,
        override val lastNameEntry: DataEntry<String, Int> = DataEntry("", getError = { null }),
        override val enabledLastName: Boolean = true,
        val ctaEnabled: Boolean = true,
    ) : AAQBaseScreenState, AAQFirstNameFieldState, AAQLastNameFieldState {

        // Lets the shared first-name handler change this state through the AAQFirstNameFieldState
        // interface without knowing the concrete type.
        override fun firstNameCopy(firstNameEntry: DataEntry<String, Int>, enabledFirstName: Boolean) =
            baseCopy(
                firstNameEntry = firstNameEntry,
                enabledFirstName = enabledFirstName,
            )

        override fun lastNameCopy(lastNameEntry: DataEntry<String, Int>, enabledLastName: Boolean): AAQLastNameFieldState =
            baseCopy(
                lastNameEntry = lastNameEntry,
                enabledLastName = enabledLastName,
            )

        // ctaEnabled is not a parameter, so the data-class copy carries the current flag through
        // every field update unchanged.
        private fun baseCopy(
            isTablet: Boolean = this.isTablet,
            screenTitle: Int = this.screenTitle,
            firstNameEntry: DataEntry<String, Int> = this.firstNameEntry,
            enabledFirstName: Boolean = this.enabledFirstName,
            lastNameEntry: DataEntry<String, Int> = this.lastNameEntry,
            enabledLastName: Boolean = this.enabledLastName,
        ) = copy(
            isTablet = isTablet,
            screenTitle = screenTitle,
            firstNameEntry = firstNameEntry,
            enabledFirstName = enabledFirstName,
            lastNameEntry = lastNameEntry,
            enabledLastName = enabledLastName,
        )
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    override fun emitState(reduce: State.() -> State) {
        // The reducer is applied to the current state.value, and the result replaces the flow's
        // value.
        _state.update { state.value.reduce() }
    }

    /**
     * Exposed read-only as effect. A MutableSharedFlow built with no arguments has no replay, so a
     * collector sees only values emitted after it subscribes.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    sealed class Effect {
        object NavigateToNextScreen : Effect()
        object NavigateBack : Effect()
    }

    override fun onScreenLoaded() {
        tracker.trackScreenViewed()
        loadDefaultValues()
    }

    override fun onFirstNameFocus(isFocused: Boolean) {
        // Only gaining focus is tracked; losing focus does nothing.
        if (isFocused) {
            tracker.trackFirstNameFieldClicked()
        }
    }

    override fun onFirstNameChange(text: String) {
        onFirstNameChangeBaseImplementation(text)
        // Runs after the shared handler so the validity check reads whatever state that handler
        // left.
        updateCtaEnabled()
    }

    override fun onLastNameFocus(isFocused: Boolean) {
        if (isFocused) {
            tracker.trackLastNameFieldClicked()
        }
    }

    override fun onLastNameChange(text: String) {
        onLastNameChangeBaseImplementation(text)
        updateCtaEnabled()
    }

    override fun onCtaClicked() {
        // Tracked before the coroutine starts, so every tap is recorded, including ones rejected
        // for invalid input.
        tracker.trackNextButtonClicked()

        viewModelScope.launch {
            // The validity check applies only while ctaEnabled is true. The first invalid tap
            // shows the error and turns the flag off, which updateCtaEnabled turns back on once
            // both names are filled.
            if (_state.value.ctaEnabled && !isFormValid()) {
                stateHolder.emit(AAQKeyListingsStateHolder.Effect.ShowInputValidationError)
                emitState { copy(ctaEnabled = false) }
                return@launch
            }

            // Names are written to the holder before the forward navigation effect is emitted.
            stateHolder.mutate(
                AAQKeyListingsStateHolder.Mutation.UpdateUserInfo(
                    firstName = _state.value.firstNameEntry.value,
                    lastName = _state.value.lastNameEntry.value,
                )
            )
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.NavigateForward(currentScreen))
        }
    }

    override fun navigateBack() {
        viewModelScope.launch {
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.NavigateBack(currentScreen))
        }
    }

    // Pre-fills the name fields and locks them when the user is signed in
    private fun loadDefaultValues() {
        val defaultFirstName = stateHolder.state.value.firstName
        val defaultLastName = stateHolder.state.value.lastName

        var newFirstName = state.value.firstNameEntry
        var newEnabledFirstName = state.value.enabledFirstName

        var newLastName = state.value.lastNameEntry
        var newEnabledLastName = state.value.enabledLastName

        // A blank stored name leaves the field's current entry and enabled flag untouched. A
        // stored "Ann" fills the field, and the field stays editable only when loginManager
        // reports no signed-in user.
        if (defaultFirstName.isNotBlank()) {
            newFirstName = newFirstName.copy(defaultFirstName)
            newEnabledFirstName = !loginManager.isLoggedIn()
        }

        if (defaultLastName.isNotBlank()) {
            newLastName = newLastName.copy(defaultLastName)
            newEnabledLastName = !loginManager.isLoggedIn()
        }

        // The tablet flag is refreshed here on each screen load, together with the name fields.
        emitState {
            copy(
                isTablet = displayUtil.isTablet(),
                firstNameEntry = newFirstName,
                enabledFirstName = newEnabledFirstName,
                lastNameEntry = newLastName,
                enabledLastName = newEnabledLastName,
            )
        }
    }

    private fun updateCtaEnabled() {
        // Works as a one-way latch. Once true, the flag stays true. When it is false, with first
        // "Ann" and last "" it stays false, and after the last name becomes "Lee" it turns true.
        emitState { copy(ctaEnabled = ctaEnabled || isFormValid()) }
    }

    private fun isFormValid(): Boolean {
        val firstNameInput = state.value.firstNameEntry.value
        val lastNameInput = state.value.lastNameEntry.value
        // isNotBlank treats whitespace-only input such as "  " as empty, so both names need at
        // least one non-whitespace character.
        return firstNameInput.isNotBlank() && lastNameInput.isNotBlank()
    }
}
