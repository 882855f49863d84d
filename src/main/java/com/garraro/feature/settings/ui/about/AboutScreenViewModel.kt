/*
 * Connects the screen to the executor and the state holder. It starts loading as soon as it is
 * created, routes the help click as an intent, and passes any resulting mutation to the holder.
 */
package com.garraro.feature.settings.ui.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AboutScreenViewModel @Inject constructor(
    private val executor: AboutScreenExecutor,
    private val stateHolder: AboutScreenStateHolder,
) : ViewModel() {

    val state: StateFlow<AboutState> get() = stateHolder.state
    val events: Flow<AboutScreenExecutor.Event> get() = executor.events

    init {
        executeAndReduce(AboutScreenExecutor.Intent.Load)
    }

    fun onGetHelpClick() {
        executeAndReduce(AboutScreenExecutor.Intent.OnGetHelpClick)
    }

    private fun executeAndReduce(intent: AboutScreenExecutor.Intent) {
        viewModelScope.launch {
            // Each intent runs in its own coroutine in viewModelScope, which is cancelled when the
            // ViewModel is cleared. A null result skips reduce.
            executor.execute(state.value, intent)?.let(stateHolder::reduce)
        }
    }
}
