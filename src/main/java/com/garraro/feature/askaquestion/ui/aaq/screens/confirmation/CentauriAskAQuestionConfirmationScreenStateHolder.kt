/*
 * Keeps the confirmation screen's state in a MutableStateFlow, exposes it read-only and changes it
 * only through reduce. Its activity-retained scope lets the executor and the view model share one
 * instance.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ActivityRetainedScoped
class CentauriAskAQuestionConfirmationScreenStateHolder @Inject constructor() {
    private val _state = MutableStateFlow(CentauriAskAQuestionConfirmationScreenState())
    val state: StateFlow<CentauriAskAQuestionConfirmationScreenState> = _state.asStateFlow()

    sealed class Mutation {
        data class SetLoaded(val isLoaded: Boolean) : Mutation()
    }

    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.SetLoaded -> {
                // copy keeps any other fields intact. StateFlow skips equal values, so a repeated
                // SetLoaded(true) does not emit again.
                _state.value = _state.value.copy(isLoaded = mutation.isLoaded)
            }
        }
    }
}
