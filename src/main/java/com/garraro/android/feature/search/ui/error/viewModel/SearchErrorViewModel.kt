/*
 * Turns search error events into dialog state. The init block starts a collector on the emitter,
 * and each event becomes a DisplayDialog intent. Both that intent and dialog dismissal go through
 * executeAndReduce, which runs the executor against the current state and hands the result to the
 * state holder that backs state.
 */
package com.garraro.android.feature.search.ui.error.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.net.SearchErrorEmitter
import com.garraro.android.feature.search.ui.error.resources.SearchErrorResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchErrorViewModel @Inject constructor(
    private val searchErrorEmitter: SearchErrorEmitter,
    private val resources: SearchErrorResources,
    private val stateHolder: SearchErrorStateHolder,
    private val executor: SearchErrorIntentExecutor,
    private val bouncer: Bouncer
) : ViewModel(),
    SearchErrorUiHandler {

    val state: StateFlow<SearchErrorState>
        get() = stateHolder.state

    init {
        // Collection starts at construction and runs in viewModelScope, so it ends when the view
        // model is cleared.
        observeSearchErrorEmitterEvents()
    }

    private fun observeSearchErrorEmitterEvents(): Job = viewModelScope.launch {
        searchErrorEmitter.event.collect { e ->
            if (bouncer.isOff(Feature.ANDROID_DISABLE_ERROR)) {
                // A throwable with no message falls back to the default dialog text from
                // resources.
                val msg = e.throwable.message ?: resources.dialogMessageDefault
                executeAndReduce(SearchErrorIntentExecutor.Intent.DisplayDialog(msg))
            }
        }
    }

    override fun onDialogDismiss() =
        executeAndReduce(SearchErrorIntentExecutor.Intent.DismissDialog)

    internal fun executeAndReduce(intent: SearchErrorIntentExecutor.Intent) {
        viewModelScope.launch {
            // State is read inside the launched coroutine, so the executor sees whatever the
            // holder holds when the coroutine runs.
            stateHolder.reduce(executor.execute(state = state.value, intent = intent))
        }
    }
}
