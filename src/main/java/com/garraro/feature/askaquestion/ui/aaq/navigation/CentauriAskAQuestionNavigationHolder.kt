package com.garraro.feature.askaquestion.ui.aaq.navigation

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Activity-retained scope gives one holder shared by emitters and the nav host across
 * configuration changes.
 */
@ActivityRetainedScoped
class CentauriAskAQuestionNavigationHolder @Inject constructor() {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * mutation emitted while nothing collects is dropped.
     */
    private val _navMutation = MutableSharedFlow<CentauriAskAQuestionNavMutation>()
    val navMutation: SharedFlow<CentauriAskAQuestionNavMutation> = _navMutation.asSharedFlow()

    suspend fun update(mutation: CentauriAskAQuestionNavMutation) {
        _navMutation.emit(mutation)
    }
}
