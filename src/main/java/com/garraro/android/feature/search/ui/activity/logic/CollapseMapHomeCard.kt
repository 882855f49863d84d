/*
 * Collapses the map home card on the IO dispatcher. It hands the holder's current state and a
 * SetExpanded(false) intent to the executor. Any state the executor returns is then reduced back
 * into the same holder.
 */
package com.garraro.android.feature.search.ui.activity.logic

import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardIntentExecutor
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardStateHolder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollapseMapHomeCard @Inject constructor(
    private val stateHolder: MapHomeCardStateHolder,
    private val executor: MapHomeCardIntentExecutor,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        executeAndReduce(MapHomeCardIntentExecutor.Intent.SetExpanded(false))
    }

    private suspend fun executeAndReduce(intent: MapHomeCardIntentExecutor.Intent) {
        // The state is read just before execution, so the intent applies to the latest value. A
        // null result means nothing changes, and reduce is skipped.
        executor.execute(stateHolder.state.value, intent)?.let { stateHolder.reduce(it) }
    }
}
