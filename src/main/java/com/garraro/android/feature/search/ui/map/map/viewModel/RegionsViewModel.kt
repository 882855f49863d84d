/*
 * Keeps the map's region state in step with two sources: the current search query and Dyos events.
 * Both are collected in viewModelScope from init. Each update becomes an Intent that goes to the
 * executor together with the current state. A non-null result is reduced into the state holder,
 * which backs state.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosEventEmitter
import com.garraro.android.feature.search.ui.map.map.viewModel.RegionsIntentExecutor.Intent
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Holds loaded regions whether drawn on the map or found in the current search result.
 */
class RegionsViewModel @Inject constructor(
    private val executor: RegionsIntentExecutor,
    private val stateHolder: RegionsStateHolder,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val dyosEventEmitter: DyosEventEmitter,
    private val mapUtility: MapUtility
) : ViewModel() {
    private val log: Lager = Lager("RegionsViewModel")
    val state: StateFlow<RegionsState>
        get() = stateHolder.state

    /**
     * Both collectors start at construction, so state follows the query and Dyos events for as
     * long as viewModelScope is active.
     */
    init {
        observeActiveSearch()
        observeDyosEvents()
    }

    /**
     * Handle updated search query
     */
    private fun observeActiveSearch() {
        viewModelScope.launch {
            // filterNotNull skips null queries, and collectLatest cancels work on an older query
            // when a newer one arrives.
            getCurrentQueryUseCase()
                .filterNotNull()
                .collectLatest { query ->
                    if (query.params.isDrawYourOwnSearch()) {
                        // If the polygon param is missing or deserializes to null, no intent is
                        // sent and the previous regions stay in state.
                        query.params[SearchQueryParam.drawYourOwnSearchPolygon]?.let { polygonString ->
                            val polygonPath = mapUtility.deserializeStringToBounds(polygonString)
                            polygonPath?.let {
                                executeAndReduce(Intent.SetDyosRegion(it))
                            }
                        }
                    } else {
                        val newRegions = query.params.regions
                        // Empty display polygons are dropped, so regions with polygons [p1, empty]
                        // and [p2] give [p1, p2]. A null regions list gives an empty list, and
                        // SetRegions is still sent.
                        val newPolygons = newRegions?.flatMap { region ->
                            region.displayPolygon.filter { it.isNotEmpty() }
                        } ?: emptyList()

                        log.i("new search query results: regions count: ${newRegions?.size}; new non-empty polygon count: ${newPolygons.size}")
                        executeAndReduce(Intent.SetRegions(newPolygons))
                    }
                }
        }
    }

    private fun observeDyosEvents() {
        viewModelScope.launch {
            // Only RegionSet events change state; any other event is ignored.
            dyosEventEmitter.event.collectLatest {
                when (it) {
                    is DyosEventEmitter.Event.RegionSet -> {
                        executeAndReduce(Intent.SetDyosRegion(it.mapPath))
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun executeAndReduce(intent: Intent) {
        // Each intent runs in its own coroutine and reads state.value when it runs; a null
        // executor result leaves state unchanged.
        viewModelScope.launch {
            executor.execute(state.value, intent)?.let {
                stateHolder.reduce(it)
            }
        }
    }
}
