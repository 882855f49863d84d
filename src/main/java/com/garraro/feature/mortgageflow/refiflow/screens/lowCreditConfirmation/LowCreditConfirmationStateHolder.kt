/*
 * Keeps the screen state in a StateFlow that starts as Loading and changes only through reduce,
 * which maps each mutation to a new state.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Every injection within one view model scope gets this same instance and so shares its state.
 */
@ViewModelScoped
class LowCreditConfirmationStateHolder @Inject constructor() {
    sealed class State {
        object Loading: State()
        data class Loaded(val firstName: String): State()
    }

    sealed class Mutation {
        data class Load(val firstName: String): Mutation()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    fun reduce(mutation: Mutation) {
        // The previous state is ignored, so each Load replaces it: Loaded("A") followed by
        // Load("B") gives Loaded("B").
        _state.update { state ->
            when(mutation) {
                is Mutation.Load -> State.Loaded(firstName = mutation.firstName)
            }
        }
    }
}
