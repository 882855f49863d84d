/*
 * Connects the screen to the executor. Each intent starts a coroutine in viewModelScope. The
 * executor's mutations are reduced into the screen state holder, and day or time picks are then
 * copied into the shared reschedule flow state.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.dagger.DispatcherProvider
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourFlowMutation
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourFlowStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PickDateTimeScreenViewModel @Inject constructor(
    internal val stateHolder: PickDateTimeStateHolder,
    private val flowStateHolder: RescheduleTourFlowStateHolder,
    private val executor: PickDateTimeExecutor,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    val state: StateFlow<PickDateTimeState> = stateHolder.state

    init {
        // Reads the flow's tour request once, at construction, so loading starts as soon as the
        // view model exists.
        val tourRequest = flowStateHolder.state.value.tourRequest
        dispatch(PickDateTimeIntent.Load(tourRequest))
    }

    fun dispatch(intent: PickDateTimeIntent) {
        val context = when (intent) {
            is PickDateTimeIntent.Load -> dispatchers.io
            else -> dispatchers.main
        }
        // Each call starts its own coroutine, so this method does not queue a call behind an
        // earlier one.
        viewModelScope.launch(context) {
            executor.execute(intent) { mutation -> stateHolder.reduce(mutation) }

            // Propagate selections to the flow state holder
            when (intent) {
                is PickDateTimeIntent.SelectTourDay -> {
                    // The flow holder is updated only after execute returns, so the screen state
                    // gets the pick first.
                    flowStateHolder.reduce(RescheduleTourFlowMutation.SetSelectedTourDay(intent.day))
                }
                is PickDateTimeIntent.SelectTourTime -> {
                    flowStateHolder.reduce(RescheduleTourFlowMutation.SetSelectedTourTime(intent.time))
                }
                else -> Unit
            }
        }
    }
}
