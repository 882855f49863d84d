/*
 * Backs the screen where the user writes a question about a key listing. The screen's own State
 * lives in a MutableStateFlow and changes only through emitState reducers. Listing data such as
 * the home address and listing id is read from the shared state holder, and the typed message is
 * written back to it. Navigation goes out as effects on the holder. onScreenLoaded fills the hint
 * and tablet flag and starts the agent lookup, and each user action also reports to the tracker.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseViewModel
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsScreenType
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcGetAgentInfoUseCase
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AAQKeyListingsWriteMessageViewModel @Inject constructor(
    private val stateHolder: AAQKeyListingsStateHolder,
    private val ktcGetAgentInfoUseCase: KtcGetAgentInfoUseCase,
    private val displayUtil: DisplayUtil,
    private val tracker: AAQKeyListingsWriteMessageTracker
) : ViewModel(),
    AAQBaseViewModel<AAQKeyListingsWriteMessageViewModel.State>,
    AAQKeyListingsWriteMessageScreenUiHandler {

    private val currentScreen = AAQKeyListingsScreenType.WriteMessage

    /**
     * The state property below reads this during construction, so the lazy delegate is resolved as
     * soon as the object is built.
     */
    private val _state: MutableStateFlow<State> by lazy {
        MutableStateFlow(State())
    }

    val state: StateFlow<State> = _state.asStateFlow()

    public override fun emitState(reduce: State.() -> State) {
        // update applies the reducer atomically and may rerun it if another update races in, so
        // reducers should only derive a new copy.
        _state.update { it.reduce() }
    }

    override fun onScreenLoaded(defaultNotes: String) {
        tracker.trackScreenViewed()
        // defaultNotes is a format pattern: "Is %s available?" with address "12 Oak St" becomes
        // "Is 12 Oak St available?". A pattern with no placeholder comes back unchanged.
        val formattedDefaultNotes = String.format(
            defaultNotes,
            stateHolder.state.value.homeAddress
        )
        emitState {
            copy(
                messageHint = formattedDefaultNotes,
                isTablet = displayUtil.isTablet()
            )
        }
        loadAgentInfo()
    }

    override fun navigateBack() {
        tracker.trackBackButtonClicked()
        viewModelScope.launch {
            stateHolder.emit(
                AAQKeyListingsStateHolder.Effect.NavigateBack(currentScreen)
            )
        }
    }

    override fun onTextChanged(value: String) {
        emitState { copy(message = value) }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        // Only gaining focus is tracked; losing focus does nothing.
        if (hasFocus) tracker.trackQuestionFieldClicked()
    }

    override fun onCtaClicked() {
        tracker.trackAskQuestionButtonClicked()
        viewModelScope.launch {
            // The message is stored before the forward effect within the same coroutine, so the
            // holder already has it when the effect is emitted.
            stateHolder.mutate(
                AAQKeyListingsStateHolder.Mutation.UpdateMessage(state.value.message)
            )
            stateHolder.emit(
                AAQKeyListingsStateHolder.Effect.NavigateForward(currentScreen)
            )
        }
    }

    private fun loadAgentInfo() {
        viewModelScope.launch {
            val listingId = stateHolder.state.value.listingId
            // A failed result or null info leaves the agent fields at their blank defaults, with
            // no error state.
            val agentInfo = ktcGetAgentInfoUseCase(listingId).getOrNull() ?: return@launch
            emitState {
                copy(
                    agentName = agentInfo.fullName ?: "",
                    agentPhotoUrl = agentInfo.imageUrl ?: "",
                    agentCompanyName = agentInfo.brokerage ?: ""
                )
            }
        }
    }

    /**
     * isTablet and screenTitle satisfy the base screen state; screenTitle is a string resource id,
     * not text.
     */
    data class State(
        val message: String = "",
        val messageHint: String = "",
        override val isTablet: Boolean = false,
        val agentName: String = "",
        val agentPhotoUrl: String = "",
        val agentCompanyName: String = "",
        override val screenTitle: Int = R.string.ask_a_question_only_start_uppercase
    ) : AAQBaseScreenState
}
