/*
 * Provides one shared mutation stream per activity-retained scope. Callers post mutations with
 * update, and the nav host collects them.
 */
package com.garraro.feature.mortgageflow.purchaseflow.navigation

import com.garraro.feature.mortgageflow.data.model.PurchaseFlowNavMutation

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ActivityRetainedScoped
class PurchaseFlowNavigationHolder @Inject constructor() {
    /**
     * This flow has no replay or buffer, so emit waits for its collectors. With no collector, the
     * mutation is dropped.
     */
    private val _navMutation = MutableSharedFlow<PurchaseFlowNavMutation>()
    val navMutation: SharedFlow<PurchaseFlowNavMutation> = _navMutation.asSharedFlow()

    suspend fun update(
        mutation: PurchaseFlowNavMutation
    ) {
        _navMutation.emit(mutation)
    }
}
