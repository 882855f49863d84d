/*
 * Sends the center-on-user intent to the executor and passes any non-null result to the state
 * holder's reduce. A null result leaves the map state unchanged.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesIntentExecutor
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesStateHolder
import javax.inject.Inject

class CenterMapOnUserUseCase @Inject constructor(
    private val executor: MapPropertiesIntentExecutor,
    private val stateHolder: MapPropertiesStateHolder,
) {

    suspend operator fun invoke() {
        executor.execute(MapPropertiesIntentExecutor.Intent.CenterMapOnUser)?.let {
            stateHolder.reduce(it)
        }
    }
}
