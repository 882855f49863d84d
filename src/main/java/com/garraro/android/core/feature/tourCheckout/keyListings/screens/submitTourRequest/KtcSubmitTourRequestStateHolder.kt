/*
 * Holds the state of the key-listing tour submission screen as a StateFlow that starts at Loading
 * and changes only through reduce. Callers send a Mutation, and reduce swaps in the matching
 * State. Each State also implements the matching TcCreateTourState type, so code written against
 * that interface can read it.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class KtcSubmitTourRequestStateHolder {

    sealed class State : TcCreateTourState {
        object Loading : State(), TcCreateTourState.Loading
        data class Submitting(
            override val mainDrawableId: Int = R.drawable.ic_arbitrary_agent,
            override val bodyTextId: Int = R.string.ktc_submit_tour_body,
        ) : State(), TcCreateTourState.Submitting
        object Error : State(), TcCreateTourState.Error
        data class InvalidState(override val message: String) : State(), TcCreateTourState.InvalidState
    }

    sealed class Mutation {
        object ShowSubmitting : Mutation()
        object ShowError : Mutation()
        data class ShowInvalidState(val message: String) : Mutation()
    }

    /**
     * Only reduce writes here; state exposes the same flow read-only.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    /**
     * Each mutation replaces the state outright, whatever it was before.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            Mutation.ShowError -> _state.update { State.Error }
            is Mutation.ShowInvalidState -> _state.update { State.InvalidState(mutation.message) }
            Mutation.ShowSubmitting -> _state.update { State.Submitting() }
        }
    }
}
