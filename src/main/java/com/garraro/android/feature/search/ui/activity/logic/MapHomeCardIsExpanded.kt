/*
 * Reports whether the map home card is expanded, using the first state the holder's flow emits.
 */
package com.garraro.android.feature.search.ui.activity.logic

import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardState
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardStateHolder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class MapHomeCardIsExpanded @Inject constructor(
    private val mapHomeCardStateHolder: MapHomeCardStateHolder,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        (mapHomeCardStateHolder.state.firstOrNull() as? MapHomeCardState.Ready)?.isExpanded == true
    }
}
