/*
 * Holds the reschedule flow's state in one StateFlow that callers read through state and change
 * only through reduce. reduce maps each mutation to a copy of the current state with a single
 * field replaced, and every other field carries over.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class RescheduleTourFlowStateHolder @Inject constructor() {

    private val _state = MutableStateFlow(RescheduleTourFlowState())
    val state: StateFlow<RescheduleTourFlowState> = _state

    fun reduce(mutation: RescheduleTourFlowMutation) {
        // update reruns this lambda until its compare-and-set succeeds, so concurrent mutations
        // are not lost, but the lambda may run more than once and must stay free of side effects.
        _state.update { state ->
            when (mutation) {
                is RescheduleTourFlowMutation.SetTourRequest -> {
                    state.copy(tourRequest = mutation.tourRequest)
                }
                is RescheduleTourFlowMutation.SetSelectedTourDay -> {
                    state.copy(selectedTourDay = mutation.tourDay)
                }
                is RescheduleTourFlowMutation.SetSelectedTourTime -> {
                    state.copy(selectedTourTime = mutation.tourTime)
                }
            }
        }
    }
}
