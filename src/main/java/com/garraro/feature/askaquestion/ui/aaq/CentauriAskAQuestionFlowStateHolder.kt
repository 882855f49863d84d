/*
 * Keeps the flow state in a MutableStateFlow and exposes it read-only. Because there is one
 * instance per retained activity scope, every collector in the flow sees the same value.
 */
package com.garraro.feature.askaquestion.ui.aaq

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds and manages the [CentauriAskAQuestionFlowState] for the flow.
 */
@ActivityRetainedScoped
class CentauriAskAQuestionFlowStateHolder @Inject constructor() {

    private val _state = MutableStateFlow(CentauriAskAQuestionFlowState())
    val state: StateFlow<CentauriAskAQuestionFlowState> = _state

    @Suppress("UNUSED_PARAMETER")
    fun reduce(mutation: CentauriAskAQuestionFlowMutation) {
    }
}
