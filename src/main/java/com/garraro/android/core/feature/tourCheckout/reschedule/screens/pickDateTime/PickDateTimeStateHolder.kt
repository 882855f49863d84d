/*
 * Owns the picker's single mutable state and applies each PickDateTimeMutation as a pure copy of
 * the current state. The result is exposed read-only through a StateFlow for the UI to collect.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PickDateTimeStateHolder @Inject constructor() {

    private val _state = MutableStateFlow(PickDateTimeState())

    val state = _state.asStateFlow()

    fun reduce(mutation: PickDateTimeMutation) {
        // update retries this lambda if another writer changed the value in the meantime, so
        // concurrent reduce calls never lose a mutation; the lambda must therefore stay free of
        // side effects.
        _state.update { currentState ->
            when (mutation) {
                is PickDateTimeMutation.SetTourDays ->
                    currentState.copy(tourDays = mutation.days, tourDayLabels = mutation.labels)
                is PickDateTimeMutation.SetLoading ->
                    if (mutation.isLoading) {
                        // Starting a new load clears any previous error
                        currentState.copy(isLoading = true, isError = false)
                    } else {
                        // Ending a load leaves isError untouched, so a SetError sent before or
                        // after SetLoading(false) still shows.
                        currentState.copy(isLoading = false)
                    }
                is PickDateTimeMutation.SelectTourDay ->
                    currentState.copy(selectedTourDay = mutation.day, selectedTourDayTimeLabels = mutation.timeLabels)
                is PickDateTimeMutation.SelectTourTime ->
                    currentState.copy(selectedTourTime = mutation.time)
                is PickDateTimeMutation.SetCanProceed ->
                    currentState.copy(canProceed = mutation.canProceed)
                is PickDateTimeMutation.SetError ->
                    currentState.copy(isError = mutation.isError)
            }
        }
    }
}
