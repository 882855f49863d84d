/*
 * Keeps the refinance confirmation screen's state as a flow that starts at Loading and becomes
 * Loaded when a Load mutation brings a config. Observers only read state, and reduce is the only
 * way to change it.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@ViewModelScoped
class RefiConfirmationStateHolder
@Inject
constructor() {

  private val _state: MutableStateFlow<State> = MutableStateFlow(State.Loading)
  val state: StateFlow<State> = _state

  fun reduce(mutation: Mutation) {
    // Load is the only mutation, so every reduce call sets Loaded. A repeated Load replaces the
    // old config instead of being ignored.
    _state.update {
      when (mutation) {
        is Mutation.Load -> State.Loaded(mutation.config)
      }
    }
  }

  sealed class State {
    data object Loading : State()

    data class Loaded(val config: RefiConfirmationConfig) : State()
  }

  sealed class Mutation {
    data class Load(val config: RefiConfirmationConfig) : Mutation()
  }
}
