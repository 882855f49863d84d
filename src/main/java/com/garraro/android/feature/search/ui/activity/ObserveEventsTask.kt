/*
 * Registers four groups of event observers on the activity in a fixed order, passing each the same
 * coroutine scope supplied by the caller.
 */
package com.garraro.android.feature.search.ui.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Task to set up event observers.
 */
internal class ObserveEventsTask(private val activity: SearchActivity) {

    fun execute(scope: CoroutineScope) {
        activity.observeActivityEvents(scope)
        activity.observeSearchEvents(scope)
        activity.observeHomeCardEvents(scope)
        activity.observeMapFiltersDialogEvents(scope)
    }
}
