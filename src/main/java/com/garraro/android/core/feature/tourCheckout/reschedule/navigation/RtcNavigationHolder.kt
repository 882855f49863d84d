/*
 * Relays navigation mutations to whoever collects navMutation, such as RtcNavHost.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.navigation

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RtcNavigationHolder @Inject constructor() {
    /**
     * This has no replay or buffer, so emit suspends until collectors receive the value, and the
     * value is dropped if no one is collecting.
     */
    private val _navMutation = MutableSharedFlow<RtcNavMutation>()
    val navMutation: SharedFlow<RtcNavMutation> = _navMutation.asSharedFlow()

    suspend fun update(mutation: RtcNavMutation) {
        _navMutation.emit(mutation)
    }
}
