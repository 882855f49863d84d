/*
 * Carries navigation requests to the nav host: update emits into a flow that RefiNavHost collects,
 * with one instance per activity-retained scope.
 */
package com.garraro.feature.mortgageflow.refiflow.navigation

import com.garraro.feature.mortgageflow.data.model.RefiFlowNavMutation

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ActivityRetainedScoped
class RefiFlowNavigationHolder @Inject constructor() {

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and the
     * value is dropped when none are collecting.
     */
    private val _navMutation = MutableSharedFlow<RefiFlowNavMutation>()
    val navMutation: SharedFlow<RefiFlowNavMutation> = _navMutation.asSharedFlow()

    suspend fun update(mutation: RefiFlowNavMutation) {
        _navMutation.emit(mutation)
    }
}
