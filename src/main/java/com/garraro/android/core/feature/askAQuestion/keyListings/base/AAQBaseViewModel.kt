package com.garraro.android.core.feature.askAQuestion.keyListings.base

/**
 * reduce receives the current State as its receiver and returns a replacement, which suits
 * immutable data classes updated through copy.
 */
interface AAQBaseViewModel<State> {

    /**
     * Reduce the current state to a new State.
     *
     * Parameters:
     * - reduce: Transform the current state to a new state.
     *
     * Example:
     * ```
     * emitState { currentState ->
     *    currentState.copy(isLoading = false)
     * }
     * ```
     */
    fun emitState(reduce: State.() -> State)
}
